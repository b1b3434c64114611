/*
 * Bottom-sheet style dialog offering one-tap tournament status filters, which reports the chosen
 * one as an integer code through IDialogListener. After the base setup, onActivityCreated finds
 * six TextViews in mRootView and makes the dialog their click listener. onClick maps the tapped
 * view's id to a code, notifies the listener if one was set, and dismisses. setiDialogListener
 * must be called before the user taps, or the choice is lost.
 */
package vn.cyveren.live.esport.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.interfaces.IDialogListener;

public class ToumamentTypeDialog extends BaseDialogFragment implements View.OnClickListener{

    TextView mUpcoming ;// 1
    TextView mRegisteropen ;//4
    TextView mOngoing;//2
    TextView mCompleted;//3
    TextView mCancel;
    TextView mAll;
    /**
     * Optional; when null, option taps still dismiss the dialog but report nothing.
     */
    IDialogListener iDialogListener;
    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window spans the full width, wraps its content height and sits at the bottom,
        // entering with the bottomToTopAnim animation style.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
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
        return R.layout.live_toumament_dialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first; the lookups below read mRootView, and an id missing from
        // live_toumament_dialog would give a null view and a NullPointerException on
        // setOnClickListener.
        super.onActivityCreated(savedInstanceState);
        mUpcoming = (TextView) mRootView.findViewById(R.id.tv_upcoming);
        mRegisteropen = (TextView) mRootView.findViewById(R.id.tv_register_open);
        mOngoing = (TextView) mRootView.findViewById(R.id.tv_ongoing);
        mCompleted = (TextView) mRootView.findViewById(R.id.tv_completed);
        mCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        mAll = (TextView) mRootView.findViewById(R.id.tv_all);
        mUpcoming.setOnClickListener(this);
        mRegisteropen.setOnClickListener(this);
        mOngoing.setOnClickListener(this);
        mCompleted.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mAll.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Beyond the codes noted on the fields, All sends 0 and Cancel sends nothing. For example,
        // tapping tv_ongoing calls onDialogConfirm(2) and then dismisses.
        switch (v.getId()){
            case R.id.tv_upcoming:
                if (iDialogListener != null) iDialogListener.onDialogConfirm(1);
                dismiss();
                break;
            case R.id.tv_register_open:
                if (iDialogListener != null) iDialogListener.onDialogConfirm(4);
                dismiss();
                break;
            case R.id.tv_ongoing:
                if (iDialogListener != null) iDialogListener.onDialogConfirm(2);
                dismiss();
                break;
            case R.id.tv_completed:
                if (iDialogListener != null) iDialogListener.onDialogConfirm(3);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_all:
                if (iDialogListener != null) iDialogListener.onDialogConfirm(0);
                dismiss();
                break;
        }

    }
}
