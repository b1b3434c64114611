/*
 * Binds the six views of HomeNewsListFragment's layout to its fields when built over a root view,
 * and clears them again in unbind. Each lookup uses findRequiredViewAsType, so a missing id or a
 * view of another type fails while binding instead of leaving a null field.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HomeNewsListFragment_ViewBinding implements Unbinder {
  private HomeNewsListFragment target;

  public HomeNewsListFragment_ViewBinding(HomeNewsListFragment target, View source) {
    this.target = target;

    target.mTopList = Utils.findRequiredViewAsType(source, R.id.rv_news_home_top, "field 'mTopList'", RecyclerView.class);
    target.mInterstedList = Utils.findRequiredViewAsType(source, R.id.rv_news_home_intersted, "field 'mInterstedList'", RecyclerView.class);
    target.mLatestList = Utils.findRequiredViewAsType(source, R.id.rv_news_home_latest, "field 'mLatestList'", RecyclerView.class);
    // Both of these fields hold LinearLayout containers (ll_1 and ll_2), not text views.
    target.mTvIntersted = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mTvIntersted'", LinearLayout.class);
    target.mTvLatest = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'mTvLatest'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTopList = null;
    target.mInterstedList = null;
    target.mLatestList = null;
    target.mTvIntersted = null;
    target.mTvLatest = null;
    target.smartRefreshLayout = null;
  }
}
