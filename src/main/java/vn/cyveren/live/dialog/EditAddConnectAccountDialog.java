/*
 * Bottom sheet for choosing one of four platforms. Each platform row is wired by bind to report
 * its shown label and its type constant, then close. Cancel, back and a touch outside close it
 * without any callback. The views are looked up from mRootView in onActivityCreated.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;

/**
 * Picks the platform of a linked account. The listener gets the platform's name as shown and its type: 1 YouTube,
 * 2 Instagram, 3 Facebook, 4 Twitter.
 */
public class EditAddConnectAccountDialog extends BaseDialogFragment {
    public static final int TYPE_YOUTUBE = 1;
    public static final int TYPE_INSTAGRAM = 2;
    public static final int TYPE_FACEBOOK = 3;
    public static final int TYPE_TWITTER = 4;

    public interface OnAddConnectAccountListener {
        void onAddConnectAccount(String text, int type);
    }

    private OnAddConnectAccountListener onAddConnectAccountListener;

    public void setOnAddConnectAccountListener(OnAddConnectAccountListener onAddConnectAccountListener) {
        this.onAddConnectAccountListener = onAddConnectAccountListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_edit_add_connect_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom, spans the full width, and takes its height from the content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bind(R.id.tv_youtube, TYPE_YOUTUBE);
        bind(R.id.tv_ins, TYPE_INSTAGRAM);
        bind(R.id.tv_facebook, TYPE_FACEBOOK);
        bind(R.id.tv_twitter, TYPE_TWITTER);
        mRootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Reads the row's text at click time, so the listener gets whatever label the layout shows;
     * e.g. the tv_ins row sends its text with type 2. The dialog closes whether or not a listener
     * is set.
     */
    private void bind(int id, int type) {
        TextView view = mRootView.findViewById(id);
        view.setOnClickListener(v -> {
            if (onAddConnectAccountListener != null) {
                onAddConnectAccountListener.onAddConnectAccount(view.getText().toString(), type);
            }
            dismiss();
        });
    }
}
