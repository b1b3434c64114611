/*
 * Binds the item_home_edit_connect_account layout and exposes two image views, a RelativeLayout
 * container and a text view under a RelativeLayout root. Both inflate overloads funnel into bind,
 * which looks each child up once and either returns a complete binding or throws for the first one
 * missing. The binding keeps only these final view references and holds no other state.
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

public final class ItemHomeEditConnectAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvAccount;

  private ItemHomeEditConnectAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlDel,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivIcon = ivIcon;
    this.rlDel = rlDel;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller gets a detached root and must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root. The parent, when given,
    // only shapes layout params unless attachToParent requests addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_edit_connect_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditConnectAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = (RelativeLayout) rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      return new ItemHomeEditConnectAccountBinding((RelativeLayout) rootView, ivDel, ivIcon, rlDel,
          tvAccount);
    }
    // Runs only after a break, with id holding the failed lookup. For example, if iv_del is found
    // but iv_icon is not, the message names iv_icon and the remaining ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
