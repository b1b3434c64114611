/*
 * Binds TeamContactAccountActivityYGJ's empty-state panel and contact list into its fields. It
 * also attaches debounced click listeners to the add, back and tv_other views, each forwarding to
 * the activity's onClick, which tells them apart by view id. Only the two layouts are stored on
 * the activity; the three clickable views are kept here so unbind can detach them.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class TeamContactAccountActivityYGJ_ViewBinding implements Unbinder {
  private TeamContactAccountActivityYGJ target;

  private View btnAddView;

  private View ivBackView;

  private View tvOtherView;

  @UiThread
  public TeamContactAccountActivityYGJ_ViewBinding(TeamContactAccountActivityYGJ target) {
    // The search root defaults to the window's decor view, so binding needs the layout already
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamContactAccountActivityYGJ_ViewBinding(final TeamContactAccountActivityYGJ target,
      View source) {
    this.target = target;

    View view;
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    target.contactRl = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'contactRl'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so each of these ids must
    // exist even though the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamContactAccountActivityYGJ target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNothing = null;
    target.contactRl = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
