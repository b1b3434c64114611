/*
 * Holds one inflated item_chat_bag_gift layout: a MyFrameLayout2 root with an icon, a name text
 * view, a DrawableTextView num and a MyRadioButton. inflate makes the tree and passes it to bind,
 * which finds the four children by id in the order icon, name, num, radioButton. It throws a
 * NullPointerException naming the first one missing. Each lookup is assigned to its declared field
 * type, so an id that resolves to a view of another class fails with a ClassCastException instead.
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

public final class ItemChatBagGiftBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final MyRadioButton radioButton;

  private ItemChatBagGiftBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView icon,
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
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBagGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBagGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_chat_bag_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBagGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, at any break, it names exactly the child just
    // found absent.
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

      // The root is cast to MyFrameLayout2 only after all four children are found.
      return new ItemChatBagGiftBinding((MyFrameLayout2) rootView, icon, name, num, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
