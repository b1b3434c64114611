/*
 * Shows a centered, full-width message dialog with an optional title, an optional cancel row and a
 * submit row whose label can be replaced. The constructors only store the message, title, type and
 * submit label. onActivityCreated later reads them to fill the views it finds in the base class's
 * root view, so every value must be set before the views are created. Submit runs the listener
 * given to setOnClickListener, if there is one, and then dismisses; cancel only dismisses.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;

public class MessageBlackDialog extends BaseDialogFragment {

    RelativeLayout mCancel, mSubmit;
    TextView tvContent, tvTitle, tvSubmit;
    String message, title, submitText;
    View.OnClickListener onClickListener;
    /**
     * Only zero versus nonzero matters: any nonzero value makes the cancel row visible in
     * onActivityCreated.
     */
    int type = 0;

    public MessageBlackDialog(String message) {
        this.message = message;
    }
    public MessageBlackDialog(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public MessageBlackDialog(String message, String title, int type) {
        this.message = message;
        this.type = type;
        this.title = title;
    }

    public MessageBlackDialog(String message, String submitText) {
        this.message = message;
        this.submitText = submitText;
    }

    public MessageBlackDialog(String message, int type, String submitText) {
        this.message = message;
        this.type = type;
        this.submitText = submitText;
    }

    /**
     * Must be set before the user taps submit; while it is null, submit just dismisses.
     */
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
        return R.layout.dialog_message_black;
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
        tvTitle = mRootView.findViewById(R.id.tv_title);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);

        tvContent.setText(message);
        // With type 0 the cancel row keeps whatever visibility the layout gives it.
        if (type != 0) {
            mCancel.setVisibility(View.VISIBLE);
        }
        // A null title hides the title view entirely rather than leaving it empty.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (submitText != null) {
            tvSubmit.setText(submitText);
            // long button text: let the button grow to fit it
            if (submitText.length() > 10) {
                // Example: a 7-character label keeps the layout's width, while a 12-character
                // label switches to WRAP_CONTENT with 8 dp of padding on each side, converted to
                // pixels by ArmsUtils.dip2px.
                tvSubmit.getLayoutParams().width = WindowManager.LayoutParams.WRAP_CONTENT;
                int padding = ArmsUtils.dip2px(getContext(), 8);
                tvSubmit.setPadding(padding, 0, padding, 0);
            }
        }

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // The listener receives the dialog's root view from getView(), not the tapped
                    // submit row.
                    onClickListener.onClick(getView());
                }
                // Dismissal is requested only after the callback has run.
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
