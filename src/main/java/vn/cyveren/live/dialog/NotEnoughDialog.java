/*
 * Centered, full-width dialog whose two buttons, rl_cancel and rl_submit, both only dismiss it; it
 * reports nothing back to its caller. onActivityCreated finds both views in mRootView and attaches
 * their listeners, so the layout dialog_not_enough must contain both ids.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;

public class NotEnoughDialog extends BaseDialogFragment {
    RelativeLayout mCancel, mSubmit;

    @Override
    protected void setWindowAttributes(Window dialogWindow) {
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //宽度填充整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCancel = mRootView.findViewById(R.id.rl_cancel);
        mSubmit = mRootView.findViewById(R.id.rl_submit);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Submit behaves like cancel: it closes the dialog and starts no other action.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_not_enough;
    }
}
