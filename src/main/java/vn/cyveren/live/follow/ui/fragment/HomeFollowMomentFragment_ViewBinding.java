/*
 * Binds HomeFollowMomentFragment's three view fields from its layout and routes debounced clicks
 * on the more-moments text view to the fragment's onClick. unbind can be called once: it clears
 * the fields and the listener, and a second call throws IllegalStateException.
 */
package vn.cyveren.live.follow.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HomeFollowMomentFragment_ViewBinding implements Unbinder {
  private HomeFollowMomentFragment target;

  private View tvMomentMoreView;

  @UiThread
  public HomeFollowMomentFragment_ViewBinding(final HomeFollowMomentFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_moment_more, "field 'mFollowMomentMore' and method 'onClick'");
    // castView checks that the found view is a TextView and reports the field name if it is not.
    target.mFollowMomentMore = Utils.castView(view, R.id.tv_moment_more, "field 'mFollowMomentMore'", TextView.class);
    tvMomentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFollowMomentList = Utils.findRequiredViewAsType(source, R.id.rv_follow_moment, "field 'mFollowMomentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFollowMomentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mFollowMomentMore = null;
    target.mFollowMomentList = null;

    // The listener is removed through the saved view, because the fragment's field was already
    // nulled above.
    tvMomentMoreView.setOnClickListener(null);
    tvMomentMoreView = null;
  }
}
