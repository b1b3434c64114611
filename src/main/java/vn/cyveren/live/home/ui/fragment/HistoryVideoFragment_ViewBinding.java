/*
 * Butter Knife binding for HistoryVideoFragment: the constructor assigns the list, refresh layout,
 * edit bar and two buttons from the inflated layout and routes both button clicks to the
 * fragment's onClick. unbind nulls those fields and detaches the listeners; a second call throws.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class HistoryVideoFragment_ViewBinding implements Unbinder {
  private HistoryVideoFragment target;

  /**
   * Held so unbind can detach the select-all listener.
   */
  private View viewChoseAll;

  private View viewDel;

  public HistoryVideoFragment_ViewBinding(final HistoryVideoFragment target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or has the wrong view type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'mEdit'", RelativeLayout.class);
    View view;
    // The same lookup sets mChoseAll and gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_chose_all, "field 'mChoseAll' and method 'onClick'");
    target.mChoseAll = Utils.castView(view, R.id.tv_chose_all, "field 'mChoseAll'", TextView.class);
    viewChoseAll = view;
    // Debouncing drops a click that follows another too closely, so one tap runs choseAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mDel' and method 'onClick'");
    target.mDel = Utils.castView(view, R.id.tv_del, "field 'mDel'", TextView.class);
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryVideoFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released so the fragment keeps no references after its layout is gone.
    target.mList = null;
    target.smartRefreshLayout = null;
    target.mEdit = null;
    target.mChoseAll = null;
    target.mDel = null;

    viewChoseAll.setOnClickListener(null);
    viewChoseAll = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
  }
}
