/*
 * Connects BankAccountFragment's fields to its views by id: the bank chooser row, the bank name
 * text, the submit button and three text inputs. The chooser row and the submit button also send
 * clicks to the fragment's onClick through debouncing listeners. Their views are kept so unbind
 * can detach those listeners after nulling every field. unbind throws IllegalStateException if it
 * is called a second time.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class BankAccountFragment_ViewBinding implements Unbinder {
  private BankAccountFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View rlChooseBankViewBound;

  private View submitViewBound;

  public BankAccountFragment_ViewBinding(final BankAccountFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_choose_bank, "field 'rlChosebank' and method 'onClick'");
    target.rlChosebank = Utils.castView(view, R.id.rl_choose_bank, "field 'rlChosebank'", RelativeLayout.class);
    rlChooseBankViewBound = view;
    // Passes the clicked view to onClick, so the fragment tells the chooser row from the submit
    // button by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etBankAccountNum = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'etBankAccountNum'", EditText.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBankBranch'", EditText.class);
  }

  @Override
  public void unbind() {
    BankAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChosebank = null;
    target.tvBankName = null;
    target.tvSubmit = null;
    target.etBankAccount = null;
    target.etBankAccountNum = null;
    target.etBankBranch = null;

    // Removing each listener drops the view's hold on the fragment through that listener.
    rlChooseBankViewBound.setOnClickListener(null);
    rlChooseBankViewBound = null;
    submitViewBound.setOnClickListener(null);
    submitViewBound = null;
  }
}
