/*
 * Shows a full-screen dialog that collects one line of text. The title, hint, button label and
 * input type come from the constructor and are applied to the views in onActivityCreated. Submit
 * passes the lowercased text and the dialog itself to the result listener without dismissing, so
 * that listener decides when the dialog closes. Close hides the keyboard, dismisses, then notifies
 * the finish listener, and Back key events are consumed so Back does not close it.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnPassWordListener;

/**
 * 输入密码或提交信息
 */
public class InputPasswordDialog extends BaseDialogFragment implements View.OnClickListener {
    TextView tvSubmit, tvTitle;
    ImageView ivClose;
    EditText etInput;
    String mTitle, mHintText, mButtonText;
    int inputType;
    private InputMethodManager imm;
    OnPassWordListener onStringResultListener;
    View.OnClickListener onFinishClickListener;
    /**
     * The listener gets the text and this dialog; submitting never dismisses, so the listener must
     * call dismiss() when it accepts the input.
     */
    public void setOnStringResultListener(OnPassWordListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    public void setOnFinishClickListener(View.OnClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    /**
     * A null string or an inputType of 0 leaves the layout's own value in place, as checked in
     * onActivityCreated.
     */
    public InputPasswordDialog(String mTitle, String mHintText, String mButtonText,int inputType) {
        this.mTitle = mTitle;
        this.mHintText = mHintText;
        this.mButtonText = mButtonText;
        this.inputType = inputType;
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
        return R.layout.dialog_input;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle = mRootView.findViewById(R.id.tv_title);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);
        ivClose = mRootView.findViewById(R.id.iv_close);
        etInput = mRootView.findViewById(R.id.et_input);
        // Until this runs imm stays null, and hideSoftInput then does nothing.
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        tvSubmit.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        if(mTitle!=null) tvTitle.setText(mTitle);
        if(mHintText!=null) etInput.setHint(mHintText);
        if(mButtonText!=null) tvSubmit.setText(mButtonText);
        // 0 acts as "not given", so the EditText keeps the input type set in the layout.
        if(inputType!=0){
            etInput.setInputType(inputType);
        }
        // Returning true for every Back event, both press and release, stops Back from closing the
        // dialog; any other key returns false and is handled normally.
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Uses both hide calls on the input's window token; skipped when imm is null.
     */
    private void hideSoftInput() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            imm.hideSoftInputFromInputMethod(etInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The text is lowercased with the default locale, so typing "AbC" delivers "abc";
                // the keyboard is hidden after the listener returns.
                if (onStringResultListener != null)
                    onStringResultListener.onResult(etInput.getText().toString().toLowerCase(),InputPasswordDialog.this);
                hideSoftInput();
                break;
            case R.id.iv_close:
                // The keyboard is hidden before dismiss(), and the finish listener runs only after
                // dismissing, receiving getView() as its view.
                hideSoftInput();
                dismiss();
                if (onFinishClickListener != null) onFinishClickListener.onClick(getView());
                break;
        }
    }
}
