/*
 * Shows the user's standing in an anchor's fan club, with avatar, level, progress bar and point
 * text. onActivityCreated builds a HomePresenter, attaches this dialog as its view and requests
 * the club info for the anchor with a "0" argument. The presenter answers through getMyInfoInClub,
 * which turns the heat value into a level label, bar range and "earned/needed" text using
 * ArmsUtils thresholds. showLoading and hideLoading manage one loading dialog on the child
 * fragment manager, and bindAutoDispose ties subscriptions to this fragment's ON_DESTROY.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.MyFanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * Fan club welcome dialog
 */

public class JoinFanClubDialog extends BaseDialogFragment implements HomeContract.View {

    HomePresenter mPresenter;
    LoadingDialog mLoadingDialog;
    String anchorId, anchorAvatarUrl;

    @BindView(R.id.fanclub_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.pb_level)
    ProgressBar pbLevel;
    @BindView(R.id.tv_fanclub_level_2)
    TextView tvFanclubLevel;
    @BindView(R.id.tv_fanclub_point)
    TextView tvFanclubPoint;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * A null avatar URL leaves the avatar view with the image from the layout.
     */
    public JoinFanClubDialog(String anchorId, String anchorAvatarUrl) {
        this.anchorId = anchorId;
        this.anchorAvatarUrl = anchorAvatarUrl;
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
        return R.layout.dialog_join_fanclub;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the request so the presenter's callbacks can reach this
        // dialog.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        mPresenter.getMyInfoInClub(anchorId, "0");
        if (anchorAvatarUrl != null) {
            GlideUtils.setImage(getContext(), anchorAvatarUrl, R.mipmap.ic_default_avatar, civAvatar);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        // Taps are ignored whenever ArmsUtils.canClick() returns false.
        if (!ArmsUtils.canClick()){
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any loading dialog still shown before the field is replaced, so a second call
        // does not leave the first one on screen.
        hideLoading();
        mLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        // Shown through the child fragment manager, so it belongs to this dialog rather than to
        // the activity.
        mLoadingDialog.show(JoinFanClubDialog.this.getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound with this converter are disposed when this fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Errors are ignored; the avatar, bar and texts keep whatever they already show.
     */
    @Override
    public void onError(Throwable throwable, Object errorCode) {

    }

    @Override
    public void getMyInfoInClub(MyFanClubInfo info) {

        // Both thresholds derive from the same heat value that allPoints holds; level is computed
        // from it as well.
        int currentLevel_MixScore = ArmsUtils.getFanClubHeatNumByPoint(info.getUser_member_info().getHeat());
        int nextLevel_MixScore = ArmsUtils.getFanLevelNextNumByPoint(info.getUser_member_info().getHeat());
        int allPoints = info.getUser_member_info().getHeat();
        int level = ArmsUtils.getFanClubLevelNumByPoint(allPoints);
        // Heat below the threshold for the computed level: the bar runs from zero to that
        // threshold with the total heat as progress, the label is fixed at "LV1", and the text
        // shows the total heat over the next-level value; for example threshold 100 and heat 40
        // give max 100 and progress 40.
        if (allPoints < ArmsUtils.getFanClubLevelNowNumByLevel(level)) {
            pbLevel.setMax(ArmsUtils.getFanClubLevelNowNumByLevel(level));
            pbLevel.setProgress(allPoints);
            tvFanclubLevel.setText("LV1");
            tvFanclubPoint.setText(allPoints + "/" + nextLevel_MixScore);
        } else {
            // Example: thresholds 100 and 300 with heat 180 give a bar max of 200. Both progress
            // and text use 80, the points earned in the level, so the text reads "80/200".
            pbLevel.setMax(nextLevel_MixScore - currentLevel_MixScore);
            pbLevel.setProgress(allPoints - currentLevel_MixScore);
            // This recomputes the same level as the local variable level, from the same heat.
            tvFanclubLevel.setText("LV" +ArmsUtils.getFanClubLevelNumByPoint(info.getUser_member_info().getHeat()));
            //根据升级到下一级等级所需要的系数
            tvFanclubPoint.setText((allPoints - currentLevel_MixScore) + "/" +
                    (nextLevel_MixScore - currentLevel_MixScore));
        }
    }
}
