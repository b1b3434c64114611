/*
 * Binds the help_faq_activity_szx layout: a NestedScrollView root holding a
 * NestedExpandableListView, a LinearLayout and a RecyclerView. inflate creates the tree and bind
 * looks up the three children by id in the order list, ll_no_search, search_faq_rl, building the
 * instance only if all three are present. The first lookup that fails decides the id named in the
 * thrown NullPointerException.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.NestedExpandableListView;

public final class HelpFaqActivitySzxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedExpandableListView list;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final RecyclerView searchFaqRl;

  private HelpFaqActivitySzxBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedExpandableListView list, @NonNull LinearLayout llNoSearch,
      @NonNull RecyclerView searchFaqRl) {
    this.rootView = rootView;
    this.list = list;
    this.llNoSearch = llNoSearch;
    this.searchFaqRl = searchFaqRl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFaqActivitySzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFaqActivitySzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; a true attachToParent with a
    // null parent would throw in addView.
    View root = inflater.inflate(R.layout.help_faq_activity_szx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFaqActivitySzxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only search_faq_rl is absent, the first two lookups succeed and the message names
    // search_faq_rl; if list is absent, nothing after it is looked up.
    missingId: {
      id = R.id.list;
      // A view with this id but a different class causes a ClassCastException at this assignment
      // instead of the break.
      NestedExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_no_search;
      LinearLayout llNoSearch = rootView.findViewById(id);
      if (llNoSearch == null) {
        break missingId;
      }

      id = R.id.search_faq_rl;
      RecyclerView searchFaqRl = rootView.findViewById(id);
      if (searchFaqRl == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, or it throws ClassCastException after
      // all three lookups have passed.
      return new HelpFaqActivitySzxBinding((NestedScrollView) rootView, list, llNoSearch,
          searchFaqRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
