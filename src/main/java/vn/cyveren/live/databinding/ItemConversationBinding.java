/*
 * Wraps the item_conversation layout. Its root is a SwipeMenuLayout holding an ll_conversation
 * LinearLayout, a circular user_head image, and content, message_time, unread_count, user_name and
 * delete_conversation text views. inflate creates the tree and passes it to bind. bind looks the
 * seven child views up in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.SwipeMenuLayout;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deleteConversation;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private ItemConversationBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView content,
      @NonNull TextView deleteConversation, @NonNull LinearLayout llConversation,
      @NonNull TextView messageTime, @NonNull TextView unreadCount,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.deleteConversation = deleteConversation;
    this.llConversation = llConversation;
    this.messageTime = messageTime;
    this.unreadCount = unreadCount;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout passed to bind, not the inner llConversation row.
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Example: a layout missing both unread_count and user_name leaves the block at
      // unread_count, since it is checked first, and the message names only that id.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_conversation;
      TextView deleteConversation = rootView.findViewById(id);
      if (deleteConversation == null) {
        break missingId;
      }

      id = R.id.ll_conversation;
      LinearLayout llConversation = rootView.findViewById(id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a SwipeMenuLayout; binding to ll_conversation or
      // any inner view instead fails here with ClassCastException.
      return new ItemConversationBinding((SwipeMenuLayout) rootView, content, deleteConversation,
          llConversation, messageTime, unreadCount, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
