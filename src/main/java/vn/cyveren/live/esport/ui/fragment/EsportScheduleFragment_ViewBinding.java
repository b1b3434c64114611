/*
 * Connects an EsportScheduleFragment to its layout. The constructor looks up five required views
 * by id and stores them in the fragment's fields, and unbind sets those fields back to null.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class EsportScheduleFragment_ViewBinding implements Unbinder {
  private EsportScheduleFragment target;

  /**
   * Each lookup throws with the field name in the message if the view is missing or of another
   * type, so the layout must provide every id.
   */
  public EsportScheduleFragment_ViewBinding(EsportScheduleFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTab'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mListRoot = Utils.findRequiredViewAsType(source, R.id.ll_list_root, "field 'mListRoot'", LinearLayout.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EsportScheduleFragment target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mTab = null;
    target.smartRefreshLayout = null;
    target.mListRoot = null;
    target.rlNothing = null;
  }
}
