/*
 * Holds references to the animation overlay layout, whose RelativeLayout root contains a plain
 * RelativeLayout and two included sub-layouts. For the included ones, bind finds each container
 * view by id and wraps it with the nested binding's own bind, so callers reach their children
 * through rlAllGift and rlVip. Any container not found makes bind throw a NullPointerException
 * naming that id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveLayoutAnimateControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; it is built from the view found under rl_all_gift.
   */
  @NonNull
  public final ItemBroadcastAllGiftBinding rlAllGift;

  @NonNull
  public final RelativeLayout rlAnimate;

  @NonNull
  public final ItemBroadcastBuyMemberBinding rlVip;

  private LiveLayoutAnimateControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemBroadcastAllGiftBinding rlAllGift, @NonNull RelativeLayout rlAnimate,
      @NonNull ItemBroadcastBuyMemberBinding rlVip) {
    this.rootView = rootView;
    this.rlAllGift = rlAllGift;
    this.rlAnimate = rlAnimate;
    this.rlVip = rlVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutAnimateControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutAnimateControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_animate_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAnimateControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_all_gift;
      // Looked up as a plain View because the nested binding's bind, not this method, handles its
      // type and children; that call runs only after the null check passes.
      View rlAllGift = rootView.findViewById(id);
      if (rlAllGift == null) {
        break missingId;
      }
      ItemBroadcastAllGiftBinding binding_rlAllGift = ItemBroadcastAllGiftBinding.bind(rlAllGift);

      id = R.id.rl_animate;
      RelativeLayout rlAnimate = (RelativeLayout) rootView.findViewById(id);
      if (rlAnimate == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      View rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method without reaching the
      // missing-id message below.
      ItemBroadcastBuyMemberBinding binding_rlVip = ItemBroadcastBuyMemberBinding.bind(rlVip);

      return new LiveLayoutAnimateControlViewBinding((RelativeLayout) rootView, binding_rlAllGift,
          rlAnimate, binding_rlVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
