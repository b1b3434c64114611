/*
 * Shows a small centered picker of four resolution options and reports the chosen one as a string
 * to a listener. The host creates it with a quality value, registers an OnStringResultListener,
 * then shows it. BaseDialogFragment supplies the layout, the window setup and mRootView through
 * the overridden hooks. onActivityCreated looks up the four options and routes their clicks to
 * onClick, which maps each view id to "480", "540", "720" or "1080", passes that value on and
 * closes the dialog.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Chất lượng phiên bản LIVE
 */
public class ProgressiveDialog extends BaseDialogFragment implements View.OnClickListener {

    int mQuality;

    //chất lượng
    public ProgressiveDialog(int quality) {
        this.mQuality = quality;
    }


    private TextView tv_480, tv_540, tv_720, tv_1080;

    /**
     * Receives the choice and should be set before the user taps. When it is null, onClick skips
     * both the callback and dismiss, so the dialog stays open.
     */
    private OnStringResultListener onStringResultListener;

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progressive_chose;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is fixed at 200 dp, converted to pixels for this screen's density, and the
        // height follows the content.
        attributes.width = ArmsUtils.dip2px(getContext(), 200.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is the layout inflated from getLayoutId, so these ids must exist in
        // dialog_progressive_chose, otherwise the setOnClickListener calls below throw
        // NullPointerException.
        tv_480 = mRootView.findViewById(R.id.tv_480);
        tv_540 = mRootView.findViewById(R.id.tv_540);
        tv_720 = mRootView.findViewById(R.id.tv_720);
        tv_1080 = mRootView.findViewById(R.id.tv_1080);


        tv_480.setOnClickListener(this);
        tv_720.setOnClickListener(this);
        tv_540.setOnClickListener(this);
        tv_1080.setOnClickListener(this);


    }

    /**
     * Khi nhấp
     */
    @Override
    public void onClick(View view) {
        // Each case sends only the number, so tapping tv_720 delivers "720". A click on any other
        // view matches no case and does nothing.
        switch (view.getId()) {
            //480P
            case R.id.tv_480:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("480");
                    dismiss();
                }
                break;
            //540P
            case R.id.tv_540:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("540");
                    dismiss();

                }
                break;
            //720P
            case R.id.tv_720:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("720");
                    dismiss();

                }
                break;
            //1080P
            case R.id.tv_1080:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("1080");
                    dismiss();

                }
                break;
        }
    }
}
