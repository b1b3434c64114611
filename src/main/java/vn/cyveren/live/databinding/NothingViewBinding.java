package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class NothingViewBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code nothing_view}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A reference to the {@link ImageView} at ID {@code iv_nothing}.
   */
  @NonNull
  public final ImageView ivNothing;

  /**
   * A reference to the {@link RelativeLayout} at ID {@code rl_nothing}.
   */
  @NonNull
  public final RelativeLayout rlNothing;

  /**
   * rootView and rlNothing are always the same RelativeLayout instance, because bind passes the
   * root for both.
   */
  private NothingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNothing,
      @NonNull RelativeLayout rlNothing) {
    this.rootView = rootView;
    this.ivNothing = ivNothing;
    this.rlNothing = rlNothing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nothing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only iv_nothing needs a lookup. A null rootView throws NullPointerException from
    // findViewById before the message is built.
    missingId: {
      id = R.id.iv_nothing;
      ImageView ivNothing = rootView.findViewById(id);
      if (ivNothing == null) {
        break missingId;
      }

      // rl_nothing is the root's own ID, so the root is used directly instead of searched for. A
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlNothing = (RelativeLayout) rootView;

      return new NothingViewBinding((RelativeLayout) rootView, ivNothing, rlNothing);
    }
    // This is reached only when iv_nothing is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
