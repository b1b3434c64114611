/*
 * Connects a HomeFollowLiveFragment to its inflated layout. The constructor finds six required
 * views by id and stores them in the fragment's fields. It also puts a debounced click listener on
 * the follow-live text view, and that listener forwards to the fragment's onClick. unbind reverses
 * all of this once; because target is already null afterwards, a second call throws
 * IllegalStateException.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HomeFollowLiveFragment_ViewBinding implements Unbinder {
  private HomeFollowLiveFragment target;

  /**
   * Kept only so that unbind can remove the listener from the same view it was set on, since this
   * view is not stored in the fragment.
   */
  private View tvFollowLiveView;

  @UiThread
  public HomeFollowLiveFragment_ViewBinding(final HomeFollowLiveFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFollowLive = Utils.findRequiredViewAsType(source, R.id.rv_follow_live, "field 'mFollowLive'", RecyclerView.class);
    target.mFollowRecommendLive = Utils.findRequiredViewAsType(source, R.id.rv_follow_recommend_live, "field 'mFollowRecommendLive'", RecyclerView.class);
    target.mFollowOfflineAnchor = Utils.findRequiredViewAsType(source, R.id.rv_follow_offline_anchor, "field 'mFollowOfflineAnchor'", RecyclerView.class);
    target.mLLRecommendLive = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLLRecommendLive'", LinearLayout.class);
    target.mLLFollowOfflineAnchor = Utils.findRequiredViewAsType(source, R.id.ll_offline_anchor, "field 'mLLFollowOfflineAnchor'", LinearLayout.class);
    // If the id is missing, the required lookup fails with this description, which names the
    // onClick method that depends on the view.
    View view = Utils.findRequiredView(source, R.id.tv_follow_live, "method 'onClick'");
    tvFollowLiveView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so rapid taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later unbind call stops at the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.mFollowLive = null;
    target.mFollowRecommendLive = null;
    target.mFollowOfflineAnchor = null;
    target.mLLRecommendLive = null;
    target.mLLFollowOfflineAnchor = null;

    tvFollowLiveView.setOnClickListener(null);
    tvFollowLiveView = null;
  }
}
