/*
 * Holds one inflated item_chat_bag_gift_horizontal layout with the same four children and ids as
 * the bag gift item, but rooted in MyFrameLayout3 from the gift widget package. inflate builds the
 * tree and hands it to bind, which looks up icon, name, num and radioButton in that order. bind
 * returns the holder only when all four are present. Because the ids match, the same lookup
 * sequence works on either layout, and only the root cast differs.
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

public final class ItemChatBagGiftHorizontalBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout3 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final MyRadioButton radioButton;

  private ItemChatBagGiftHorizontalBinding(@NonNull MyFrameLayout3 rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull DrawableTextView num,
      @NonNull MyRadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.num = num;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MyFrameLayout3 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBagGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ItemChatBagGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bag_gift_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBagGiftHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing name, for instance, stops the search before num and radioButton are tried, and the
    // exception reports name.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // Casting the root to MyFrameLayout3 throws ClassCastException if bind is given a view of
      // another class.
      return new ItemChatBagGiftHorizontalBinding((MyFrameLayout3) rootView, icon, name, num,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
