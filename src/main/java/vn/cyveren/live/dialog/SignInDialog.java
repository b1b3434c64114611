/*
 * Shows a full-screen dialog with the blurred-background style, whose only wired control is a
 * close icon that dismisses it. BaseDialogFragment supplies mRootView from the dialog_sign_in
 * layout, and onActivityCreated finds the icon there and attaches the click handler.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import vn.cyveren.live.R;

/**
 * Đăng ký
 */

public class SignInDialog extends BaseDialogFragment {

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BlurBackgroundDiaolg;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView ic_close;
        // ic_close must exist in dialog_sign_in, otherwise the setOnClickListener call below
        // throws NullPointerException.
        ic_close = mRootView.findViewById(R.id.ic_close);

        //Đóng
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }
}
