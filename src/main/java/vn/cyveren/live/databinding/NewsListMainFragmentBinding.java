/*
 * Binds the news_list_main_fragment layout, whose root must be a SmartRefreshLayout, and exposes
 * two LinearLayouts, three RecyclerViews and two TextViews from beneath it. The root is also
 * exposed as srfList, so srfList and getRoot return the same object. inflate builds the tree and
 * hands it to bind, which looks up each child by id and throws on the first one missing. Because
 * the root is cast partway through the lookups, a wrong root type can fail before the last two
 * views are checked.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class NewsListMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvNewsHomeIntersted;

  @NonNull
  public final RecyclerView rvNewsHomeLatest;

  @NonNull
  public final RecyclerView rvNewsHomeTop;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private and called only by bind, which passes rootView twice: once as the root and once as
   * srfList.
   */
  private NewsListMainFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RecyclerView rvNewsHomeIntersted, @NonNull RecyclerView rvNewsHomeLatest,
      @NonNull RecyclerView rvNewsHomeTop, @NonNull SmartRefreshLayout srfList,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvNewsHomeIntersted = rvNewsHomeIntersted;
    this.rvNewsHomeLatest = rvNewsHomeLatest;
    this.rvNewsHomeTop = rvNewsHomeTop;
    this.srfList = srfList;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the SmartRefreshLayout root rather
    // than parent; attaching on request follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_list_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListMainFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Seven children are searched; srfList is not looked up but taken from the root.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_news_home_intersted;
      RecyclerView rvNewsHomeIntersted = rootView.findViewById(id);
      if (rvNewsHomeIntersted == null) {
        break missingId;
      }

      id = R.id.rv_news_home_latest;
      RecyclerView rvNewsHomeLatest = rootView.findViewById(id);
      if (rvNewsHomeLatest == null) {
        break missingId;
      }

      id = R.id.rv_news_home_top;
      RecyclerView rvNewsHomeTop = rootView.findViewById(id);
      if (rvNewsHomeTop == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, in the middle of the lookups. If the root
      // is not a SmartRefreshLayout, ClassCastException is thrown once ll_1 through
      // rv_news_home_top are found, before tv_1 and tv_2 are checked.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The same root object fills both the root and the srfList parameter.
      return new NewsListMainFragmentBinding((SmartRefreshLayout) rootView, ll1, ll2,
          rvNewsHomeIntersted, rvNewsHomeLatest, rvNewsHomeTop, srfList, tv1, tv2);
    }
    // Reports the id left by the lookup that failed; the cast at srfList does not set id, so a
    // failed cast never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
