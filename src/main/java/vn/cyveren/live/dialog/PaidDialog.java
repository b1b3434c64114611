/*
 * Full-screen dialog that shows a diamond price and lets the user pay or close. Submit checks the
 * balance with UserInfoUtils. With enough diamonds it calls onClickListener and dismisses;
 * otherwise it opens WalletActivity for a signed-in user and stays open. Close dismisses and then
 * calls onFinishClickListener.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class PaidDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView tvSubmit, tvPrice, mTvTitle;
    ImageView ivClose;
    /**
     * Price in diamonds, shown as is and passed to isEnoughDiamond.
     */
    int mPrice;
    String mTitle;
    /**
     * Both are optional, and each receives the dialog's root view from getView as its argument.
     */
    View.OnClickListener onClickListener, onFinishClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnFinishClickListener(View.OnClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    public PaidDialog(int price) {
        mPrice = price;
    }

    /**
     * A null title keeps the title text the layout defines.
     */
    public PaidDialog(int price, String title) {
        mPrice = price;
        mTitle = title;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The balance is checked again at tap time, not taken from the check made in
                // onActivityCreated.
                if (UserInfoUtils.getInstance().isEnoughDiamond(mPrice)) {
                    if (onClickListener != null) onClickListener.onClick(getView());
                    dismiss();
                } else {
                    // A signed-out user who is short of diamonds gets no response here, and the
                    // dialog stays open either way.
                    if (ArmsUtils.hasLoginIn()) {
                        AppManager.getAppManager().startActivity(WalletActivity.class);
                    }
                }
                break;
            case R.id.iv_close:
                // Dismiss runs first, so the finish listener is called with the dialog already
                // closing.
                dismiss();
                if (onFinishClickListener != null) onFinishClickListener.onClick(getView());
                break;
        }
    }

    /**
     * The window fills the whole screen in both directions, centered.
     */
    @Override
    protected void setWindowAttributes(Window dialogWindow) {
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);
        ivClose = mRootView.findViewById(R.id.iv_close);
        tvPrice = mRootView.findViewById(R.id.tv_price);
        mTvTitle = mRootView.findViewById(R.id.tv_title);


        tvPrice.setText(String.valueOf(mPrice));

        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // Switches the button label to the top-up text when the balance is short at the time the
        // dialog opens; the label is not switched back later.
        if (!UserInfoUtils.getInstance().isEnoughDiamond(mPrice)) {
            if (tvSubmit != null)
                tvSubmit.setText(ArmsUtils.getString(getContext(), R.string.String_Top_up_2));
        }

        if (mTitle != null) mTvTitle.setText(mTitle);

        // Swallow the back key so the dialog can only be closed through its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paid;
    }
}
