/*
 * A loading box whose message line is hidden when the text is null or empty. setHintMsg only
 * stores the text for onViewCreated, while setHintTextChange also updates the shown view once it
 * exists, so it works both before and after showing. setOnTouchOutside decides through canCancel
 * whether the user can dismiss it.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.cyveren.live.R;

/** The spinning "loading" box, with a message that may change while it shows (upload progress). */
public class LoadingDialog extends BaseDialogFragment {
    /**
     * Defaults to cancelable. Pass false to keep the box up until code dismisses it.
     */
    private boolean touchOutside = true;
    private String hintMsg;

    public LoadingDialog setOnTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        return this;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public void setHintTextChange(String text) {
        hintMsg = text;
        // mRootView is null before the view exists; the stored hintMsg is then applied by
        // onViewCreated.
        if (mRootView != null) {
            TextView msg = (TextView) mRootView.findViewById(R.id.loading_msg);
            msg.setText(text);
            msg.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loading_dialog_msg;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return touchOutside;
    }

    /**
     * Leaves the window as the dialog style sets it.
     */
    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView msg = view.findViewById(R.id.loading_msg);
        msg.setText(hintMsg);
        msg.setVisibility(hintMsg == null || hintMsg.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
