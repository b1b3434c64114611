/*
 * Shows a bottom-sheet dialog with the daily reward stages in a three-column grid. Tapping a stage
 * shows a loading dialog and asks LivePresenter to claim that stage's box award. The presenter
 * answers through getBoxAward. That method stores the reward in DailyRewardUtils, redraws that row
 * and posts a DayliBus event so other screens can refresh. The list, current stage and current
 * time come in through the constructor and go to the adapter in onActivityCreated. On dismiss, the
 * adapter's time state is cleared and the dismiss listener is notified.
 */
package vn.cyveren.live.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import vn.cyveren.live.eventbus.DayliBus;
import vn.cyveren.live.interfaces.OnDialogDismissListener;
import vn.cyveren.live.live.ui.adapter.DailyRewardsAdapter;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.DailyReward;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class DailyRewardsDialog extends BaseDialogFragment implements LiveContract.View {
    RecyclerView rvList;
    /**
     * The same list is given to the adapter and used to look up the tapped stage, so positions in
     * the adapter and in this list match.
     */
    ArrayList<DailyReward> dailyRewordsList;
    DailyRewardsAdapter dailyRewardsAdapter;
    int nowStage;
    long nowTime;
    LivePresenter livePresenter;
    LoadingDialog mLoadingDialog;
    OnDialogDismissListener onDialogDismissListener;
    OnTimeOverListener onTimeOverListener;



    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }
    /**
     * Only stores the values; nothing is built until onActivityCreated, which needs them.
     */
    public DailyRewardsDialog(ArrayList<DailyReward> dailyRewordsList, int nowStage, long nowTime) {
        this.dailyRewordsList = dailyRewordsList;
        this.nowStage = nowStage;
        this.nowTime = nowTime;
    }
    public void setOnTimeOverListener(OnTimeOverListener onTimeOverListener) {
        this.onTimeOverListener = onTimeOverListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_daily_rewards;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, so claims can only start once the activity exists.
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
        // mRootView is the inflated layout from the base dialog, so the list view is looked up
        // there.
        rvList = mRootView.findViewById(R.id.rv_list);
        dailyRewardsAdapter = new DailyRewardsAdapter(dailyRewordsList,nowStage,nowTime);
        // The spacing decoration is added only while none exists, so running this again on the
        // same view does not double the spacing.
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new SpacingItemDecoration(getContext(), 0,
                    40,
                    0,
                    0));
        }
        // Three columns per row, so for example seven stages fill three rows, the last holding one
        // item.
        rvList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, RecyclerView.VERTICAL));
        rvList.setAdapter(dailyRewardsAdapter);
        dailyRewardsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ArmsUtils.canClick()){
                    showLoading();
                    // Sends the stage and the row position, so the reply can redraw exactly that
                    // row.
                    livePresenter.getBoxAward(dailyRewordsList.get(position).getStage(),position);
                }

            }
        });
    }

    @Override
    public void onError(Throwable e, Object model) {

        // A null error shows nothing; otherwise its message is shown as a toast.
        if(e!=null){
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    public void getUserInfo(UserInfoModel info) {
        UserInfoUtils.getInstance().setUserModel(info);
    }

    @Override
    public void getBoxAward(DailyReward dailyReward, int position) {
        DailyRewardUtils.getInstance().setSignleList(dailyReward);
        // Only the claimed row is redrawn, not the whole grid.
        dailyRewardsAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new DayliBus());

    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The adapter is created in onActivityCreated, so this code expects the dialog to be
        // dismissed only after the view has been set up.
        dailyRewardsAdapter.cleanTime();
        if (onDialogDismissListener != null)
            onDialogDismissListener.onDismissListner();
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Rx work tied to this converter is disposed when the dialog reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any earlier loading dialog is dismissed first, so repeated taps never stack more than
        // one.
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

    /**
     * Callback for when a stage's countdown ends, carrying the stage and its row position.
     */
    public interface OnTimeOverListener{
        void finsihTimeListener(int stage, int position);
    }
}
