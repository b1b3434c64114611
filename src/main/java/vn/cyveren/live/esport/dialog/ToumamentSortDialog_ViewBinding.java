/*
 * Binds the six option TextViews of ToumamentSortDialog's layout into the dialog's fields and
 * sends every click on them to the dialog's single onClick(View) method. The constructor looks up
 * each view by id in the source view, casts it to TextView and stores it on the target. It also
 * keeps its own reference to each view, so unbind() can later detach the listeners and null out
 * both sides. unbind() may run only once per binding; a second call throws.
 */
package vn.cyveren.live.esport.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ToumamentSortDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private ToumamentSortDialog target;

  /**
   * Each of these six fields holds the raw view whose click listener was set here, so unbind() can
   * remove that listener without going through the target.
   */
  private View tvStarSoonView;

  private View tvMostRencentView;

  private View tvMostParticipantsView;

  private View tvLeastParticipantsView;

  private View tvAZView;

  private View mCancelView;

  public ToumamentSortDialog_ViewBinding(final ToumamentSortDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // appears in that error, so a missing id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_star_soon, "field 'tvStarSoon' and method 'onClick'");
    target.tvStarSoon = Utils.castView(view, R.id.tv_star_soon, "field 'tvStarSoon'", TextView.class);
    tvStarSoonView = view;
    // The debouncing listener ignores rapid repeated clicks. Every option forwards the clicked
    // view to the same onClick, so the dialog must tell the options apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_most_rencent, "field 'tvMostRencent' and method 'onClick'");
    target.tvMostRencent = Utils.castView(view, R.id.tv_most_rencent, "field 'tvMostRencent'", TextView.class);
    tvMostRencentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_most_participants, "field 'tvMostParticipants' and method 'onClick'");
    target.tvMostParticipants = Utils.castView(view, R.id.tv_most_participants, "field 'tvMostParticipants'", TextView.class);
    tvMostParticipantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_least_participants, "field 'tvLeastParticipants' and method 'onClick'");
    target.tvLeastParticipants = Utils.castView(view, R.id.tv_least_participants, "field 'tvLeastParticipants'", TextView.class);
    tvLeastParticipantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a_z, "field 'tvAZ' and method 'onClick'");
    target.tvAZ = Utils.castView(view, R.id.tv_a_z, "field 'tvAZ'", TextView.class);
    tvAZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToumamentSortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step throws, the binding is
    // already marked as released.
    this.target = null;

    target.tvStarSoon = null;
    target.tvMostRencent = null;
    target.tvMostParticipants = null;
    target.tvLeastParticipants = null;
    target.tvAZ = null;
    target.mCancel = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners, which capture the dialog.
    tvStarSoonView.setOnClickListener(null);
    tvStarSoonView = null;
    tvMostRencentView.setOnClickListener(null);
    tvMostRencentView = null;
    tvMostParticipantsView.setOnClickListener(null);
    tvMostParticipantsView = null;
    tvLeastParticipantsView.setOnClickListener(null);
    tvLeastParticipantsView = null;
    tvAZView.setOnClickListener(null);
    tvAZView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;
  }
}
