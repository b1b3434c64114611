/*
 * Bottom-sheet menu of room-management actions for a live room, where each row opens another
 * dialog for the anchor taken from liveInfo. LiveClickSettingDialog_ViewBinding finds the rows and
 * routes their clicks to onClick, while onActivityCreated only attaches a LivePresenter. The
 * giveaway row opens GiveawayRunningDialogSZX or GiveawayDialogSZX depending on the flag from
 * setGiveaway, so that flag must be set before the tap. Most follow-up dialogs are shown on the
 * child fragment manager. The bad-words dialog is shown on the parent manager, and this menu
 * closes itself.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.live.giveaway.GiveawayDialogSZX;
import vn.cyveren.live.live.giveaway.GiveawayRunningDialogSZX;
import vn.cyveren.live.live.vote.OpenVoteDialog;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveClickSettingDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {
    LivePresenter livePresenter;
    LoadingDialog iosLoadingDialog;
    int           userType     = 0;
    /**
     * Chooses which giveaway dialog the giveaway row opens. It stays false until setGiveaway(true)
     * is called.
     */
    boolean       isGiveaway   = false;
    LiveInfo      liveInfo;
    String        anchorId;
    /**
     * The ViewBinding class assigns and clears these two row fields.
     */
    @BindView(R.id.rl_mute_ban_list)
    RelativeLayout rlMuteBanList;
    @BindView(R.id.rl_bad_words)
    RelativeLayout rlBadWords;
    /**
     * Kept so that a later tap can dismiss a running-giveaway dialog that is still attached before
     * a new one is shown.
     */
    private GiveawayRunningDialogSZX mGiveawayDialog;

    /**
     * userType is passed on unchanged to the manage-list and sensitive-word dialogs.
     */
    public LiveClickSettingDialog(int userType, LiveInfo liveInfo) {
        this.userType = userType;
        this.liveInfo = liveInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_click_setting_dialog;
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

    public void setGiveaway(boolean _giveaway) {
        isGiveaway = _giveaway;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh presenter is attached here. Nothing else in this menu calls it.
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Clears any previous loading dialog first, so only one is ever held in iosLoadingDialog.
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

    /**
     * Every row tap must pass ArmsUtils.canClick first. After that, the view id picks which dialog
     * opens.
     */
    @OnClick({R.id.rl_giveaway, R.id.rl_mute_ban_list, R.id.rl_voting, R.id.rl_bad_words})
    @Override
    public void onClick(View v) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.rl_giveaway:
                if (isGiveaway) {
                    initGiveawayDialog(liveInfo.getAnchorid());
                } else {
                    GiveawayDialogSZX giveawayDialog = new GiveawayDialogSZX(liveInfo.getAnchorid());
                    giveawayDialog.show(getChildFragmentManager(), "");
                }

                break;
            case R.id.rl_voting:
                OpenVoteDialog openVoteDialog = new OpenVoteDialog(liveInfo.getAnchorid());
                openVoteDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.rl_mute_ban_list:
                LiveManageListDialog liveManageListDialog = new LiveManageListDialog(liveInfo, userType);
                liveManageListDialog.show(getChildFragmentManager(), "");
                break;
            // Shown on the parent fragment manager because this menu dismisses itself right after,
            // and a child dialog would be removed along with it.
            case R.id.rl_bad_words:
                LiveSensitiveWordDialog liveSensitiveWordDialog = new LiveSensitiveWordDialog(userType, liveInfo.getAnchorid());
                liveSensitiveWordDialog.show(getParentFragmentManager(), "");
                dismiss();
                break;
        }

    }

    /**
     * Dismisses any earlier instance that is still added, then always builds a new one for the
     * given anchor id.
     */
    private void initGiveawayDialog(String anchorId) {
        if (mGiveawayDialog != null && mGiveawayDialog.isAdded()) {
            mGiveawayDialog.dismiss();
        }

        mGiveawayDialog = new GiveawayRunningDialogSZX(anchorId);
        // A freshly constructed fragment is not yet added, so this check passes on every call.
        if (!mGiveawayDialog.isAdded()) {
            mGiveawayDialog.show(getChildFragmentManager(), "");
        }
    }
}
