/*
 * Binds VideoCommentFragment's views. It finds the refresh layout and the comment RecyclerView in
 * the source view, assigns them to the fragment's fields, and sends clicks on the bottom bar to
 * onClick through a debouncing listener. unbind sets those fields and the stored view to null and
 * removes the click listener. A second unbind throws IllegalStateException, because target has
 * already been cleared.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;

  private View rlBottomView;

  public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has the wrong type, so a layout
    // change shows up at bind time rather than later.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mCommentList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mCommentList = null;

    // The listener is detached so the bottom bar keeps no reference to the fragment after
    // unbinding.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
