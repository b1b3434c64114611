/*
 * Connects LiveMuteListFragment's fields to views in its layout through ButterKnife, and sends
 * taps on the add row to the fragment's onClick. The constructor looks up each view by id and
 * throws if one is missing or has the wrong type. It keeps the add row in a field so unbind can
 * remove its listener. unbind clears every bound field and that listener, and throws if it is
 * called a second time.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveMuteListFragment_ViewBinding implements Unbinder {
  private LiveMuteListFragment target;

  private View addView;

  public LiveMuteListFragment_ViewBinding(final LiveMuteListFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    addView = view;
    // DebouncingOnClickListener drops taps that come too soon after a previous one before onClick
    // is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveMuteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvAddType = null;
    target.tvNote = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
