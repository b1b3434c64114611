/*
 * Shows a centered message dialog with cancel and submit rows that the user cannot close with the
 * back key, and canCancel reports false to the base class. The message is set in the constructor
 * and written to the content view in onActivityCreated. Cancel dismisses and then notifies the
 * dismiss listener. Submit only notifies its own listener and leaves the dialog open, so the
 * caller decides when to close it.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;

public class MessageLoginDialog extends BaseDialogFragment {

    RelativeLayout mCancel, mSubmit;
    TextView tvContent;
    String message;
    /**
     * Both listeners may stay null, and each receives the dialog's root view from getView() rather
     * than the tapped row.
     */
    View.OnClickListener onClickListener, onDismissClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissClickListener(View.OnClickListener onDismissClickListener) {
        this.onDismissClickListener = onDismissClickListener;
    }

    public MessageLoginDialog(String message) {
        this.message = message;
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
        return R.layout.dialog_message_3_button;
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
        tvContent = mRootView.findViewById(R.id.tv_content);

        tvContent.setText(message);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is requested before the dismiss listener runs, so the listener cannot
                // prevent it.
                dismiss();
                if (onDismissClickListener != null) {
                    onDismissClickListener.onClick(getView());
                }
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here: after submit the dialog stays showing until the caller
                // dismisses it.
                if (onClickListener != null) {
                    onClickListener.onClick(getView());
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key on both its down and up events, so back
                // never closes this dialog; all other keys return false and are handled normally.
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
