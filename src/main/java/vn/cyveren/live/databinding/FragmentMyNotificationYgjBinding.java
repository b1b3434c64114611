/*
 * Binds the fragment_my_notification_ygj layout, whose root is a ConstraintLayout, to a
 * RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads inflate the layout with
 * attachToRoot false and hand the root to bind. bind looks up the three IDs in order and throws a
 * NullPointerException naming the first one it cannot find. The root and all three views are fixed
 * once bind returns.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class FragmentMyNotificationYgjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout messageRefresh;

  @NonNull
  public final TextView tvReadAll;

  private FragmentMyNotificationYgjBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout messageRefresh,
      @NonNull TextView tvReadAll) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messageRefresh = messageRefresh;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNotificationYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNotificationYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view as the layout root, which bind needs; the parent
    // only supplies layout params. If attachToParent is true, parent must be non-null, because the
    // next line calls addView on it.
    View root = inflater.inflate(R.layout.fragment_my_notification_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNotificationYgjBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this labelled block to the throw. If message_list and
    // tv_read_all are both missing, only message_list is reported.
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_refresh;
      SmartRefreshLayout messageRefresh = rootView.findViewById(id);
      if (messageRefresh == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = rootView.findViewById(id);
      if (tvReadAll == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; passing any other root throws a
      // ClassCastException instead of the missing-view error.
      return new FragmentMyNotificationYgjBinding((ConstraintLayout) rootView, messageList,
          messageRefresh, tvReadAll);
    }
    // Reached only after a break, with id still holding the ID that failed; getResourceName makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
