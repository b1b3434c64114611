package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class ParentItemBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code parent_item}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the {@link ImageView} at ID {@code img_right}.
   */
  @NonNull
  public final ImageView imgRight;

  /**
   * A reference to the {@link TextView} at ID {@code tv_parent}.
   */
  @NonNull
  public final TextView tvParent;

  /**
   * Private; reached only from bind, with both views already found.
   */
  private ParentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvParent) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvParent = tvParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false means the parent only shapes LayoutParams. The view is added below only when
   * attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // img_right is checked before tv_parent, so if both are absent the message names img_right.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups; a root of another type throws
      // ClassCastException.
      return new ParentItemBinding((LinearLayout) rootView, imgRight, tvParent);
    }
    // id still holds the ID of the lookup that failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
