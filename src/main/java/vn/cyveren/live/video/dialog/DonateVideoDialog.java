/*
 * Shows a bottom sheet where the user picks one of two coin amounts and sends it to the shown
 * video through a VideoPresenter. onActivityCreated creates and attaches the presenter, looks up
 * the views and shows the locally stored coin balance. Clicks either change the selected amount or
 * start a request, and the presenter answers through donate or onError. The stored balance is
 * checked before sending and lowered by the returned amount on success, and the label is redrawn
 * from it.
 */
package vn.cyveren.live.video.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.VideoContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.VideoPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/** @Description 视频 送币 */
public class DonateVideoDialog extends BaseDialogFragment implements VideoContract.View, View.OnClickListener {
    /**
     * Created in onActivityCreated and attached to this dialog, so the presenter's results come
     * back through donate and onError.
     */
    VideoPresenter videoPresenter;
    /**
     * Holds only the most recent loading dialog; showLoading dismisses it before creating a new
     * one.
     */
    LoadingDialog mLoadingDialog;

    ImageView mClose;

    LinearLayout mCoin2;
    LinearLayout mCoin1;
    TextView mDonate;
    TextView mCoins;

    /**
     * The selected option is also the coin amount: it is compared with the balance and passed to
     * donate. It starts at 1, the first option.
     */
    int DONATE_TYPE = 1;

    VideoInfo videoInfo;

    /**
     * The video's id is the target of each donate request.
     */
    public DonateVideoDialog(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Subscriptions bound with this converter are disposed when this fragment reaches ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after the fragment's view exists, so the lookups on mRootView find the inflated
        // layout.
        super.onActivityCreated(savedInstanceState);
        videoPresenter = new VideoPresenter();
        videoPresenter.attachView(this);
        mClose = mRootView.findViewById(R.id.iv_close);
        mCoin2 = mRootView.findViewById(R.id.ll_coin_2);
        mCoin1 = mRootView.findViewById(R.id.ll_coin_1);
        mDonate = mRootView.findViewById(R.id.tv_donate);
        mCoins = mRootView.findViewById(R.id.tv_coins);
        mClose.setOnClickListener(this);
        mCoin2.setOnClickListener(this);
        mCoin1.setOnClickListener(this);
        mDonate.setOnClickListener(this);

        // Shows the locally cached balance, not a value fetched here.
        mCoins.setText(String.valueOf(UserInfoUtils.getInstance().getCoin()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                dismiss();
                break;
            }
            case R.id.ll_coin_1: {
                DONATE_TYPE = 1;
                // Setting the other option's background to 0 clears its highlight, so only the
                // chosen option is highlighted.
                mCoin1.setBackgroundResource(R.drawable.shape_corner_black_5_1a);
                mCoin2.setBackgroundResource(0);
                break;
            }
            case R.id.ll_coin_2: {
                DONATE_TYPE = 2;
                mCoin1.setBackgroundResource(0);
                mCoin2.setBackgroundResource(R.drawable.shape_corner_black_5_1a);
                break;
            }
            case R.id.tv_donate: {
                // A request is sent only when the balance is at least the amount. For
                // example, a balance of 1 with amount 2 shows the not-enough toast.
                if (UserInfoUtils.getInstance().getCoin() >= DONATE_TYPE) {
                    // The loading dialog is shown before the request starts.
                    showLoading();
                    videoPresenter.donate(DONATE_TYPE, videoInfo.getId());
                } else {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Enough_Coins);
                }
                break;
            }
        }
    }

    @Override
    public void donate(BaseResponse baseResponse, int coin) {
        ArmsUtils.makeText(getContext(), R.string.String_Success);
        UserInfoUtils.getInstance().setCoin(UserInfoUtils.getInstance().getCoin() - coin);
        mCoins.setText(String.valueOf(UserInfoUtils.getInstance().getCoin()));
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps an earlier loading dialog from staying on screen when this is
        // called twice.
        hideLoading();
        mLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        mLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        mLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run once.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable msg, Object type) {
        // Only the throwable's message is shown; a null throwable shows nothing.
        if (msg != null) {
            ToastUtils.showT(msg.getMessage());
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the dialog a full-width sheet at the bottom that is only as tall as its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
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
        return R.layout.dialog_donate_video;
    }
}
