/*
 * Full-screen dialog that collects one string from a text field and passes it to
 * OnStringResultListener. Title, hint, button text and starting text come from the constructor and
 * are applied in onActivityCreated only when they are not null. Submit rejects blank input with a
 * toast, otherwise it reports the text, hides the keyboard and dismisses. Close hides the keyboard
 * and dismisses without reporting anything.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class PrivateDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView tvTitle, tvSubmit;
    ImageView ivClose;
    EditText etInput;
    OnStringResultListener onStringResultListener;
    String mTitle;

    String mHintText, mButtonText, defaultPassword;

    /**
     * Fetched in onActivityCreated; hideSoftInput does nothing while it is still null.
     */
    private InputMethodManager imm;

    int maxLength = 0;

    /**
     * Any argument may be null to keep the layout's default for that view.
     */
    public PrivateDialog(String title, String etHint, String buttonText, String defaultText) {
        mTitle = title;
        mHintText = etHint;
        mButtonText = buttonText;
        defaultPassword = defaultText;
    }

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The blank check trims, so "  " is rejected, but the reported text is untrimmed:
                // " abc " passes and is sent with its spaces.
                if (etInput.getText().toString().trim().equals("")) {
                    ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Password_Error));
                    return;
                }
                if (onStringResultListener != null)
                    onStringResultListener.onResult(etInput.getText().toString());
                // The keyboard is hidden before dismiss, using etInput's window token.
                hideSoftInput();
                dismiss();
                break;
            case R.id.iv_close:
                hideSoftInput();
                dismiss();
                break;
        }
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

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
        tvTitle = mRootView.findViewById(R.id.tv_title);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);
        ivClose = mRootView.findViewById(R.id.iv_close);
        etInput = mRootView.findViewById(R.id.et_input);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        if (mTitle != null) tvTitle.setText(mTitle);
        if (mHintText != null) etInput.setHint(mHintText);

        if (mButtonText != null) tvSubmit.setText(mButtonText);
        // Starting text fills the field itself, not just the hint, so tapping submit without
        // editing sends it as is.
        if (defaultPassword != null) etInput.setText(defaultPassword);
    }

    private void hideSoftInput() {
        if (imm != null) {
            // Both calls take etInput's window token with no flags.
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            imm.hideSoftInputFromInputMethod(etInput.getWindowToken(), 0);
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_input;
    }
}
