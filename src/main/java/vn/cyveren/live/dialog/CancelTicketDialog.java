/*
 * Dialog fragment that asks for a cancellation reason. The overrides supply style, layout and a
 * centered window sized to its content. onActivityCreated wires the close icon and the submit
 * text. Submit hands non-empty input to the listener from setOnStringResultListener and dismisses;
 * empty input shows a toast and keeps the dialog open.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class CancelTicketDialog extends BaseDialogFragment {

    ImageView mClose;

    EditText mReason;

    TextView mSumbit;

    int type = 0;

    OnStringResultListener onStringResultListener;

    /**
     * Optional; when it is unset, submit still validates and dismisses but the reason goes
     * nowhere.
     */
    public void setOnStringResultListener(OnStringResultListener listener){
        this.onStringResultListener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.Dialog_Theme;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_ticket;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions wrap the content, so the dialog's size follows the layout rather than
        // the screen.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because the inflated root held by the base class in mRootView
        // is relied on to exist by this point.
        mClose = (ImageView) mRootView.findViewById(R.id.iv_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mReason = (EditText) mRootView.findViewById(R.id.et_reason);
        mSumbit = (TextView) mRootView.findViewById(R.id.tv_sumbit);
        mSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation uses the raw text as typed; the early return leaves the dialog
                // showing so the user can correct the input.
                if(!ArmsUtils.isStringNotEmpty(mReason.getText().toString())){
                    ToastUtils.showT(ArmsUtils.getString(getContext(),R.string.String_Not_Empty));
                    return;
                }
                if(onStringResultListener != null){
                    // The text is read again here, so the listener gets exactly what was checked
                    // above.
                    onStringResultListener.onResult(mReason.getText().toString());
                }
                dismiss();
            }
        });
    }
}
