/*
 * Binds StreamerFollowerActivity's fields to views in its layout and sends clicks on the "view
 * all" text and the clean icon to the activity's onClick, which handles both by view id. Every
 * lookup is required, so a missing id or wrong view type throws during binding. unbind nulls the
 * eight fields, removes both listeners and throws if called a second time.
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

public class StreamerFollowerActivity_ViewBinding implements Unbinder {
  private StreamerFollowerActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View tvViewAllView;

  private View ivCleanView;

  public StreamerFollowerActivity_ViewBinding(StreamerFollowerActivity target) {
    // The window's decor view is the search root, covering the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public StreamerFollowerActivity_ViewBinding(final StreamerFollowerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    // The view is fetched once as a plain View and then both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onClick'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    tvViewAllView = view;
    // Rapid repeat taps are filtered out before the click reaches the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamerFollowerActivity target = this.target;
    // Calling unbind twice throws. target is cleared first so the binding counts as unbound at
    // once.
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

    // Removing the listeners, which capture the activity, means the views no longer reach it
    // through them.
    tvViewAllView.setOnClickListener(null);
    tvViewAllView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
