/*
 * Connects LiveViewPKConfigDialog's view fields to views in its layout and routes clicks on the
 * cancel and start labels to its onClick. The constructor looks each view up by id in the given
 * root and fails with a message naming the field when a view is missing or of the wrong type. It
 * keeps the two clickable views so unbind can detach their listeners. unbind runs once: it clears
 * the target's view fields, removes both listeners, and throws IllegalStateException if called
 * again.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveViewPKConfigDialog_ViewBinding implements Unbinder {
  private LiveViewPKConfigDialog target;

  private View tvCancelView;
  private View tvStartView;

  @UiThread
  public LiveViewPKConfigDialog_ViewBinding(LiveViewPKConfigDialog target, View source) {
    this.target = target;

    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    View view;
    // The same view is stored in tvCancel and also given a click listener, so the lookup message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that follows too closely after another before
    // forwarding it to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewPKConfigDialog target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvPublish = null;
    target.tvCancel = null;
    target.tvStart = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
