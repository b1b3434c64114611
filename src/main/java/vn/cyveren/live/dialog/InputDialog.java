/*
 * Shows a full-screen, centred dialog with a title, one text field and a submit button. The title,
 * hint, button text and input type come from the constructor and are applied once the views are
 * found in onActivityCreated. Submit passes the field's current text to the optional
 * OnStringResultListener, then hides the keyboard and closes the dialog; the close icon does the
 * same without passing a result.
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

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;

public class InputDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView tvTitle, tvSubmit;
    ImageView ivClose;
    EditText etInput;
    String mTitle, mHintText, mButtonText;
    int inputType;

    OnStringResultListener onStringResultListener;

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    /**
     * A null string or an inputType of 0 keeps whatever the layout defines for that part.
     */
    public InputDialog(String mTitle, String mHintText, String mButtonText, int inputType) {
        this.mTitle = mTitle;
        this.mHintText = mHintText;
        this.mButtonText = mButtonText;
        this.inputType = inputType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                if (onStringResultListener != null) {
                    // The text is passed unchanged, so an empty field yields an empty string.
                    onStringResultListener.onResult(etInput.getText().toString());
                }
                // The keyboard is hidden before dismiss, while etInput still has a window token.
                hideSoftInput();
                dismiss();
                break;
            case R.id.iv_close:
                hideSoftInput();
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input;
    }

    /**
     * Fetched in onActivityCreated and null before then, which is why hideSoftInput checks it.
     */
    private InputMethodManager imm;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        tvSubmit = (TextView) mRootView.findViewById(R.id.tv_submit);
        ivClose = (ImageView) mRootView.findViewById(R.id.iv_close);
        etInput = (EditText) mRootView.findViewById(R.id.et_input);


        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);


        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        if (mTitle != null) {
            tvTitle.setText(mTitle);
        }

        if (mHintText != null) {
            etInput.setHint(mHintText);
        }

        if (mButtonText != null) {
            tvSubmit.setText(mButtonText);
        }

        // 0 is treated as "not set", which leaves the layout's input type in place.
        if (inputType != 0) {
            etInput.setInputType(inputType);
        }
    }

    private void hideSoftInput() {
        if (imm != null) {
            // Both calls use the field's window token and pass no flags.
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            imm.hideSoftInputFromInputMethod(etInput.getWindowToken(), 0);
        }
    }
}
