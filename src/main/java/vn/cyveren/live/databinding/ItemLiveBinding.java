/*
 * Holds references to an item_live view tree whose root is a CardView, with four ImageViews and
 * four TextViews inside it. inflate builds the tree and passes its root to bind, which resolves
 * the eight children by ID in declared order. bind stops at the first missing child with an error
 * naming it, and otherwise builds the binding through the private constructor.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAuthentic;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivStatusPk;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLiveHot;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private ItemLiveBinding(@NonNull CardView rootView, @NonNull ImageView ivAuthentic,
      @NonNull ImageView ivShadow, @NonNull ImageView ivStatusPk, @NonNull ImageView ivThumb,
      @NonNull TextView tvLiveHot, @NonNull TextView tvLiveName, @NonNull TextView tvRoomType,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivAuthentic = ivAuthentic;
    this.ivShadow = ivShadow;
    this.ivStatusPk = ivStatusPk;
    this.ivThumb = ivThumb;
    this.tvLiveHot = tvLiveHot;
    this.tvLiveName = tvLiveName;
    this.tvRoomType = tvRoomType;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself rather than the parent. The
    // parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    // A true attachToParent needs a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Children are looked up from iv_authentic to tv_sub_title, searching the whole subtree below
    // rootView.
    missingId: {
      id = R.id.iv_authentic;
      ImageView ivAuthentic = rootView.findViewById(id);
      if (ivAuthentic == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      // Example: if iv_authentic and iv_shadow exist but iv_status_pk does not, id is
      // R.id.iv_status_pk when the block is left. iv_thumb and the text views are then never
      // looked up.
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

      id = R.id.tv_live_hot;
      TextView tvLiveHot = rootView.findViewById(id);
      if (tvLiveHot == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all eight lookups succeed; any other root type throws
      // ClassCastException here.
      return new ItemLiveBinding((CardView) rootView, ivAuthentic, ivShadow, ivStatusPk, ivThumb,
          tvLiveHot, tvLiveName, tvRoomType, tvSubTitle);
    }
    // getResourceName gives the readable package:type/entry form of the ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
