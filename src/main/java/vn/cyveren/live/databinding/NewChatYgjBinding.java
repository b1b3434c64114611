/*
 * Gives typed access to the views of the new_chat_ygj layout: two text entries and a generic view
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up each child by ID and returns the binding, or throws naming the first ID it could not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class NewChatYgjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newChat;

  @NonNull
  public final TextView newGroupChat;

  @NonNull
  public final View view1;

  private NewChatYgjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newChat,
      @NonNull TextView newGroupChat, @NonNull View view1) {
    this.rootView = rootView;
    this.newChat = newChat;
    this.newGroupChat = newGroupChat;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The addView below
    // attaches the root and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_chat_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatYgjBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.new_chat;
      TextView newChat = rootView.findViewById(id);
      if (newChat == null) {
        break missingId;
      }

      id = R.id.new_group_chat;
      TextView newGroupChat = rootView.findViewById(id);
      if (newGroupChat == null) {
        break missingId;
      }

      // view1 is held as a plain View, so any view type under this ID passes the check. Only its
      // absence fails.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not FrameLayout. A different root type throws
      // ClassCastException here, after all lookups succeed.
      return new NewChatYgjBinding((ConstraintLayout) rootView, newChat, newGroupChat, view1);
    }
    // id holds the ID of the lookup that returned null. For example, it is R.id.new_group_chat if
    // new_chat was found but new_group_chat was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
