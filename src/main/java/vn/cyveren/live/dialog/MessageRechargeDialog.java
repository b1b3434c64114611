/*
 * Shows a centered payment-status dialog whose icon and buttons depend on the type passed to the
 * constructor. onActivityCreated picks the status icon, the submit label and which rows are
 * visible. Submit and cancel each run their optional listener and then dismiss. The back key is
 * consumed and canCancel reports false to the base class, so the two rows are the user's only way
 * to close it.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;

public class MessageRechargeDialog extends BaseDialogFragment {

    RelativeLayout mCancel, mSubmit;
    TextView tvContent, tvSubmit;
    ImageView mStatus;
    String message;
    /**
     * Defaults to 0, the in-progress state; any value other than 0, 1 and 2 matches no case in the
     * switch, which leaves icon, label and row visibility as the layout defines them.
     */
    int type = 0;
    /**
     * Both are optional and must be set before the user taps; each receives the dialog's root view
     * from getView().
     */
    View.OnClickListener onClickListener, onCacelClickListener;

    public MessageRechargeDialog(String message) {
        this.message = message;
    }

    public MessageRechargeDialog(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public View.OnClickListener getOnCacelClickListener() {
        return onCacelClickListener;
    }

    public void setOnCacelClickListener(View.OnClickListener onCacelClickListener) {
        this.onCacelClickListener = onCacelClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_black;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCancel = mRootView.findViewById(R.id.rl_cancel);
        mSubmit = mRootView.findViewById(R.id.rl_submit);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);
        mStatus = mRootView.findViewById(R.id.iv_pay_status);

        tvContent = mRootView.findViewById(R.id.tv_content);
        tvContent.setText(message);
        // 0: topping up, 1: success, 2: failure
        switch (type) {
            // In-progress hides both rows while back is blocked, so in this state only code
            // calling dismiss can close the dialog.
            case 0:
                mCancel.setVisibility(View.GONE);
                mSubmit.setVisibility(View.GONE);
                mStatus.setImageResource(R.mipmap.ic_pay_toping_up);
                break;
            // Success shows only submit, labelled OK; tapping it runs the submit listener and then
            // dismisses.
            case 1:
                mCancel.setVisibility(View.GONE);
                mSubmit.setVisibility(View.VISIBLE);
                mStatus.setImageResource(R.mipmap.ic_pay_successful);
                tvSubmit.setText(ArmsUtils.getString(getContext(), R.string.String_OK));
                break;
            // Failure offers both rows: submit, labelled Retry, runs the submit listener, and
            // cancel runs the cancel listener; both then dismiss.
            case 2:
                mCancel.setVisibility(View.VISIBLE);
                mSubmit.setVisibility(View.VISIBLE);
                mStatus.setImageResource(R.mipmap.ic_pay_fail);
                tvSubmit.setText(ArmsUtils.getString(getContext(), R.string.String_Retry));
                break;
        }

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener runs before dismissal is requested.
                if (onCacelClickListener != null) {
                    onCacelClickListener.onClick(getView());
                }
                dismiss();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(getView());
                }
                dismiss();
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes back on both the down and up events; other keys return false and are
                // handled normally.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

}
