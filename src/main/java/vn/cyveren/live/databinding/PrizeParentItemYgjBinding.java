/*
 * Binds the prize_parent_item_ygj layout, an item layout with a LinearLayout root that holds one
 * image and one text view. inflate delegates to bind, which looks up both children, builds the
 * binding when both exist and otherwise throws naming the missing ID.
 */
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

public final class PrizeParentItemYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvParent;

  /**
   * Private; only bind, after both lookups succeed, creates instances.
   */
  private PrizeParentItemYgjBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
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
  public static PrizeParentItemYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeParentItemYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached separately below if
    // requested.
    View root = inflater.inflate(R.layout.prize_parent_item_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeParentItemYgjBinding bind(@NonNull View rootView) {
    int id;
    // img_right is checked before tv_parent, so if both are missing the message names img_right.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PrizeParentItemYgjBinding((LinearLayout) rootView, imgRight, tvParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
