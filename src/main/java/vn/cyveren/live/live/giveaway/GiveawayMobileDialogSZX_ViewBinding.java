/*
 * Connects GiveawayMobileDialogSZX to its layout. The constructor looks up each bound view in the
 * given root by id and stores it in the dialog's matching field, and unbind later sets those same
 * fields to null. The constructor must run before the dialog touches any view, and unbind may run
 * only once for each binding. No listeners are attached here; the dialog sets them itself in
 * onActivityCreated.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GiveawayMobileDialogSZX_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private GiveawayMobileDialogSZX target;

  /**
   * Each lookup fails at once with an error naming the field if the id is missing from the layout
   * or the view has another type. A layout change therefore fails here rather than as a null later
   * on.
   */
  @UiThread
  public GiveawayMobileDialogSZX_ViewBinding(GiveawayMobileDialogSZX target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivProblem = Utils.findRequiredViewAsType(source, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
    target.llUnderWay = Utils.findRequiredViewAsType(source, R.id.ll_under_way, "field 'llUnderWay'", LinearLayout.class);
    target.llIsEnd = Utils.findRequiredViewAsType(source, R.id.ll_is_end, "field 'llIsEnd'", LinearLayout.class);
    target.llShowWinners = Utils.findRequiredViewAsType(source, R.id.ll_show_winners, "field 'llShowWinners'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mListView'", RecyclerView.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prizeName, "field 'tvPrizeName'", TextView.class);
    target.tvParticipant = Utils.findRequiredViewAsType(source, R.id.tv_participant, "field 'tvParticipant'", TextView.class);
    target.tvShared = Utils.findRequiredViewAsType(source, R.id.tv_shared, "field 'tvShared'", TextView.class);
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'tvAnd'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.cbShared = Utils.findRequiredViewAsType(source, R.id.cb_shared, "field 'cbShared'", CheckBox.class);
    // The divider is kept as a plain View, so it is looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.cbComment = Utils.findRequiredViewAsType(source, R.id.cb_comment, "field 'cbComment'", CheckBox.class);
    target.cbGift = Utils.findRequiredViewAsType(source, R.id.cb_gift, "field 'cbGift'", CheckBox.class);
    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_winner_null, "field 'tvNull'", TextView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_winner_not, "field 'tvNot'", TextView.class);
    target.tvSelf = Utils.findRequiredViewAsType(source, R.id.tv_winner_self, "field 'tvSelf'", TextView.class);
    target.tvToMessage = Utils.findRequiredViewAsType(source, R.id.tv_to_message, "field 'tvToMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.pbGiveaway = Utils.findRequiredViewAsType(source, R.id.pb_giveaway, "field 'pbGiveaway'", ProgressBar.class);
  }

  /**
   * Takes and clears the stored target first, so a second call throws instead of clearing again.
   * It then drops every view reference, so the dialog keeps no views once unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiveawayMobileDialogSZX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivProblem = null;
    target.llUnderWay = null;
    target.llIsEnd = null;
    target.llShowWinners = null;
    target.mListView = null;
    target.tvPrizeName = null;
    target.tvParticipant = null;
    target.tvShared = null;
    target.tvAnd = null;
    target.tvComment = null;
    target.tvTo = null;
    target.cbShared = null;
    target.view = null;
    target.cbComment = null;
    target.cbGift = null;
    target.tvReady = null;
    target.tvShare = null;
    target.tvNull = null;
    target.tvNot = null;
    target.tvSelf = null;
    target.tvToMessage = null;
    target.tvTime = null;
    target.pbGiveaway = null;
  }
}
