/*
 * Shows an incoming PK invitation from another user: the sender's avatar and name, plus the round
 * duration, round count and punishment read from the MessageBean's notify payload. The MessageBean
 * is passed to the constructor and also stored in the arguments bundle, so onActivityCreated can
 * recover it when the fragment is recreated through the empty constructor. Once the page is
 * filled, a 20-second countdown runs on the refuse button. When it ends or the user taps refuse,
 * the refuse listener gets the MessageBean and the dialog closes; tapping start calls the accept
 * listener instead, and dismissing cancels the timer.
 */
package vn.cyveren.live.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.model.entity.PkConfig;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * PK设置信息
 */
public class LiveViewPKConfigDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {

    /**
     * Both fields use the same interface, so which one fires is what tells the caller whether the
     * invitation was refused or accepted.
     */
    OnAcceptClickListener onRefuClickListener;
    OnAcceptClickListener onAcceptClickListener;

    public void setOnAcceptClickListener(OnAcceptClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }

    public void setOnRefuClickListener(OnAcceptClickListener onAcceptClickListener) {
        this.onRefuClickListener = onAcceptClickListener;
    }


    /**
     * Kept in this field as well as in the arguments; after the fragment is recreated, only the
     * arguments copy exists.
     */
    MessageBean messageBean;
    public LiveViewPKConfigDialog(MessageBean messageBean) {
        this.messageBean = messageBean;
        Bundle args = new Bundle();
        // "messageBean" is the key that onActivityCreated reads back.
        args.putSerializable("messageBean", messageBean);
        setArguments(args);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 260 dp converted to pixels for the current screen density, with the height
        // following the content and the window centered.
        params.width = ArmsUtils.dip2px(getContext(), 260);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * This empty constructor is used on recreation; messageBean then stays null until
     * onActivityCreated restores it from the arguments.
     */
    public LiveViewPKConfigDialog() {
    }

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;

    PkConfig pkConfig;
    UserInfoModel from;

    private CountDownTimer mCountDownTimer;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prefers the field and falls back to the arguments bundle; if both are missing, the next
        // line throws.
        if (messageBean == null && getArguments() != null) {
            messageBean = (MessageBean) getArguments().getSerializable("messageBean");
        }
        from = messageBean.getNotify().getFromUser();
        pkConfig  = messageBean.getNotify().getPkConfig();
        initPage();
    }

    private void initPage() {

        GlideUtils.setImage(getContext(), from.getAvatar(), R.mipmap.ic_default_avatar, civAvatar);
        tvName.setText(from.getNickName());
        // Round duration and round number are inserted into format strings, so the string
        // resources decide the units shown.
        tvTime.setText(ArmsUtils.getString(getContext(), R.string.String_pk_config_time, pkConfig.getRoundDuration()));
        tvNumber.setText(ArmsUtils.getString(getContext(), R.string.String_pk_config_num, pkConfig.getRoundNumber()));
        tvPublish.setText(pkConfig.getPunishment());

        initCountDown();
    }

    private void initCountDown() {
        // Runs 20 000 ms in total with a tick about every 1000 ms; l / 1000 truncates, so l = 19
        // 850 shows 19s on the refuse label.
        mCountDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvCancel.setText(ArmsUtils.getString(getContext(), R.string.String_Refuse) + " " + (l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // On expiry the plain label is restored and the invitation is refused
                // automatically, notifying the refuse listener exactly as a tap would.
                tvCancel.setText(ArmsUtils.getString(getContext(), R.string.String_Refuse));
                refuse();
            }
        };
        mCountDownTimer.start();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound through this converter are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e, Object action) {
        if(e != null)
            ToastUtils.showT(e.getMessage());
    }
    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_start})
    public void onClick(View v) {
        // ArmsUtils.canClick gates repeated taps, on top of the debouncing listener set up in the
        // binding class.
        if (!ArmsUtils.canClick()) return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                refuse();
                break;
            case R.id.tv_start:
                accept();
                break;
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancelling here stops the timer from ticking into the views or refusing a second time
        // after the dialog has closed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDismiss(dialog);
    }

    /**
     * Also called when the countdown ends, which can be while the app is in the background and its
     * state is already saved, so the dismiss allows state loss.
     */
    private void refuse() {
        if (onRefuClickListener != null) onRefuClickListener.OnAcceptClick(messageBean);
        dismissAllowingStateLoss();
    }

    /**
     * Unlike refuse, this is reached only from a click, so a plain dismiss is used.
     */
    private void accept() {
        if (onAcceptClickListener != null) onAcceptClickListener.OnAcceptClick(messageBean);
        dismiss();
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
        return R.layout.live_pk_watch_dialog;
    }

    /**
     * A single callback that receives the original MessageBean, shared by the accept and refuse
     * paths.
     */
    public interface OnAcceptClickListener {
        void OnAcceptClick(MessageBean messageBean);
    }
}
