/*
 * Binds BankEContractFragment's submit text, check image and contract web view by id. Clicks on
 * the submit text and the check image go to the fragment's single onClick, which switches on the
 * view id. Both clickable views are kept so unbind can remove their listeners after nulling the
 * fields. A second unbind throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.LanguagesWebView;

public class BankEContractFragment_ViewBinding implements Unbinder {
  private BankEContractFragment target;

  /**
   * Held only so unbind can detach the click listener set on this view.
   */
  private View submitViewBound;

  private View checkViewBound;

  public BankEContractFragment_ViewBinding(final BankEContractFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitViewBound = view;
    // The debouncing listener forwards each accepted tap to onClick together with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    checkViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", LanguagesWebView.class);
  }

  @Override
  public void unbind() {
    BankEContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.ivCheck = null;
    target.wvContent = null;

    // Clearing the listeners drops the views' references to the fragment held through them.
    submitViewBound.setOnClickListener(null);
    submitViewBound = null;
    checkViewBound.setOnClickListener(null);
    checkViewBound = null;
  }
}
