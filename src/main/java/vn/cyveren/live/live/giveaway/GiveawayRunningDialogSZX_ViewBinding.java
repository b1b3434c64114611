/*
 * Connects GiveawayRunningDialogSZX to its layout: each annotated field is looked up by id with
 * Butter Knife's required lookups, and the four clickable views get a DebouncingOnClickListener
 * that forwards to the dialog's onClick. References to those four views are kept so unbind can
 * remove their listeners after clearing the dialog's fields. A second unbind throws
 * IllegalStateException.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GiveawayRunningDialogSZX_ViewBinding implements Unbinder {
  private GiveawayRunningDialogSZX target;

  /**
   * Held only so unbind can detach the listeners, since the dialog's own fields are cleared first.
   */
  private View ivCloseView;
  private View ivProblemView;
  private View tvCancelView;
  private View tvWinnersView;

  public GiveawayRunningDialogSZX_ViewBinding(GiveawayRunningDialogSZX target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, and castView checks
    // the type separately, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The listener calls the constructor parameter target, not the field, so clicks keep reaching
    // the dialog until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_problem, "field 'ivProblem' and method 'onClick'");
    target.ivProblem = Utils.castView(view, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
    ivProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling use the combined find-and-cast lookup.
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prizeName, "field 'tvPrizeName'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvParticipantsCount = Utils.findRequiredViewAsType(source, R.id.tv_participantsCount, "field 'tvParticipantsCount'", TextView.class);
    target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remarkCount, "field 'tvRemarkCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_giveaway, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel_giveaway, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_winners, "field 'tvWinners' and method 'onClick'");
    target.tvWinners = Utils.castView(view, R.id.tv_find_winners, "field 'tvWinners'", TextView.class);
    tvWinnersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.pbGiveaway = Utils.findRequiredViewAsType(source, R.id.pb_giveaway, "field 'pbGiveaway'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GiveawayRunningDialogSZX target = this.target;
    // Clearing target first makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivProblem = null;
    target.tvPrizeName = null;
    target.tvLock = null;
    target.tvMode = null;
    target.tvTask = null;
    target.tvParticipantsCount = null;
    target.tvRemarkCount = null;
    target.tvCancel = null;
    target.tvWinners = null;
    target.tvTime = null;
    target.pbGiveaway = null;

    // Removing each listener drops its reference to the dialog, so views that outlive the binding
    // do not keep the dialog reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivProblemView.setOnClickListener(null);
    ivProblemView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvWinnersView.setOnClickListener(null);
    tvWinnersView = null;
  }
}
