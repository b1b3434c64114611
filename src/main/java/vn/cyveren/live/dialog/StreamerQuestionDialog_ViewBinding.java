/*
 * Wires StreamerQuestionDialog's close icon and question list from an inflated view, routes close
 * taps to the dialog's onClick, and undoes all of this on unbind. The close view is kept in
 * ivCloseView so unbind can remove its listener; otherwise the listener would still hold a
 * reference to the dialog.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamerQuestionDialog_ViewBinding implements Unbinder {
  private StreamerQuestionDialog target;

  private View ivCloseView;

  public StreamerQuestionDialog_ViewBinding(final StreamerQuestionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after one it has already
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StreamerQuestionDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvQuestion = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
