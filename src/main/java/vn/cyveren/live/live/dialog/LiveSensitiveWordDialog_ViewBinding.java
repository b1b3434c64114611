/*
 * Connects LiveSensitiveWordDialog to its inflated layout. The constructor finds the refresh
 * layout, list and input by id and writes them into the dialog's fields, then routes the add and
 * close buttons to the dialog's onClick through a debouncing listener. unbind reverses all of this
 * and may run only once.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class LiveSensitiveWordDialog_ViewBinding implements Unbinder {
  private LiveSensitiveWordDialog target;

  private View ivAddView;

  private View ivCloseView;

  public LiveSensitiveWordDialog_ViewBinding(final LiveSensitiveWordDialog target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, naming the
    // field in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mWordList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mWordList'", RecyclerView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
    // The debouncing listener ignores further clicks that arrive before it resets, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveSensitiveWordDialog target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mWordList = null;
    target.mInput = null;

    // Listeners are removed so the buttons no longer reference the dialog.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
