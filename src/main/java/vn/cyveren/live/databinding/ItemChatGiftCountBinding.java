/*
 * Holds one inflated item_chat_gift_count layout, which is a single TextView with no child views
 * to look up. bind only null-checks and casts the root, so a root that is not a TextView fails
 * with ClassCastException.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemChatGiftCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChatGiftCountBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGiftCountBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so without this check a null view would give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatGiftCountBinding((TextView) rootView);
  }
}
