/*
 * Gives typed access to the views of one row layout that pairs a RecyclerView with a TextView.
 * Both inflate overloads build the layout and hand its root to bind, and bind alone accepts a view
 * that already exists; either way each child is looked up once and kept in a final field, so later
 * reads are plain field accesses.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemUserLevelGiftRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvLevel;

  private ItemUserLevelGiftRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGift, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.rvGift = rvGift;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelGiftRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelGiftRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_level_gift_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelGiftRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block to the shared error path below;
    // id is overwritten before each lookup, so it holds the first id that was not found.
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemUserLevelGiftRecordsBinding((LinearLayout) rootView, rvGift, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
