/*
 * Asks the user to confirm either cancelling or drawing a running giveaway, chosen by the boolean
 * passed in. onActivityCreated reads the arguments Bundle back, attaches a LivePresenter and wires
 * the two labels. The confirm label calls drawPrize or updateGiveaway on the presenter, and the
 * presenter answers through the matching LiveContract.View callback or onError. On success each
 * callback shows a toast, closes this dialog and posts a GiveawayDialogDismissBus so a subscriber
 * can close as well.
 */
package vn.cyveren.live.live.giveaway;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * 正在进行中的抽奖
 * 确认取消抽奖或者开奖
 */
public class GiveawayRunningConfirmDialogSZX extends BaseDialogFragment implements LiveContract.View {

    @BindView(R.id.tv_show_cancel)
    TextView tvShowCancel;
    @BindView(R.id.tv_show_winners)
    TextView tvShowWinners;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Giveaway id sent to the server as a string; it is 0 until the constructor or the arguments
     * set it.
     */
    int giveaway_id;
    private boolean type;//false 取消   true 开奖

    LoadingDialog iosLoadingDialog;
    LivePresenter mPresenter;

    /**
     * Empty constructor used when Android recreates the fragment; the fields then come only from
     * the arguments Bundle read in onActivityCreated.
     */
    public GiveawayRunningConfirmDialogSZX() {
    }

    /**
     * Both values are kept in the arguments Bundle too, so a recreated dialog gets them back.
     * type false means cancel the giveaway, true means draw the winners.
     */
    public GiveawayRunningConfirmDialogSZX(int giveaway_id, boolean type) {
        this.giveaway_id = giveaway_id;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("giveaway_id", giveaway_id);
        args.putBoolean("type", type);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fields are taken from the Bundle here rather than from the constructor, because only
        // the Bundle survives re-creation.
        if (getArguments() != null) {
            giveaway_id = getArguments().getInt("giveaway_id");
            type = getArguments().getBoolean("type");
        }
        // The presenter must be attached before the confirm click can use it; its results come
        // back to drawPrize, updateGiveaway or onError.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        // Only one of the two message labels is made visible, matching the mode.
        if (type)
            tvShowWinners.setVisibility(View.VISIBLE);
        else
            tvShowCancel.setVisibility(View.VISIBLE);

        tvDismiss.setOnClickListener(v -> dismiss());

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type) {//开奖
                    // The int id becomes a string by concatenation, e.g. 42 becomes "42".
                    mPresenter.drawPrize(giveaway_id + "");
                } else {//取消
                    mPresenter.updateGiveaway(giveaway_id + "");
                }
            }
        });
    }

    @Override
    public void drawPrize(BaseResponse data) {
        ToastUtils.showT(ArmsUtils.getString(getContext(),R.string.String_Success));
        // Dismiss first, then post the bus event; GiveawayRunningDialogSZX subscribes to it and
        // closes too, so both dialogs go away after a successful draw.
        dismiss();
        EventBus.getDefault().post(new GiveawayDialogDismissBus());
    }

    @Override
    public void updateGiveaway(BaseResponse data) {
        // Same success path as drawPrize, reached after the cancel request.
        ToastUtils.showT(ArmsUtils.getString(getContext(),R.string.String_Success));
        dismiss();
        EventBus.getDefault().post(new GiveawayDialogDismissBus());
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BlurBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_giveaway_running_confirm_szx;
    }

    @Override
    protected boolean canCancel() {
        return false;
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any earlier loading dialog held in the field is dismissed first, so repeated calls leave
        // one on screen.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(),R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null)
            iosLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e, Object tag) {
        // A null throwable shows nothing; otherwise its message is shown as a toast.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }
}
