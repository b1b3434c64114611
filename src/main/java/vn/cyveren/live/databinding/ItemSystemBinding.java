/*
 * Binds one system-message row: a LinearLayout with a time TextView and a message TextView. Both
 * inflate overloads build R.layout.item_system and end in bind. bind resolves the two children
 * once, so a caller fills the time and text through fields instead of repeated searches.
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

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView tvSystemMsg;

  /**
   * Private; bind is the only caller and passes children it has already checked for null.
   */
  private ItemSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTime,
      @NonNull TextView tvSystemMsg) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.tvSystemMsg = tvSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only contributes layout parameters. Attaching is
    // done by addView only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_tv_time is searched before tv_system_msg. id holds whichever search is underway, so
    // breaking out reports the first missing one. For example, a tree without item_tv_time names
    // it even if tv_system_msg is also absent.
    missingId: {
      id = R.id.item_tv_time;
      TextView itemTvTime = (TextView) rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.tv_system_msg;
      TextView tvSystemMsg = (TextView) rootView.findViewById(id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ItemSystemBinding((LinearLayout) rootView, itemTvTime, tvSystemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
