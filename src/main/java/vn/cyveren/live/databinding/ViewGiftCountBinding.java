/*
 * Binds the view_gift_count layout, whose root is a PopupLayout holding one required RecyclerView.
 * Both inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind returns a binding only if the RecyclerView is found; otherwise it throws, naming the
 * missing id.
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
import vn.cyveren.live.widget.PopupLayout;

/**
 * The root is a PopupLayout from vn.cyveren.live.widget, so getRoot() returns that type instead of a
 * plain View.
 */
public final class ViewGiftCountBinding implements ViewBinding {
  @NonNull
  private final PopupLayout rootView;

  /**
   * Found by the id recyclerView; that id is the only one bind checks.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewGiftCountBinding(@NonNull PopupLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PopupLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means bind only accepts a PopupLayout root; any other type throws
      // ClassCastException here, after the RecyclerView was found.
      return new ViewGiftCountBinding((PopupLayout) rootView, recyclerView);
    }
    // The only id this line can name is recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
