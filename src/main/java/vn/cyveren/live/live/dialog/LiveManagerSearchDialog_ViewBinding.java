/*
 * Binds the search dialog's list, refresh layout, input box and clean button to the dialog's
 * fields, and routes taps on the clean, close and search icons to the dialog's single onClick
 * handler. The constructor does all lookups and listener wiring at once. unbind() reverses it. It
 * nulls the dialog's fields and detaches the three click listeners, and it may run only once per
 * binding.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

/**
 * Holds the dialog and the three clickable views so that unbind() can clear them later; target
 * becomes null after the first unbind.
 */
public class LiveManagerSearchDialog_ViewBinding implements Unbinder {
  private LiveManagerSearchDialog target;

  private View ivCleanView;

  private View ivCloseView;

  private View ivSearchView;

  @UiThread
  public LiveManagerSearchDialog_ViewBinding(final LiveManagerSearchDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or the view has the
    // wrong type, so layout edits must keep these ids.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The clean icon is bound both as the ivClean field and as a click source; the close and
    // search icons are click sources only and get no field on the dialog.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // The debouncing listener drops taps that come too close together, so a double tap calls
    // onClick once; all three icons share the same target.onClick, which must switch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveManagerSearchDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target was already set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.smartRefreshLayout = null;
    target.etInput = null;
    target.ivClean = null;

    // Listeners are detached before the view references are dropped, so the removed views no
    // longer point back to the dialog.
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
