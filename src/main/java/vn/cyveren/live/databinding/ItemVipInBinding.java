/*
 * Binds a RelativeLayout-rooted item layout to typed references for an image view, two text views
 * and the root itself. bind looks up the children by id and, on success, passes the root twice:
 * once as rootView and once as rlRoot.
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

public final class ItemVipInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipLevel;

  /**
   * Holds the same object as rootView; it is taken from the root by cast, not found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvUserName;

  private ItemVipInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipLevel,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvEnter, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivVipLevel = ivVipLevel;
    this.rlRoot = rlRoot;
    this.tvEnter = tvEnter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view just searched, so the first missing one
    // of iv_vip_level, tv_enter and tv_user_name is reported.
    missingId: {
      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.iv_vip_level. This line cannot break the
      // block, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemVipInBinding((RelativeLayout) rootView, ivVipLevel, rlRoot, tvEnter,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
