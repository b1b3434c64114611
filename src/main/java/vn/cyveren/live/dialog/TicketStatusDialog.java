/*
 * Shows a bottom sheet that slides up and lets the user filter tickets by status. The chosen
 * status is reported as a numeric string to an OnStringResultListener. onActivityCreated finds the
 * status options and a close label in mRootView, hides the close label, and routes every click to
 * onClick. onClick first checks ArmsUtils.canClick, then maps the view id to a status code,
 * reports it and dismisses the dialog.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.utils.ArmsUtils;

/**
 * Chọn trạng thái Ticket
 */

public class TicketStatusDialog extends BaseDialogFragment implements View.OnClickListener {

    TextView mClose;
    TextView mAll;
    TextView mPending;
    TextView mProgress;
    TextView mWaiting;
    TextView mDone;
    TextView mCancel;

    /**
     * May be null; clicks still dismiss the dialog but report nothing.
     */
    OnStringResultListener onStringResultListener;

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ticket_history_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The slide-in animation, together with full width, content height and bottom gravity,
        // makes the dialog appear as a sheet anchored to the screen bottom.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAll = mRootView.findViewById(R.id.tv_all);
        // These ids must match ticket_history_dialog, including the tv_pendding and tvClosed
        // spellings. A missing id makes the setOnClickListener calls below throw
        // NullPointerException.
        mPending = mRootView.findViewById(R.id.tv_pendding);
        mProgress = mRootView.findViewById(R.id.tv_in_progress);
        mWaiting = mRootView.findViewById(R.id.tv_waiting);
        mDone = mRootView.findViewById(R.id.tvClosed);
        mClose = mRootView.findViewById(R.id.tv_close);

        mAll.setOnClickListener(this);
        mPending.setOnClickListener(this);
        mProgress.setOnClickListener(this);
        mWaiting.setOnClickListener(this);
        mDone.setOnClickListener(this);
        mClose.setOnClickListener(this);

        // The close label is hidden right after it gets its listener. A view that is GONE cannot
        // be tapped, so that listener only takes effect if the label is shown again.
        mClose.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        /**
         * Trạng thái Ticket
         *
         * -1：Tất cả
         *
         * 0:Đang chờ xử lý
         * 1:Đang trong quá trình xử lý
         * 2:Đang chờ
         * 3:Xử lý xong
         */
        if (!ArmsUtils.canClick()) {
            // When canClick returns false the tap is ignored entirely: nothing is reported and the
            // dialog stays open.
            return;
        }
        // For example, tapping tv_in_progress sends "1" and tapping tvClosed sends "3". A view
        // with no case, such as tv_close, sends nothing but still reaches dismiss.
        switch (view.getId()) {
            case R.id.tv_all:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("-1");
                }
                break;
            case R.id.tv_pendding:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("0");
                }
                break;
            case R.id.tv_in_progress:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("1");
                }
                break;
            case R.id.tv_waiting:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("2");
                }
                break;
            case R.id.tvClosed:
                if (onStringResultListener != null) {
                    onStringResultListener.onResult("3");
                }
                break;
        }
        // This call sits outside the switch, so every click that passes the canClick check closes
        // the dialog, whether or not a listener is set.
        dismiss();
    }
}
