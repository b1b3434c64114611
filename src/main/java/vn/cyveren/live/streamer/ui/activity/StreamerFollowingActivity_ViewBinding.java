/*
 * Binds the following screen's views and click handlers, and releases them again. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up each
 * required view by id, assigns it to the activity's fields, and sends clicks on tv_view_all and
 * iv_clean to target.onClick through DebouncingOnClickListener. unbind clears the fields and
 * listeners and can run only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerFollowingActivity_ViewBinding implements Unbinder {
  private StreamerFollowingActivity target;

  /**
   * Kept so that unbind can detach its click listener after the activity's field has been nulled.
   */
  private View tvViewAllView;

  private View ivCleanView;

  public StreamerFollowingActivity_ViewBinding(StreamerFollowingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamerFollowingActivity_ViewBinding(final StreamerFollowingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the string
    // names the field in that error.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    // One lookup serves both the field and the click binding, so it is cast separately on the next
    // line.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onClick'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamerFollowingActivity target = this.target;
    // A second unbind throws instead of failing silently on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mRecyclerViewRecommend = null;
    target.smartRefreshLayout = null;
    target.tvFollowCount = null;
    target.tvViewAll = null;
    target.etInput = null;
    target.ivClean = null;
    target.tv1 = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
