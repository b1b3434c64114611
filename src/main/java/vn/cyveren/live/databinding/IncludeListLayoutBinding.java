/*
 * Binds the include_list_layout layout, rooted in a LinearLayout, to the root, a RecyclerView and
 * a SmartRefreshLayout. inflate inflates the layout and delegates to bind. bind exposes the root
 * again as llListRoot, then looks up rv_list and srf_list in that order and either builds the
 * instance or throws, naming the first missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class IncludeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llListRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfList;

  private IncludeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListRoot, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfList) {
    this.rootView = rootView;
    this.llListRoot = llListRoot;
    this.rvList = rvList;
    this.srfList = srfList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when requested, happens by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListLayoutBinding bind(@NonNull View rootView) {
    // Done before the lookups, so a root that is not a LinearLayout throws ClassCastException even
    // when both children are present.
    LinearLayout llListRoot = (LinearLayout) rootView;

    int id;
    // A break lands on the throw; if rv_list is missing, srf_list is never looked up.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SmartRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      return new IncludeListLayoutBinding((LinearLayout) rootView, llListRoot, rvList, srfList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
