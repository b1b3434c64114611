/*
 * Wraps the ticket topic row, rooted in a RelativeLayout, in typed fields. Either inflate overload
 * ends in bind, which reuses the root as rlItem and requires one child, tv_topic, throwing with
 * its resource name if it is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemTicketTopicBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; rlItem refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTopic;

  private ItemTicketTopicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so bind receives the row; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_ticket_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTopicBinding bind(@NonNull View rootView) {
    // The cast runs before the tv_topic lookup, so a root of the wrong type throws
    // ClassCastException even when tv_topic exists.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // With only one lookup there is no labeled block; the missing case throws directly below.
    int id;
    id = R.id.tv_topic;
    TextView tvTopic = rootView.findViewById(id);
    if (tvTopic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTicketTopicBinding((RelativeLayout) rootView, rlItem, tvTopic);
  }
}
