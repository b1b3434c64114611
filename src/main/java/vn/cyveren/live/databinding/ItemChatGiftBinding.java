/*
 * Holds one inflated item_chat_gift layout: a MyFrameLayout2 root with an icon, a user type image,
 * a name, a DrawableTextView price and a MyRadioButton. Either inflate path ends in bind, which
 * finds the five children by id. It throws a NullPointerException carrying the resource name of
 * the first one missing. Compared with the bag gift item, it adds iv_user_type and has price in
 * place of num.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.DrawableTextView;
import vn.cyveren.live.widget.MyFrameLayout2;
import vn.cyveren.live.widget.MyRadioButton;

public final class ItemChatGiftBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView price;

  @NonNull
  public final MyRadioButton radioButton;

  private ItemChatGiftBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView icon,
      @NonNull ImageView ivUserType, @NonNull TextView name, @NonNull DrawableTextView price,
      @NonNull MyRadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivUserType = ivUserType;
    this.name = name;
    this.price = price;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout params,
   * and the root is returned unattached.
   */
  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is icon, iv_user_type, name, price, radioButton; if icon and price are both absent
    // the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = rootView.findViewById(id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      DrawableTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemChatGiftBinding((MyFrameLayout2) rootView, icon, ivUserType, name, price,
          radioButton);
    }
    // Runs only after a break, with id holding the failed lookup; a successful bind returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
