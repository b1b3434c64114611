/*
 * Holds one inflated item_chat_gift_horizontal layout with the same five children and ids as
 * item_chat_gift, rooted in MyFrameLayout3 instead. inflate creates the tree, optionally attaches
 * it to parent and passes it to bind. bind resolves icon, iv_user_type, name, price and
 * radioButton in that order and returns the holder only if each one is found. Fields are final and
 * public, so the view references are fixed for the binding's life.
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
import vn.cyveren.live.gift.widget.MyFrameLayout3;
import vn.cyveren.live.widget.DrawableTextView;
import vn.cyveren.live.widget.MyRadioButton;

public final class ItemChatGiftHorizontalBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout3 rootView;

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

  private ItemChatGiftHorizontalBinding(@NonNull MyFrameLayout3 rootView, @NonNull ImageView icon,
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
  public MyFrameLayout3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; attaching goes through addView, so the root is bound
    // the same way in both cases.
    View root = inflater.inflate(R.layout.item_chat_gift_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Whichever lookup first returns null leaves the block with its id; a missing price, say,
    // skips only radioButton.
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

      // The cast to MyFrameLayout3 happens last, after all five children are found, and throws
      // ClassCastException for a root of another class.
      return new ItemChatGiftHorizontalBinding((MyFrameLayout3) rootView, icon, ivUserType, name,
          price, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
