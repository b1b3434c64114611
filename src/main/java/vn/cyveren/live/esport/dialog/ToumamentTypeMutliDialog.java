/*
 * Bottom-sheet dialog for choosing several tournament statuses at once, kept as a list of string
 * codes in mChose. Each status tap toggles its code in mChose and calls initPage, which recolors
 * all four status labels from the list. Nothing is reported until Confirm, which passes the whole
 * list to IDialogListener and dismisses; Cancel just dismisses. mChose is the caller's own list,
 * so toggles change it in place even when the user then cancels.
 */
package vn.cyveren.live.esport.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.interfaces.IDialogListener;

public class ToumamentTypeMutliDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView mUpcoming;// 0
    TextView mRegistration;//3
    TextView mOngoing;//1
    TextView mCompleted;//2
    TextView mCancel;
    TextView mConfirm;
    IDialogListener iDialogListener;
    ArrayList<String> mChose;
    /**
     * Stores the caller's list without copying it; a null here is replaced with an empty list in
     * onActivityCreated.
     */
    public ToumamentTypeMutliDialog(ArrayList<String> mChose) {
        this.mChose = mChose;
    }

    /**
     * Android needs a public no-argument constructor to re-create a fragment; in that case mChose
     * starts empty.
     */
    public ToumamentTypeMutliDialog() {
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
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
        return R.layout.live_toumament_mutile_dialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUpcoming = (TextView) mRootView.findViewById(R.id.tv_upcoming);
        mOngoing = (TextView) mRootView.findViewById(R.id.tv_ongoing);
        mCompleted = (TextView) mRootView.findViewById(R.id.tv_completed);
        mCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        mRegistration = (TextView) mRootView.findViewById(R.id.tv_register_open);
        mConfirm = (TextView) mRootView.findViewById(R.id.tv_confirm);
        mUpcoming.setOnClickListener(this);
        mRegistration.setOnClickListener(this);
        mOngoing.setOnClickListener(this);
        mCompleted.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        // This must come before initPage, which calls contains on mChose.
        if (mChose == null) mChose = new ArrayList<>();
        initPage();
    }

    /**
     * Resets every label's color from mChose instead of flipping just one, so the labels match the
     * list. With mChose = ["1", "3"], Ongoing and Register open get the color_1080EC highlight,
     * and Upcoming and Completed turn white. Codes other than 0 to 3 are ignored here.
     */
    private void initPage() {
        if (mChose.contains("0")) {
            mUpcoming.setTextColor(getResources().getColor(R.color.color_1080EC));
        } else {
            mUpcoming.setTextColor(getResources().getColor(R.color.white));
        }
        if (mChose.contains("1")) {
            mOngoing.setTextColor(getResources().getColor(R.color.color_1080EC));
        } else {
            mOngoing.setTextColor(getResources().getColor(R.color.white));
        }
        if (mChose.contains("2")) {
            mCompleted.setTextColor(getResources().getColor(R.color.color_1080EC));
        } else {
            mCompleted.setTextColor(getResources().getColor(R.color.white));
        }
        if (mChose.contains("3")) {
            mRegistration.setTextColor(getResources().getColor(R.color.color_1080EC));
        } else {
            mRegistration.setTextColor(getResources().getColor(R.color.white));
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upcoming:
                // A code is added only when it is absent, so taps never create duplicates. remove
                // drops one matching entry, so a list passed in with the same code twice stays
                // highlighted after one tap.
                if (mChose.contains("0")) {
                    mChose.remove("0");
                } else {
                    mChose.add("0");
                }
                initPage();
                break;
            case R.id.tv_register_open:

                if (mChose.contains("3")) {
                    mChose.remove("3");
                } else {
                    mChose.add("3");
                }
                initPage();
                break;
            case R.id.tv_ongoing:
                if (mChose.contains("1")) {
                    mChose.remove("1");
                } else {
                    mChose.add("1");
                }
                initPage();
                break;
            case R.id.tv_completed:
                if (mChose.contains("2")) {
                    mChose.remove("2");
                } else {
                    mChose.add("2");
                }
                initPage();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The listener receives the same mutable list object, not a snapshot.
                if (iDialogListener != null) iDialogListener.onDialogConfirm(mChose);
                dismiss();
                break;
        }

    }
}
