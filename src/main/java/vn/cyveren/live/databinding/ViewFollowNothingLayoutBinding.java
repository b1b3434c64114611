/*
 * Binds the view_follow_nothing_layout layout: a RelativeLayout root, an image view and a
 * TextView. bind finds the two children by id and exposes the root both through getRoot and as the
 * public field rlNotLogin, which hold the same object. Both inflate overloads end in bind, so a
 * layout missing either child fails as soon as it is inflated, not when a field is first used.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewFollowNothingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Assigned from the root view itself in bind, not found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlNotLogin;

  @NonNull
  public final TextView tvLogin;

  private ViewFollowNothingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RelativeLayout rlNotLogin, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rlNotLogin = rlNotLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowNothingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowNothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_nothing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowNothingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is iv_1 while the field is iv1; renaming either the layout id or the field alone
      // leaves the other unchanged.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // The root is not searched and not null-checked, so this step cannot trigger the
      // missing-view error; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlNotLogin = (RelativeLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlNotLogin, so both fields hold one object.
      return new ViewFollowNothingLayoutBinding((RelativeLayout) rootView, iv1, rlNotLogin, tvLogin);
    }
    // The id here can only be iv_1 or tv_login, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
