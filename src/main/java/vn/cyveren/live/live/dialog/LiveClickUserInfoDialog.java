/*
 * Bottom-sheet action menu shown for one viewer in a live room, offering mute, kick, block and a
 * room-manager toggle. onActivityCreated wires the buttons and asks LivePresenter for the viewer's
 * status. getViewerStatus stores the is_mgr value in isManager and sets the manager button's label
 * and colour, and that stored value later decides whether confirming adds or removes the manager
 * role. Mute and kick hand off to LiveMuteTimeDialog or LiveBanTimeDialog on the parent fragment
 * manager and close this menu. Block and manager changes go through a MessageBlackDialog
 * confirmation, then a presenter call, then a callback that dismisses this menu.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CheckManager;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveClickUserInfoDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {
    TextView      mManager;
    TextView      mBlock;
    TextView      mBanned;
    TextView      mCancel;
    TextView      mKickOut;
    LoadingDialog iosLoadingDialog;
    String        anchorId;

    LivePresenter livePresenter;
    UserInfoModel userInfoModel;
    /**
     * A value of 1 reveals the block and manager buttons. Any other value leaves their visibility
     * as the layout sets it.
     */
    int           userType     = 0;
    /**
     * Holds 0 until getViewerStatus answers. 0 means not a manager, and any other value means
     * manager.
     */
    private int isManager = 0;

    public LiveClickUserInfoDialog(UserInfoModel userInfoModel, int userType, String anchorId) {
        this.userInfoModel = userInfoModel;
        this.userType = userType;
        this.anchorId = anchorId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_adminster_dialog;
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
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);         //设置窗口弹出动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
        mBanned = (TextView) mRootView.findViewById(R.id.tv_banned);
        mManager = (TextView) mRootView.findViewById(R.id.tv_set_manager);
        mCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        mKickOut = (TextView) mRootView.findViewById(R.id.tv_kick);
        mBlock = (TextView) mRootView.findViewById(R.id.tv_block);
        mBanned.setOnClickListener(this);
        mBlock.setOnClickListener(this);
        mManager.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mKickOut.setOnClickListener(this);
        // Block is revealed at once for userType 1. The manager button waits for getViewerStatus
        // so its label matches the fetched status.
        if (userType == 1) {
            mBlock.setVisibility(View.VISIBLE);
        }
        // The status request is sent for every userType, though only userType 1 shows the manager
        // button.
        livePresenter.getViewerStatus(userInfoModel.getId());
    }

    @Override
    public void getViewerStatus(CheckManager _checkManager) {
        if (userType == 1) {
            mManager.setVisibility(View.VISIBLE);
        }
        isManager = _checkManager.getIs_mgr();
        initSetManagerText(isManager);
    }

    private void initSetManagerText(int is_mgr) {
        // 0 shows the set-manager label in white. Any other value shows the remove-admin label in
        // color_FF4076.
        if (is_mgr == 0) {
            mManager.setText(ArmsUtils.getString(getContext(), R.string.String_Set_Manager));
            mManager.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            mManager.setText(ArmsUtils.getString(getContext(), R.string.String_Remove_Admin));
            mManager.setTextColor(getContext().getResources().getColor(R.color.color_FF4076));
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null)
            iosLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable, Object title) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_banned:
                LiveMuteTimeDialog liveMuteTimeDialog = new LiveMuteTimeDialog(userInfoModel, userType, anchorId);
                // Both hand-off dialogs use the parent fragment manager because this menu
                // dismisses right after, and a child dialog would be removed with it.
                liveMuteTimeDialog.show(getParentFragmentManager(), "");
                dismiss();
                break;
            case R.id.tv_kick:
                LiveBanTimeDialog liveBanTimeDialog = new LiveBanTimeDialog(userInfoModel, userType, anchorId);
                liveBanTimeDialog.show(getParentFragmentManager(), "");
                dismiss();
                break;
            case R.id.tv_block:
                initBlockDialog();
                break;
            case R.id.tv_set_manager:
                initManagerDialog();
                break;
        }
    }

    private void initBlockDialog() {
        // Joins three resource strings and the nickname with single spaces and ends the text with
        // a question mark.
        String msg = ArmsUtils.getString(getContext(), R.string.String_Sure_2)
                + " " + ArmsUtils.getString(getContext(), R.string.String_you_want_to)
                + " " + ArmsUtils.getString(getContext(), R.string.String_Block)
                + " " + userInfoModel.getNickName()
                + "?";
        MessageBlackDialog messageDialog = new MessageBlackDialog(msg, 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The viewer id and the value 1 go to the presenter as given, and
                // blockUser(BaseResponse) later closes this menu.
                livePresenter.blockUser(userInfoModel.getId(), 1);
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    private void initManagerDialog() {
        // The wording follows isManager as last fetched. A nonzero value asks to remove admin, and
        // zero asks to set the viewer as manager.
        String msg = (isManager != 0)
                ? ArmsUtils.getString(getContext(), R.string.String_Sure_2)
                + " " + ArmsUtils.getString(getContext(), R.string.String_Remove_Admin)
                + " " + userInfoModel.getNickName()
                + "?"
                : ArmsUtils.getString(getContext(), R.string.String_Sure_2)
                + " " + ArmsUtils.getString(getContext(), R.string.String_Set)
                + " " + userInfoModel.getNickName() + " "
                + ArmsUtils.getString(getContext(), R.string.String_as_Manager)
                + "?";
        MessageBlackDialog messageDialog = new MessageBlackDialog(msg, 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Sends the opposite of the current state: 0 (not a manager) sends "1", and
                // anything else sends "0". isManager is read when the confirm button is tapped,
                // not when the prompt was built.
                String type = (isManager == 0) ? "1" : "0";

                livePresenter.setRoomMgr(userInfoModel.getId(), type);
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void kickOut(BaseResponse res) {
        dismiss();
    }


    @Override
    public void blockUser(BaseResponse res) {
        dismiss();
    }

    @Override
    public void setRoomMgr(BaseResponse res) {
        dismiss();
    }
}
