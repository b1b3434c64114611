/*
 * Binds NewsTopicFragment's RecyclerView and SmartRefreshLayout from the given root view and nulls
 * them again on unbind. Both ids are required, so binding fails if include_list_layout lacks
 * either one. The target reference is dropped on the first unbind.
 */
package vn.cyveren.live.news.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class NewsTopicFragment_ViewBinding implements Unbinder {
  private NewsTopicFragment target;

  @UiThread
  public NewsTopicFragment_ViewBinding(NewsTopicFragment target, View source) {
    this.target = target;

    target.mNewsList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mNewsList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopicFragment target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsList = null;
    target.smartRefreshLayout = null;
  }
}
