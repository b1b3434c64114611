/*
 * Binds HomeFollowVideoFragment's five view fields, from the refresh layout to both video grids
 * and the recommended container, and sends debounced clicks on the more-videos text view to the
 * fragment's onClick. Every lookup is required, so a layout missing any of these ids fails during
 * construction with the field's description. unbind clears the fields and the listener once;
 * calling it again throws IllegalStateException.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HomeFollowVideoFragment_ViewBinding implements Unbinder {
  private HomeFollowVideoFragment target;

  /**
   * Held separately because unbind nulls the fragment's field before removing the listener and
   * still needs this view to do it.
   */
  private View tvVideoMoreView;

  @UiThread
  public HomeFollowVideoFragment_ViewBinding(final HomeFollowVideoFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_video_more, "field 'mFollowVideoMore' and method 'onClick'");
    target.mFollowVideoMore = Utils.castView(view, R.id.tv_video_more, "field 'mFollowVideoMore'", TextView.class);
    tvVideoMoreView = view;
    // The debounced listener lets only the first of several rapid taps reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFollowVideoList = Utils.findRequiredViewAsType(source, R.id.rv_follow_video, "field 'mFollowVideoList'", RecyclerView.class);
    target.mLLRecommendVideo = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLLRecommendVideo'", LinearLayout.class);
    target.mFollowRecommendVideoList = Utils.findRequiredViewAsType(source, R.id.rv_follow_recommend_video, "field 'mFollowRecommendVideoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above instead of running
    // twice.
    this.target = null;

    target.smartRefreshLayout = null;
    target.mFollowVideoMore = null;
    target.mFollowVideoList = null;
    target.mLLRecommendVideo = null;
    target.mFollowRecommendVideoList = null;

    tvVideoMoreView.setOnClickListener(null);
    tvVideoMoreView = null;
  }
}
