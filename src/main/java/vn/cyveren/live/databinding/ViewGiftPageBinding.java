/*
 * Binds the view_gift_page layout, whose root is itself a RecyclerView with no child views looked
 * up. bind just wraps the root, so it never reports a missing id. Its only failures are a null
 * argument or a root that is not a RecyclerView.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewGiftPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewGiftPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPageBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and does not stop a null at run time; this check makes a null
    // argument fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RecyclerView, because getRoot returns that
    // type.
    return new ViewGiftPageBinding((RecyclerView) rootView);
  }
}
