/*
 * Gives typed access to the indicator_count_ygj layout: the root LinearLayout, the title TextView
 * and the unread-count TextView. inflate builds the tree with the parent only lending layout
 * params, attaches it if asked, and hands it to bind, which resolves each child by id and throws
 * naming the first id it cannot find.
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

import vn.cyveren.live.R;

public final class IndicatorCountYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvUnreadCount;

  private IndicatorCountYgjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRead,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.llRead = llRead;
    this.tvMessageTitle = tvMessageTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorCountYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorCountYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_count_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorCountYgjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRead is not looked up; it is the root cast to LinearLayout, so llRead and getRoot() are
      // the same object, and a root of another type throws ClassCastException before any lookup.
      LinearLayout llRead = (LinearLayout) rootView;
      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new IndicatorCountYgjBinding((LinearLayout) rootView, llRead, tvMessageTitle,
          tvUnreadCount);
    }
    // id holds the last id tried, which is the missing one: with the title found but no
    // tv_unread_count, the message names tv_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
