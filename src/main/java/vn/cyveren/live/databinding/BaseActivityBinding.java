/*
 * Binds the base_activity layout: a LinearLayout holding a title bar with a back button, a title
 * TextView, two action slots each made of a RelativeLayout and an ImageView, a text action, and a
 * FrameLayout content area. inflate produces the tree and hands it to bind, which resolves nine
 * children by id in order and fails on the first one missing. The root is exposed twice, through
 * getRoot() via rootView_ and through the public rootView field, and both reference the same
 * LinearLayout.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOther1;

  @NonNull
  public final ImageView ivOther2;

  @NonNull
  public final RelativeLayout rlOther1;

  @NonNull
  public final RelativeLayout rlOther2;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Holds the same object as rootView_; the trailing underscore on the private field keeps the
   * getRoot() backing field apart from this public name.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private BaseActivityBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivOther1, @NonNull ImageView ivOther2,
      @NonNull RelativeLayout rlOther1, @NonNull RelativeLayout rlOther2,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rootView, @NonNull TextView tvOther,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivOther1 = ivOther1;
    this.ivOther2 = ivOther2;
    this.rlOther1 = rlOther1;
    this.rlOther2 = rlOther2;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the view passed on is the base_activity root, which bind needs
    // in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order fl_content, iv_back, iv_other_1, iv_other_2, rl_other_1,
    // rl_other_2, rl_title, tv_other, tv_title; the first null stops the search and is the one
    // reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_other_1;
      ImageView ivOther1 = rootView.findViewById(id);
      if (ivOther1 == null) {
        break missingId;
      }

      id = R.id.iv_other_2;
      ImageView ivOther2 = rootView.findViewById(id);
      if (ivOther2 == null) {
        break missingId;
      }

      id = R.id.rl_other_1;
      RelativeLayout rlOther1 = rootView.findViewById(id);
      if (rlOther1 == null) {
        break missingId;
      }

      id = R.id.rl_other_2;
      RelativeLayout rlOther2 = rootView.findViewById(id);
      if (rlOther2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // No lookup is done for rootView: the layout root itself fills it, so this cast sits among
      // the id checks, and a root that is not a LinearLayout throws ClassCastException before
      // tv_other is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot() and once as the public rootView field,
      // matching the constructor's parameter order.
      return new BaseActivityBinding(rootView_, flContent, ivBack, ivOther1, ivOther2, rlOther1,
          rlOther2, rlTitle, (LinearLayout) rootView, tvOther, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
