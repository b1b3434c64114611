/*
 * Connects LiveSetPKConfigDialog to its layout. The constructor finds each form view by id and
 * stores it in the dialog's matching field, then routes the cancel and start buttons to the
 * dialog's onClick through a debouncing listener. unbind undoes all of this once, clearing every
 * field and both listeners.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveSetPKConfigDialog_ViewBinding implements Unbinder {
  private LiveSetPKConfigDialog target;

  private View tvCancelView;

  private View tvStartView;

  public LiveSetPKConfigDialog_ViewBinding(final LiveSetPKConfigDialog target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or the view has another type, so the layout must contain
    // all eight views.
    target.iv_problem = Utils.findRequiredViewAsType(source, R.id.iv_problem, "field 'iv_problem'", ImageView.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_random = Utils.findRequiredViewAsType(source, R.id.tv_random, "field 'tv_random'", TextView.class);
    target.et_penalty = Utils.findRequiredViewAsType(source, R.id.et_penalty, "field 'et_penalty'", EditText.class);
    View view;
    // The cancel view both fills a field and gets a listener, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // Start clicks go to the same onClick as cancel. The dialog tells them apart by view id, and
    // its own canClick check adds to this debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveSetPKConfigDialog target = this.target;
    // Throws on a second call, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_problem = null;
    target.rv_item = null;
    target.et_time = null;
    target.et_number = null;
    target.tv_random = null;
    target.et_penalty = null;
    target.tvCancel = null;
    target.tvStart = null;

    // Removing the listeners drops the buttons' references to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
