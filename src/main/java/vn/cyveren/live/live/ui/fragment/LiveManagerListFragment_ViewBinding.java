/*
 * Wires LiveManagerListFragment's layout to its fields and click handler: it looks up five views
 * by id, assigns them, and routes clicks on tv_note_2 and ll_add to the fragment's onClick through
 * a debouncing listener. The two clickable views are kept so unbind can detach their listeners.
 * unbind nulls every field and the stored target, and a second call throws IllegalStateException.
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

public class LiveManagerListFragment_ViewBinding implements Unbinder {
  private LiveManagerListFragment target;

  /**
   * Held only so unbind can remove the click listener; ll_add has no field on the fragment, so its
   * view is kept the same way in llAddClickView.
   */
  private View tvNote2ClickView;

  private View llAddClickView;

  public LiveManagerListFragment_ViewBinding(final LiveManagerListFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // tv_note_2 is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_note_2, "field 'tvNote2' and method 'onClick'");
    target.tvNote2 = Utils.castView(view, R.id.tv_note_2, "field 'tvNote2'", TextView.class);
    tvNote2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveManagerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvAddType = null;
    target.tvNote = null;
    target.tvNote2 = null;

    // Removing the listeners stops clicks from reaching the fragment after its fields are nulled.
    tvNote2ClickView.setOnClickListener(null);
    tvNote2ClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
  }
}
