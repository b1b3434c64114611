/*
 * Binds item_gift_level, a layout with a LinearLayout root, exposing an image view, a progress
 * bar, four text views and the root itself as llLevel. inflate builds the tree and calls bind,
 * which looks up five children by ID in order and throws with the name of the first missing ID.
 * Unlike the other fields, llLevel is not looked up: it is the root cast to LinearLayout, so
 * llLevel and getRoot() return the same object.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemGiftLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoUserLevel;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the whole
   * item.
   */
  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView tvGiftPoint;

  @NonNull
  public final TextView tvGiftPointVip;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvLevelNow;

  private ItemGiftLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoUserLevel,
      @NonNull LinearLayout llLevel, @NonNull ProgressBar pbLevel,
      @NonNull TextView tvGiftPoint, @NonNull TextView tvGiftPointVip,
      @NonNull TextView tvLevelNext, @NonNull TextView tvLevelNow) {
    this.rootView = rootView;
    this.ivGoUserLevel = ivGoUserLevel;
    this.llLevel = llLevel;
    this.pbLevel = pbLevel;
    this.tvGiftPoint = tvGiftPoint;
    this.tvGiftPointVip = tvGiftPointVip;
    this.tvLevelNext = tvLevelNext;
    this.tvLevelNow = tvLevelNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root LinearLayout instead of the
    // parent, which bind relies on for its casts.
    View root = inflater.inflate(R.layout.item_gift_level, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in field order, so the reported ID is the first missing one; e.g. with
    // tv_gift_point_vip and tv_level_now both absent, the message names tv_gift_point_vip.
    missingId: {
      id = R.id.iv_go_user_level;
      ImageView ivGoUserLevel = rootView.findViewById(id);
      if (ivGoUserLevel == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root itself serves as llLevel and needs no
      // null check; if the root is not a LinearLayout, this cast throws ClassCastException before
      // pb_level is looked up.
      LinearLayout llLevel = (LinearLayout) rootView;

      id = R.id.pb_level;
      ProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.tv_gift_point;
      TextView tvGiftPoint = rootView.findViewById(id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tv_gift_point_vip;
      TextView tvGiftPointVip = rootView.findViewById(id);
      if (tvGiftPointVip == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = rootView.findViewById(id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_level_now;
      TextView tvLevelNow = rootView.findViewById(id);
      if (tvLevelNow == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded for
      // llLevel.
      return new ItemGiftLevelBinding((LinearLayout) rootView, ivGoUserLevel, llLevel, pbLevel,
          tvGiftPoint, tvGiftPointVip, tvLevelNext, tvLevelNow);
    }
    // Reached only through a break, so id names the lookup that returned null, never the llLevel
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
