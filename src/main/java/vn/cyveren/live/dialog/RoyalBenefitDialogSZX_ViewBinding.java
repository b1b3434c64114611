/*
 * Binds the four view fields of RoyalBenefitDialogSZX from an inflated view and clears them on
 * unbind. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type. unbind may be called only once.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class RoyalBenefitDialogSZX_ViewBinding implements Unbinder {
  private RoyalBenefitDialogSZX target;

  public RoyalBenefitDialogSZX_ViewBinding(RoyalBenefitDialogSZX target, View source) {
    this.target = target;

    target.ivBenefit = Utils.findRequiredViewAsType(source, R.id.iv_icon_benefit, "field 'ivBenefit'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
  }

  @Override
  public void unbind() {
    RoyalBenefitDialogSZX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.ivBenefit = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDismiss = null;
  }
}
