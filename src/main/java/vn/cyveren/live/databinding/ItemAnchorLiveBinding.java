/*
 * Binds the item_anchor_live layout, rooted at a CardView, to seven typed children: four
 * ImageViews (iv_1, iv_shadow, iv_status_pk, iv_thumb) and three TextViews (tv_live_name,
 * tv_live_watcher, tv_room_type). The inflate overloads create the view tree and call bind, which
 * fills the fields by id lookup in that order and stops at the first id it cannot find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemAnchorLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * CardView so callers get CardView methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivStatusPk;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveWatcher;

  @NonNull
  public final TextView tvRoomType;

  private ItemAnchorLiveBinding(@NonNull CardView rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivShadow, @NonNull ImageView ivStatusPk, @NonNull ImageView ivThumb,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveWatcher, @NonNull TextView tvRoomType) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivShadow = ivShadow;
    this.ivStatusPk = ivStatusPk;
    this.ivThumb = ivThumb;
    this.tvLiveName = tvLiveName;
    this.tvLiveWatcher = tvLiveWatcher;
    this.tvRoomType = tvRoomType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params matching the parent's
    // type; addView below then attaches it with those params.
    View root = inflater.inflate(R.layout.item_anchor_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup so that a break carries the id that failed; the seven
    // checks run in the order the constructor takes its arguments.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_status_pk;
      ImageView ivStatusPk = rootView.findViewById(id);
      if (ivStatusPk == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_watcher;
      TextView tvLiveWatcher = rootView.findViewById(id);
      if (tvLiveWatcher == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // The root is cast to CardView here, after every child is found; a root of another type
      // passes all lookups and then throws ClassCastException.
      return new ItemAnchorLiveBinding((CardView) rootView, iv1, ivShadow, ivStatusPk, ivThumb,
          tvLiveName, tvLiveWatcher, tvRoomType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
