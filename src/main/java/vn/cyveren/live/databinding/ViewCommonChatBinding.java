/*
 * Binds the view_common_chat layout: a RelativeLayout root holding two FrameLayouts found by the
 * ids gift_group_1 and gift_group_2. bind looks them up in that order and throws an exception
 * naming the first one missing; both inflate overloads delegate to it.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewCommonChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout giftGroup1;

  @NonNull
  public final FrameLayout giftGroup2;

  private ViewCommonChatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout giftGroup1,
      @NonNull FrameLayout giftGroup2) {
    this.rootView = rootView;
    this.giftGroup1 = giftGroup1;
    this.giftGroup2 = giftGroup2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; a non-null parent still sets the root's
    // layout params, and a true flag requires that parent.
    View root = inflater.inflate(R.layout.view_common_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id changes before each lookup, so after a break it names the missing FrameLayout; if
    // gift_group_1 is absent, gift_group_2 is never searched.
    missingId: {
      id = R.id.gift_group_1;
      FrameLayout giftGroup1 = rootView.findViewById(id);
      if (giftGroup1 == null) {
        break missingId;
      }

      id = R.id.gift_group_2;
      FrameLayout giftGroup2 = rootView.findViewById(id);
      if (giftGroup2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when both groups were
      // found.
      return new ViewCommonChatBinding((RelativeLayout) rootView, giftGroup1, giftGroup2);
    }
    // Example: with gift_group_1 present and gift_group_2 absent, id holds R.id.gift_group_2, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
