/*
 * Binds the OTP activity's code input, two text labels, the resend label and the phone label from
 * a root view into the activity's fields, and sends clicks on the resend label to the activity's
 * onClick. The binding keeps the activity and the clickable view so that unbind can later null
 * every bound field and detach the listener. After unbind the binding cannot be used again.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;

import vn.cyveren.live.R;

public class OTPAcitivity_ViewBinding implements Unbinder {
  private OTPAcitivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View sendResendView;

  public OTPAcitivity_ViewBinding(OTPAcitivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OTPAcitivity_ViewBinding(final OTPAcitivity target, View source) {
    this.target = target;

    View view;
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'codeEditText'", VerificationCodeEditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_resend, "field 'tvSendResend' and method 'onClick'");
    target.tvSendResend = Utils.castView(view, R.id.tv_send_resend, "field 'tvSendResend'", TextView.class);
    sendResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    OTPAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvSendResend = null;
    target.tvSendPhone = null;

    sendResendView.setOnClickListener(null);
    sendResendView = null;
  }
}
