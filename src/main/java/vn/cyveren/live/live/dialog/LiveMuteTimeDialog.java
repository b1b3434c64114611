/*
 * Bottom sheet in which an admin picks a mute duration for one user and confirms it. It builds a
 * fixed grid of six durations with the first one preselected. Confirm opens a confirmation dialog,
 * and accepting that shows a loading dialog and asks LivePresenter to mute the user. When the
 * presenter reports success through the muteUser callback, it shows a toast, calls the optional
 * listener, posts a MuteBus event and closes the sheet.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MuteBus;
import vn.cyveren.live.live.ui.adapter.BanListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.TimeItem;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 *
 * 禁言时间
 */

public class LiveMuteTimeDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {

    RecyclerView mList;
    TextView mCancel;
    TextView mConfirm;

    /**
     * Starts as the first duration in initList, so confirming without touching the grid uses the
     * shortest duration.
     */
    TimeItem choseItem;
    BanListAdapter banListAdapter;

    View.OnClickListener onMuteClickListener;

    /**
     * Only the latest loading dialog is kept; showLoading dismisses the previous one before it
     * creates a new one.
     */
    LoadingDialog iosLoadingDialog;
    LivePresenter livePresenter;

    String anchorId;
    UserInfoModel userInfoModel;
    int userType = 0;


    public LiveMuteTimeDialog(UserInfoModel userInfoModel, int userType,String anchorId) {
        this.userInfoModel = userInfoModel;
        this.userType = userType;
        this.anchorId = anchorId;
    }

    public void setOnMuteClickListener(View.OnClickListener onMuteClickListener) {
        this.onMuteClickListener = onMuteClickListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_mute_dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is attached to this view before any click can trigger a request, so its
        // callbacks reach this dialog.
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
        // Views are looked up by hand from mRootView, not by annotation binding, so these ids must
        // exist in live_mute_dialog.
        mList = (RecyclerView) mRootView.findViewById(R.id.rv_item);
        mCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        mCancel.setOnClickListener(this);
        mConfirm = (TextView) mRootView.findViewById(R.id.tv_confirm);
        mConfirm.setOnClickListener(this);
        initList();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Dismissing any existing loading dialog first stops repeated requests from stacking
        // several dialogs.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable message, Object operator) {
        if (message != null)
            ToastUtils.showT(message.getMessage());
    }

    @Override
    public void onClick(View v) {
        // Taps that ArmsUtils.canClick rejects are ignored, which blocks fast repeated taps on
        // cancel or confirm.
        if (!ArmsUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (choseItem == null) return;
                initDialog(choseItem);
                break;
            default:
                break;
        }
    }

    private void initList() {
        ArrayList<TimeItem> datas = new ArrayList<>();
        // Durations are in minutes, as the multipliers show: 10, 1440, 10080, 43200, 129600, and
        // 525600 for the last entry. Only the first entry starts checked.
        datas.add(new TimeItem(getString(R.string.String_10_minutes), 10, true));
        datas.add(new TimeItem(getString(R.string.String_24_hours), 24 * 60, false));
        datas.add(new TimeItem(getString(R.string.String_7_Day), 7 * 24 * 60, false));
        datas.add(new TimeItem(getString(R.string.String_30_days), 30 * 24 * 60, false));
        datas.add(new TimeItem(getString(R.string.String_90_days), 90 * 24 * 60, false));
        datas.add(new TimeItem(getString(R.string.String_Mute_Forver), 365 * 24 * 60, false));
        choseItem = datas.get(0);
        banListAdapter = new BanListAdapter(datas);
        // A three-column grid, so the six durations make two rows.
        mList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, RecyclerView.VERTICAL));
        mList.addItemDecoration(new SpacingItemDecoration(getContext(), 10, 10, 10, 10));
        mList.setAdapter(banListAdapter);
        banListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TimeItem timeItem = (TimeItem) adapter.getData().get(position);
                // The adapter updates the check mark, and choseItem follows the tapped item so
                // that confirm sends the visible choice.
                banListAdapter.setCheck(position);
                choseItem = timeItem;
            }
        });
    }

    private void initDialog(TimeItem time) {
        // The message is built from two string resources with the user's nickname between them.
        String data = ArmsUtils.getString(getContext(), R.string.String_Admin_mute) + userInfoModel.getNickName() + ArmsUtils.getString(getContext(), R.string.String_mute_room);
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(data,1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                Log.e("getDuration",String.valueOf(time.getDuration()));
                // The duration goes to the server as a decimal string, for example "1440" for the
                // second entry, together with the anchor id, the constant flag "1" and the target
                // user's id.
                livePresenter.muteUser(anchorId, String.valueOf(time.getDuration()),"1", userInfoModel.getId());
            }
        });
        messageBlackDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void muteUser(BaseResponse response) {
        // Callback for a successful mute. After the toast it notifies the optional listener with
        // the root view and posts MuteBus so other screens can react, then closes the sheet.
        String text = ArmsUtils.getString(getContext(), R.string.String_Banned_to_Comment) + " " + userInfoModel.getNickName() + " " + ArmsUtils.getString(getContext(), R.string.String_Success) ;
        ToastUtils.showT(text);
        if (onMuteClickListener != null) onMuteClickListener.onClick(getView());
        EventBus.getDefault().post(new MuteBus());
        dismiss();
    }
}
