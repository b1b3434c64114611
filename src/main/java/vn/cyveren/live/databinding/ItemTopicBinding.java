/*
 * Wraps the topic row layout, rooted in a RelativeLayout, in typed fields. Callers inflate through
 * either inflate overload or bind an existing row. bind uses the root itself as rlItem and looks
 * up a single TextView, tv_topic, throwing with that ID's name if it is absent.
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

public final class ItemTopicBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; rlItem holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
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
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so bind always gets the row itself; a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a RelativeLayout throws ClassCastException before tv_topic
    // is checked.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    int id;
    id = R.id.tv_topic;
    TextView tvTopic = rootView.findViewById(id);
    // Only one child is required, so it throws directly instead of breaking out of a labeled
    // block.
    if (tvTopic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTopicBinding((RelativeLayout) rootView, rlItem, tvTopic);
  }
}
