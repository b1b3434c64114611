/*
 * Wraps an inflated activity_my_message_ygj layout rooted at a LinearLayout and exposes six
 * required children, among them a nested ConstraintLayout and a SmartRefreshLayout. Either inflate
 * overload inflates the layout and delegates to bind. bind can also be used on an existing view.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The instance keeps only these final references.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityMyMessageYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final SmartRefreshLayout chatRefresh;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  /**
   * Typed as ConstraintLayout, so bind's assignment from findViewById throws ClassCastException if
   * the view under notification_title is some other class.
   */
  @NonNull
  public final ConstraintLayout notificationTitle;

  @NonNull
  public final TextView unreadCount;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ActivityMyMessageYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatList, @NonNull SmartRefreshLayout chatRefresh,
      @NonNull ImageView messageIcon, @NonNull TextView messageTitle,
      @NonNull ConstraintLayout notificationTitle, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.chatRefresh = chatRefresh;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.notificationTitle = notificationTitle;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams; the explicit addView does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_message_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run chat_list, chat_refresh, message_icon, message_title, notification_title,
    // unread_count. If message_title is the first one absent, the break leaves id at
    // R.id.message_title, and notification_title and unread_count are never searched.
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_refresh;
      SmartRefreshLayout chatRefresh = rootView.findViewById(id);
      if (chatRefresh == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.notification_title;
      ConstraintLayout notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // six children exist.
      return new ActivityMyMessageYgjBinding((LinearLayout) rootView, chatList, chatRefresh,
          messageIcon, messageTitle, notificationTitle, unreadCount);
    }
    // getResourceName yields the package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
