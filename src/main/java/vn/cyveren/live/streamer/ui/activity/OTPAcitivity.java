/*
 * OTP verification screen. initData asks the presenter whether an OTP may be sent, and its
 * checkCanSendOtp callback starts a 60-second countdown that also requests the OTP. When six
 * characters are typed, the code goes to checkOtp. On success, a MessageBus2 "OTP_CHECK" event is
 * posted and the screen closes. The resend link becomes usable once the countdown ends. initData
 * relies on mPresenter, which initView creates and attaches.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jkb.vcedittext.VerificationCodeEditText;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class OTPAcitivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.et_input)
    VerificationCodeEditText codeEditText;

    @BindView(R.id.tv_2)
    TextView tvLeft;

    @BindView(R.id.tv_3)
    TextView tvRight;

    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;

    @BindView(R.id.tv_send_resend)
    TextView tvSendResend;


    private CountDownTimer mCountDownTimer;

    /**
     * Counts submitted codes; it is incremented in the text watcher and not read in this class.
     */
    int checkCount = 0;

    @Override
    public void onError(Throwable throwable, Object object) {

        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }

        // Only a BaseResponse with a non-empty message replaces the hint. It is shown in red, and
        // the resend link is hidden along with the right-hand text.
        if (object instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) object;
            if (ArmsUtils.isStringNotEmpty(baseResponse.getMsg())) {
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setTextColor(getResources().getColor(R.color.color_FF3B57));
                tvLeft.setText(baseResponse.getMsg());
                tvRight.setVisibility(View.GONE);
                tvSendResend.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        mPresenter.checkCanSendOtp();
    }

    @Override
    public void checkCanSendOtp(BaseResponse baseResponse) {
        initCountDown();

    }

    @Override
    public void sendOtp(BaseResponse baseResponse) {

    }

    private void initCountDown() {
        // Cancels any running timer so a resend does not leave two countdowns writing to the same
        // view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // Resend stays unclickable until onFinish enables it.
        tvSendResend.setClickable(false);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setText(ArmsUtils.getString(context, R.string.String_wait_tips1));
        tvLeft.setTextColor(getResources().getColor(R.color.color_636363));
        tvRight.setText(ArmsUtils.getString(context, R.string.String_wait_tips2));

        // Runs 60000 ms in total and ticks every 1000 ms. onTick shows whole seconds left; for
        // example, 59400 ms / 1000 shows "59".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvSendResend.setText("" + l / 1000);
            }

            @Override
            public void onFinish() {
                tvSendResend.setClickable(true);
                tvLeft.setText(ArmsUtils.getString(context, R.string.String_wait_tips3));
                tvLeft.setTextColor(getResources().getColor(R.color.color_636363));

                tvSendResend.setText(ArmsUtils.getString(context, R.string.String_wait_tips4));
                tvSendResend.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);

            }
        };
        mCountDownTimer.start();
        // An OTP is requested each time the countdown starts, both after the initial check and on
        // every resend tap.
        mPresenter.sendOtp();
    }

    @Override
    public void finish() {
        // Stopping the timer keeps onFinish from updating views after the screen closes.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        hideSoftKeyboard(this);
        super.finish();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initEdit() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // Submits only at exactly six characters. Editing the code back to six characters
                // submits it again.
                if (editable.length() == 6) {
                    checkCount++;
                    mPresenter.checkOtp(str);
                }
            }
        });
    }

    @Override
    public void checkOtp(BaseResponse baseResponse) {
        // A successful check posts the event with "1" and "OTP_CHECK", then closes the screen.
        EventBus.getDefault().post(new MessageBus2("1", "OTP_CHECK"));
        finish();
    }

    @OnClick({R.id.tv_send_resend})
    public void onClick(View view) {
        // ArmsUtils.canClick gates repeated taps before the resend is handled.
        if (!ArmsUtils.canClick())return;
        if (view.getId() == R.id.tv_send_resend) {
            initCountDown();
        }

    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_ruby));
        setActionBarTextColor2(false);
        // The stored user model is used directly, so it must be present when this screen opens.
        tvSendPhone.setText(ArmsUtils.formatePhone(UserInfoUtils.getInstance().getUserInfoModel().getPhone()));
        // The code listener is attached only after the presenter exists, because afterTextChanged
        // calls it.
        initEdit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.otp_activity;
    }
}
