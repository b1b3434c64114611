/*
 * Offers tournament sort orders in a bottom panel and reports the choice through IDialogListener
 * as an int code. The six text views are wired to onClick by @OnClick. Each sort option sends its
 * code and dismisses the dialog, and cancel dismisses without a callback.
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

public class ToumamentSortDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_star_soon)
    TextView tvStarSoon;
    @BindView(R.id.tv_most_rencent)
    TextView tvMostRencent;
    @BindView(R.id.tv_most_participants)
    TextView tvMostParticipants;
    @BindView(R.id.tv_least_participants)
    TextView tvLeastParticipants;
    @BindView(R.id.tv_a_z)
    TextView tvAZ;
    /**
     * Optional. When it is null, picking a sort only closes the dialog.
     */
    IDialogListener iDialogListener;
    @BindView(R.id.tv_cancel)
    TextView mCancel;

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
        // Full width, bottom anchored, and slides in with the bottom-to-top animation.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_toumament_sort_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Codes follow the option order: starting soon 0, most recent 1, most participants 2, least
     * participants 3, A to Z 4. These are ints, unlike the string codes RegistrationDialog sends
     * through the same listener type.
     */
    @OnClick({R.id.tv_star_soon, R.id.tv_most_rencent, R.id.tv_most_participants, R.id.tv_least_participants, R.id.tv_a_z, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_star_soon:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(0);
                }
                dismiss();
                break;
            case R.id.tv_most_rencent:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(1);
                }
                dismiss();
                break;
            case R.id.tv_most_participants:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(2);
                }
                dismiss();
                break;
            case R.id.tv_least_participants:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(3);
                }
                dismiss();
                break;
            case R.id.tv_a_z:
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(4);
                }
                dismiss();
                break;
            // Cancel closes the dialog without reporting anything to the listener.
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
