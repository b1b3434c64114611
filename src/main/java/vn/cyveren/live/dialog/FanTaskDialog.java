/*
 * Shows a bottom sheet of fan-club tasks for one anchor: a check-in row, two reward rows and a
 * share row, each with its point value. On creation it builds a HomePresenter, attaches itself as
 * the view, shows a loading dialog and requests the task status for anchorId; the presenter
 * answers through fanTaskStatus or onError. Tapping check-in or share asks the presenter to finish
 * task "1" or "4", and finishFanTaskStatus reloads the status so completed tasks are redrawn. The
 * optional dismiss listener runs after the dialog closes.
 */
package vn.cyveren.live.dialog;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.FanTask;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.FanInformationActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;

public class FanTaskDialog extends BaseDialogFragment implements HomeContract.View {

    @BindView(R.id.tv_fan_information)
    TextView tvFanInformation;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(R.id.tv_check_in_status)
    TextView tvCheckInStatus;
    @BindView(R.id.tv_fan_coin)
    TextView tvFanCoin;
    @BindView(R.id.tv_fan_diamond)
    TextView tvFanDiamond;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_fan_check_in)
    ImageView ivFanCheckIn;


    /**
     * Ties the presenter's subscriptions to this fragment so they are disposed at ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Hides any earlier loading dialog first, so repeated calls do not stack several of them.
        hideLoading();
        mLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        mLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e, @Nullable Object triggerId) {
        hideLoading();
        // No toast appears when the fragment is detached or the error has no message, but the
        // loading dialog is still hidden.
        if (getContext() != null && e != null && e.getMessage() != null) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void fanTaskStatus(ArrayList<FanTask> list) {
        if (list == null) {
            return;
        }
        // A null or empty list leaves every row as it was.
        if (list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            FanTask fanTask = list.get(i);
            // Type 1 drives the check-in row and type 4 the share row, and changeButton restyles
            // both. Types 2 and 3 only update their point labels, and any other type is ignored.
            switch (list.get(i).getType()) {
                case 1:
                    changeButton(tvCheckIn, ivFanCheckIn);
                    tvCheckIn.setText("+" + fanTask.getPoint());
                    // The status line is always set to "(1/1)" whenever a type 1 entry arrives.
                    tvCheckInStatus.setText(new StringBuilder().append(ArmsUtils.getString(getContext(), R.string.String_Fan_Attendance_Date)).append("(1/1)"));
                    break;
                case 2:
                    tvFanCoin.setText("+" + fanTask.getPoint());
                    break;
                case 3:
                    tvFanDiamond.setText("+" + fanTask.getPoint());
                    break;
                case 4:
                    changeButton(tvShare, ivShare);
                    tvShare.setText("+" + fanTask.getPoint());
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void finishFanTaskStatus(BaseResponse response, String taskType) {
        // The response and the task type are not used; any finish result triggers a full status
        // reload for the same anchor.
        mPresenter.fanTaskStatus(anchorId);
    }

    /**
     * Turns a button into a plain label: orange text, wrap-content size and no background, with
     * its companion icon made visible.
     */
    private void changeButton(TextView tvCheckIn, ImageView ivFanCheckIn) {
        tvCheckIn.setTextColor(getResources().getColor(R.color.color_FF7F00));
        tvCheckIn.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
        tvCheckIn.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
        tvCheckIn.setBackgroundResource(0);
        ivFanCheckIn.setVisibility(View.VISIBLE);
    }


    /**
     * The anchor whose tasks are loaded and finished. It is null when the no-argument constructor
     * is used.
     */
    String anchorId;
    String nickName;
    LoadingDialog mLoadingDialog;
    HomePresenter mPresenter;
    View.OnClickListener onDissMissListener;

    public void setOnDissMissListener(View.OnClickListener onDissMissListener) {
        this.onDissMissListener = onDissMissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the base class has handled the dismiss, and it receives the
        // dialog's root view.
        super.onDismiss(dialog);
        if (null != onDissMissListener) {
            onDissMissListener.onClick(getView());
        }
    }

    public FanTaskDialog() {
    }

    public FanTaskDialog(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * s is stored as anchorId and name as nickName; nickName is used only by the share call.
     */
    public FanTaskDialog(String s, String name) {
        anchorId = s;
        nickName = name;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {

        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fan_mission_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // Underlines the fan-information link text.
        tvFanInformation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The loading dialog is shown before the first status request is sent.
        showLoading();
        mPresenter.fanTaskStatus(anchorId);
    }

    @OnClick({R.id.tv_fan_information, R.id.iv_help, R.id.tv_check_in, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fan_information:
                AppManager.getAppManager().startActivity(FanInformationActivity.class);
                break;
            case R.id.iv_help:
                ArmsUtils.showAttachDialog(getContext(), ivHelp, ArmsUtils.getString(getContext(), R.string.String_Fan_club_tip2));
                break;
            case R.id.tv_check_in:
                showLoading();
                // Check-in shows the loading dialog first. Share does not; it starts the share
                // flow and then reports task "4".
                mPresenter.finishFanTaskStatus(anchorId, "1");
                break;
            case R.id.tv_share:
                ArmsUtils.shareFanclub(getContext(), anchorId, nickName);
                mPresenter.finishFanTaskStatus(anchorId, "4");
                break;
        }
    }


}
