/*
 * Bottom-sheet dialog that lets the user pick a ban duration for one viewer and, after a
 * confirmation prompt, asks LivePresenter to kick that viewer out of the anchor's room for that
 * many minutes. onActivityCreated wires the buttons and fills a three-column grid of six preset
 * durations, with the first one preselected. The grid's item listener and the confirm button share
 * choseItem. Confirming opens a MessageBlackDialog whose callback shows a loading dialog and calls
 * kickOut. kickOut(BaseResponse) then toasts, runs the optional listener, posts a BanBus event and
 * closes the dialog.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.BanBus;
import vn.cyveren.live.live.ui.adapter.BanListAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.TimeItem;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveBanTimeDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {
    RecyclerView mList;
    TextView     mCancel;
    TextView     mConfirm;

    LivePresenter  livePresenter;
    LoadingDialog  iosLoadingDialog;
    int            userType = 0;
    UserInfoModel  userInfoModel;
    BanListAdapter banListAdapter;
    String         anchorId;
    /**
     * Duration currently selected. initList sets it to the first preset and each grid tap replaces
     * it, and the confirm button reads it.
     */
    TimeItem       choseItem;

    /**
     * Optional callback set through setOnMuteClickListener. It runs only from
     * kickOut(BaseResponse) and receives this dialog's root view.
     */
    View.OnClickListener onBanClickListener;

    /**
     * Stores the target viewer, the caller's userType and the room's anchor id. The viewer's
     * nickname and id and the anchor id are read later in the confirmation flow.
     */
    public LiveBanTimeDialog(UserInfoModel userInfoModel, int userType, String anchorId) {
        this.userInfoModel = userInfoModel;
        this.userType = userType;
        this.anchorId = anchorId;
    }

    public void setOnMuteClickListener(View.OnClickListener onMuteClicklistener) {
        this.onBanClickListener = onMuteClicklistener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_not_talk_dialog;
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
        // Each dialog instance gets its own presenter. Attaching this view lets the presenter's
        // results come back through the LiveContract.View methods below.
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);

        // Views are looked up on mRootView. initList runs last because it fills mList.
        mList = (RecyclerView) mRootView.findViewById(R.id.rv_item);
        mCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        mCancel.setOnClickListener(this);
        mConfirm = (TextView) mRootView.findViewById(R.id.tv_confirm);
        mConfirm.setOnClickListener(this);
        initList();
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Dismisses any loading dialog still held before creating a new one, so repeated calls do
        // not stack spinners.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        // The null check covers a call made before any showLoading.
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
        // Clicks rejected by ArmsUtils.canClick are dropped before any action runs.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();

                break;
            case R.id.tv_confirm:
                // With no selection, the confirm tap does nothing.
                if (choseItem == null) {
                    return;
                }
                initDialog(choseItem);
                break;
        }
    }

    private void initList() {
        List<TimeItem> timeItemList = new ArrayList<>();
        // Durations are in minutes: 10, 1440, 10080, 43200 and 129600, plus 525600 (365 days) for
        // the forever entry. Only the first item is created with the checked flag set.
        timeItemList.add(new TimeItem(this.getString(R.string.String_10_minutes), 10, true));
        timeItemList.add(new TimeItem(this.getString(R.string.String_24_hours), 24 * 60, false));
        timeItemList.add(new TimeItem(this.getString(R.string.String_7_Day), 7 * 24 * 60, false));
        timeItemList.add(new TimeItem(this.getString(R.string.String_30_days), 30 * 24 * 60, false));
        timeItemList.add(new TimeItem(this.getString(R.string.String_90_days), 90 * 24 * 60, false));
        timeItemList.add(new TimeItem(this.getString(R.string.String_Mute_Forver), 365 * 24 * 60, false));
        // Matches the item created as checked, so confirming without tapping the grid sends 10
        // minutes.
        choseItem = timeItemList.get(0);
        banListAdapter = new BanListAdapter(timeItemList);
        // A three-column grid puts the six presets in two rows.
        mList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, GridLayoutManager.VERTICAL));
        mList.addItemDecoration(new SpacingItemDecoration(getContext(), 10, 10, 10, 10));
        mList.setAdapter(banListAdapter);

        banListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped item from the adapter's data. setCheck moves the highlight and
                // choseItem records the value confirm will send.
                TimeItem timeItem = (TimeItem) adapter.getData().get(position);
                banListAdapter.setCheck(position);
                choseItem = timeItem;
            }
        });
    }

    private void initDialog(TimeItem banItem) {
        // The prompt joins the admin-mute string, the nickname and the room string directly, with
        // no spaces added.
        String msg = ArmsUtils.getString(getContext(), R.string.String_Admin_mute) + userInfoModel.getNickName() + ArmsUtils.getString(getContext(), R.string.String_mute_room);
        MessageBlackDialog messageDialog = new MessageBlackDialog(msg, 1);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // The duration is sent as a decimal string of minutes, so the 24-hour preset sends
                // "1440". The "1" and the viewer id are passed as given.
                livePresenter.kickOut(anchorId, String.valueOf(banItem.getDuration()), "1", userInfoModel.getId());
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Shows a toast with the nickname and runs the optional listener with getView(). It then posts
     * BanBus on the default EventBus for other subscribers and closes this dialog, which also
     * removes the loading dialog shown as its child.
     */
    @Override
    public void kickOut(BaseResponse res) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Ban)
                + " " + userInfoModel.getNickName() + " " + ArmsUtils.getString(getContext(), R.string.String_Success));
        if (null != onBanClickListener)
            onBanClickListener.onClick(getView());
        EventBus.getDefault().post(new BanBus());
        dismiss();
    }
}
