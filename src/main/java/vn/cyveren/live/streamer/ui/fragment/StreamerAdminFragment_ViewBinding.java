/*
 * Wires a StreamerAdminFragment to its inflated layout. The constructor looks up four required
 * views by id and casts them into the fragment's fields. It also attaches click listeners to the
 * add row and the "see here" text, and both listeners forward to the fragment's single onClick.
 * unbind reverses every assignment and detaches both listeners, and it can succeed only once per
 * binding.
 */
package vn.cyveren.live.streamer.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class StreamerAdminFragment_ViewBinding implements Unbinder {
  private StreamerAdminFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View viewLlAdd;

  private View viewTvSeeHere;

  public StreamerAdminFragment_ViewBinding(final StreamerAdminFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception that names the quoted
    // field, rather than leaving the field null.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    target.tvAdminSlots = Utils.findRequiredViewAsType(source, R.id.tv_admin_slots, "field 'tvAdminSlots'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
    viewLlAdd = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_here, "method 'onClick'");
    viewTvSeeHere = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StreamerAdminFragment target = this.target;
    // A second unbind reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvAddType = null;
    target.tvAdminSlots = null;

    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewTvSeeHere.setOnClickListener(null);
    viewTvSeeHere = null;
  }
}
