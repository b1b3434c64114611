/*
 * Centred confirm dialog with two buttons. The message goes in tv_content, and the title view is
 * always hidden. Cancel always dismisses. Submit hands the click to the listener when one is set
 * and otherwise dismisses. The message is fixed at construction and has no setter, so each new
 * text needs a new instance.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;

/**
 * Asks the user to confirm: the message, Cancel (closes) and Submit (runs the listener, which closes the dialog
 * itself).
 */
public class MessageDialog extends BaseDialogFragment {
    private final String message;
    private View.OnClickListener onClickListener;

    public MessageDialog(String message) {
        this.message = message;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message_2_button;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Full width, content height, centred vertically.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvContent = mRootView.findViewById(R.id.tv_content);
        TextView tvTitle = mRootView.findViewById(R.id.tv_title);
        tvContent.setText(message);
        tvTitle.setVisibility(View.GONE);
        mRootView.findViewById(R.id.rl_cancel).setOnClickListener(v -> dismiss());
        // Without a listener, Submit acts like Cancel. With one, the dialog stays open unless the
        // listener closes it.
        mRootView.findViewById(R.id.rl_submit).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            } else {
                dismiss();
            }
        });
    }
}
