/*
 * Wraps the user-level gift record row, rooted in a RelativeLayout, in typed, final fields. Its
 * views are two ImageViews, a TextView and a project DrawableTextView. The inflate overloads
 * inflate the layout without attaching, optionally add it to a parent, and call bind. bind finds
 * the four children in a fixed order and throws on the first one absent, naming its ID. If all are
 * present, it casts the root and builds the binding.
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
import vn.cyveren.live.widget.DrawableTextView;

public final class ItemUserLevelGiftInfoRecordsBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; it is not found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final TextView name;

  /**
   * Typed as DrawableTextView, so the view carrying price must be that class, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView price;

  private ItemUserLevelGiftInfoRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView ivUserType, @NonNull TextView name,
      @NonNull DrawableTextView price) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivUserType = ivUserType;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelGiftInfoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelGiftInfoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view, which bind needs, is the row and not the
    // parent.
    View root = inflater.inflate(R.layout.item_user_level_gift_info_records, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelGiftInfoRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still holding the ID just searched. Example: with icon and
    // iv_user_type found but name absent, price is never searched and the message names name.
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

      // Throws ClassCastException if the root is not a RelativeLayout, only after all four
      // children were found.
      return new ItemUserLevelGiftInfoRecordsBinding((RelativeLayout) rootView, icon, ivUserType,
          name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
