/*
 * Binds the item_home_live_list layout, a LinearLayout root holding a RecyclerView and two text
 * views, and exposes those children as final fields. inflate creates the view tree and delegates
 * to bind, which resolves each id once in a fixed order. Nothing here configures the RecyclerView,
 * so callers receive it as the layout declares it.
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

public final class ItemHomeLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvType;

  private ItemHomeLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLiveList, @NonNull TextView tvMore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rvLiveList = rvLiveList;
    this.tvMore = tvMore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without the XML root's layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when asked. In that case parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_live_list;
      RecyclerView rvLiveList = (RecyclerView) rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires rootView to be this
      // layout's LinearLayout root, or it throws ClassCastException.
      return new ItemHomeLiveListBinding((LinearLayout) rootView, rvLiveList, tvMore, tvType);
    }
    // id holds the first lookup that returned null. If tv_more is missing, for example, tv_type is
    // never checked and the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
