/*
 * Offers a bottom panel of registration status filters and reports the choice as a string code
 * through IDialogListener. Taps on the five text views reach onClick through the @OnClick binding.
 * Each option sends its code and dismisses, while cancel only dismisses.
 */
package vn.cyveren.live.esport.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.interfaces.IDialogListener;

public class RegistrationDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    IDialogListener iDialogListener;

    /**
     * Without a listener, choosing an option still closes the dialog but reports nothing.
     */
    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width, bottom-anchored window that slides in with the bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_toumament_registation_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Codes sent per option: pending "0", accept "1", refuse "2". "All" sends null instead of a
     * code, so the receiver must accept a null choice.
     */
    @OnClick({R.id.tv_pending, R.id.tv_accept, R.id.tv_refuse, R.id.tv_all, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pending:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm("0");
                }
                dismiss();
                break;
            case R.id.tv_accept:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm("1");
                }
                dismiss();
                break;
            case R.id.tv_refuse:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm("2");
                }
                dismiss();
                break;
            case R.id.tv_all:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(null);
                }
                dismiss();
                break;
            // Cancel closes the dialog without calling the listener, so the receiver is not told
            // anything.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
