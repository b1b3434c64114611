/*
 * Shows a PK invitation from another user at the bottom of the screen, with their avatar, name,
 * gender icon and ID, and a 20-second countdown on the refuse button. The MessageBean given to the
 * constructor carries the inviting user; onActivityCreated takes the user from it, fills the
 * ButterKnife-bound views and starts the timer. Refusing, by tap or by timeout, calls the refuse
 * listener, and accepting calls the accept listener, each with the same MessageBean, and then the
 * dialog closes. Any dismiss cancels the timer.
 */
package vn.cyveren.live.live.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveInvitePKDialog extends BaseDialogFragment implements LiveContract.View, View.OnClickListener {
    /**
     * These fields are set by LiveInvitePKDialog_ViewBinding and must be bound before initPage
     * uses them.
     */
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Started by initCountDown and cancelled in onDismiss, so a closed dialog does not refuse
     * again when the time runs out.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The inviting user, taken from the message's notify in onActivityCreated.
     */
    UserInfoModel from;

    public void setOnAcceptClickListener(LiveInvitePKDialog.OnAcceptClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }

    /**
     * The refuse listener uses the same callback interface; its OnAcceptClick is what refuse()
     * calls.
     */
    public void setOnRefuClickListener(OnAcceptClickListener onRefuClickListener) {
        this.onRefuClickListener = onRefuClickListener;
    }

    /**
     * Either listener may be null; refuse and accept then only close the dialog.
     */
    LiveInvitePKDialog.OnAcceptClickListener onAcceptClickListener;
    OnAcceptClickListener onRefuClickListener;

    MessageBean messageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.live_pk_invite_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);//添加动画 ，这是一个从下方弹窗的动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Used by the framework on recreation; messageBean then comes from the arguments.
     */
    public LiveInvitePKDialog() {

    }
    /**
     * onActivityCreated reads messageBean, so the dialog has to be created through this
     * constructor with a non-null bean; the bean is kept in the arguments too, so a recreated
     * dialog reads it back.
     */
    @SuppressLint("ValidFragment")
    public LiveInvitePKDialog(MessageBean bean) {
       messageBean = bean;
        Bundle args = new Bundle();
        args.putSerializable("messageBean", bean);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the bean constructor sets the field, so a recreated dialog falls back to the
        // arguments.
        if (messageBean == null && getArguments() != null) {
            messageBean = (MessageBean) getArguments().getSerializable("messageBean");
        }
        // Requires getNotify() and its from-user to be non-null.
        from = messageBean.getNotify().getFromUser();
        initPage();
    }

    private void initPage() {
        GlideUtils.setImage(getContext(), from.getAvatar(), R.mipmap.ic_default_avatar, civAvatar);
        tvName.setText(from.getNickName());
        // Gender 0, 1 and 2 pick the girl, boy and other icons; any other value leaves ivGender as
        // the layout set it.
        switch (from.getGender()) {
            case 0://女
                ivGender.setImageResource(R.mipmap.ic_girl);
                break;
            case 1://男
                ivGender.setImageResource(R.mipmap.ic_boy);
                break;
            case 2://不确定
                ivGender.setImageResource(R.mipmap.ic_gender_other);
                break;
        }
        switch (from.getGender()) {
            case 0://女
                ivGender.setImageResource(R.mipmap.ic_girl);
                break;
            case 1://男
                ivGender.setImageResource(R.mipmap.ic_boy);
                break;
            case 2://不确定
                ivGender.setImageResource(R.mipmap.ic_gender_other);
                break;
        }
        // The ID label is the localized prefix followed directly by the id, with no separator
        // added.
        tvId.setText(ArmsUtils.getString(getContext(),R.string.String_ID_2) + from.getId());
        initCountDown();
    }

    private void initCountDown() {
        // 20,000 ms in total, ticking every 1,000 ms; start() returns the timer, which is kept so
        // it can be cancelled later.
        mCountDownTimer = new CountDownTimer(20 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds left: with 19,850 ms remaining, the refuse
                // label is followed by 19s.
                String res = ArmsUtils.getString(getContext(), R.string.String_Refuse) + " " + millisUntilFinished / 1000 + "s";
                tvCancel.setText(res);
            }

            @Override
            public void onFinish() {
                tvCancel.setText(ArmsUtils.getString(getContext(), R.string.String_Refuse));
                // A timeout counts as a refusal, so the refuse listener fires just as it does for
                // a tap.
                refuse();
            }
        }.start();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @OnClick({R.id.tv_cancel,R.id.tv_start})
    @Override
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel: // 取消
                refuse();
                break;
            case R.id.tv_start: // 开始
                accept();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancelling here covers every way of closing, including refuse from onFinish and accept,
        // so onFinish cannot fire on a closed dialog.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDismiss(dialog);
    }

    /**
     * The listener is called before dismiss, while the dialog is still attached. The countdown can
     * end while the app is in the background and its state is already saved, so the dismiss allows
     * state loss.
     */
    private void refuse() {
        if (onRefuClickListener != null) {
            onRefuClickListener.OnAcceptClick(messageBean);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reached only from a tap, so it uses a plain dismiss.
     */
    private void accept() {
        if ( onAcceptClickListener != null) {
            onAcceptClickListener.OnAcceptClick(messageBean);
        }
        dismiss();
    }
    /**
     * Single callback for both accept and refuse; a listener can tell them apart only by which
     * setter registered it.
     */
    public interface OnAcceptClickListener {
        void OnAcceptClick(MessageBean messageBean);
    }
}
