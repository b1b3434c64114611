/*
 * Connects TransacationDetailActivity's view fields to views in a source view hierarchy and later
 * disconnects them. Each field is looked up by its layout id with a required lookup, which fails
 * when the id is missing or the view is of another type; the quoted field name identifies the
 * field in that failure. unbind clears the stored target first, then nulls every field, so the
 * activity stops holding its views and a second unbind call throws.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class TransacationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private TransacationDetailActivity target;

  public TransacationDetailActivity_ViewBinding(TransacationDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TransacationDetailActivity_ViewBinding(TransacationDetailActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class, so a layout change that renames or
    // retypes a view fails here rather than later.
    target.tvCashNo = Utils.findRequiredViewAsType(source, R.id.tv_cash_no, "field 'tvCashNo'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRubyCashOut = Utils.findRequiredViewAsType(source, R.id.tv_ruby_cash_out, "field 'tvRubyCashOut'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvImages = Utils.findRequiredViewAsType(source, R.id.tv_images, "field 'tvImages'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.rlImages = Utils.findRequiredViewAsType(source, R.id.rl_images, "field 'rlImages'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransacationDetailActivity target = this.target;
    // The target is read before being nulled so the fields can still be cleared, and a repeated
    // call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, covering all sixteen views.
    target.tvCashNo = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvDate = null;
    target.tvRubyCashOut = null;
    target.tvPrize = null;
    target.tvBank = null;
    target.tvAccountName = null;
    target.tvAccountNumber = null;
    target.tvBankBranch = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvImages = null;
    target.rvImages = null;
    target.llReason = null;
    target.rlImages = null;
  }
}
