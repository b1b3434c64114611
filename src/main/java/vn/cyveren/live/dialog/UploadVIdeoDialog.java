/*
 * Shows a full-screen dialog with light status bar text whose whole root area responds to taps.
 * Depending on ArmsUtils.canClick, a tap either shows the String_Upload toast and keeps the dialog
 * open, or calls the OnCleanListener and dismisses. The host registers the listener with
 * setOnCleanListener before showing the dialog.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Hộp thoại tải video lên
 */
public class UploadVIdeoDialog extends BaseDialogFragment {

    /**
     * Gọi khi dọn dẹp
     */
    public interface OnCleanListener {
        /**
         * Called from the root tap handler just before dismiss.
         */
        void onClean();
    }

    RelativeLayout mRoot;

    OnCleanListener onCleanListener;

    public void setOnCleanListener(OnCleanListener onCleanListener) {
        this.onCleanListener = onCleanListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_upload_video;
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
        return R.style.Dialog_Theme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates to the base class.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRoot = mRootView.findViewById(R.id.rl_root);
        // Applies ImmersionBar to this fragment, with statusBarDarkFont(false) requesting light
        // status bar text.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When canClick returns true, the tap only shows the toast and returns. onClean
                // and dismiss run only on taps for which canClick returns false.
                if (ArmsUtils.canClick()) {
                    ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Upload));
                    return;
                }
                // With no listener set, the dialog is still dismissed, just without the callback.
                if (onCleanListener != null) {
                    onCleanListener.onClean();
                }
                dismiss();
            }
        });
    }
}
