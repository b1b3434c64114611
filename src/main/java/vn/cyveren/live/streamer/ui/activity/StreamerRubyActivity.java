/*
 * Shows the streamer's ruby balance and its VND value, converts the typed amount as it changes,
 * and runs the ruby cash-out flow. Each time the page resumes, the presenter fetches the bank card
 * and e-contract status, and their callbacks fill bankAccount and signed. A withdraw tap checks
 * the amount against the configured limits and the current balance, then checks phone binding,
 * contract signing and bank card, and only then opens the OTP screen. An OTP_CHECK event on the
 * EventBus sends the cash-out, and its success refetches user info, which re-renders the page
 * through initPage.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.home.ui.activity.BankAccountActivity;
import vn.cyveren.live.model.entity.BankAccount;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.EContract;
import vn.cyveren.live.model.entity.EContractInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ComputerUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerRubyActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_ruby)
    TextView tvRuby;
    @BindView(R.id.tv_ruby_change)
    TextView tvRubyChange;
    @BindView(R.id.tv_ruby_change_input)
    TextView tvRubyChangeInput;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Latest tip dialog, kept so initDialog can dismiss it before showing another.
     */
    MessageBlackDialog tipDialog;
    /**
     * Contract status from getEContract; 0, which is also the value before any response arrives,
     * makes withdraw show the signing tip.
     */
    int signed;
    /**
     * Stays null until getUserBankCard delivers a card; withdraw and the OTP_CHECK handler both
     * stop while it is null.
     */
    BankAccount bankAccount;
    EContract eContractInfo;
    /**
     * Limits and rate come from the common config as strings and are refreshed by initPage;
     * onClick parses the limits with Long.valueOf.
     */
    String rubyCashOutMax;
    String rubyCashOutMin;
    String rubyVndRate;

    @Override
    public void onError(Throwable e, Object tag) {
        // A null error shows nothing.
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    public void getEContract(EContractInfo eContractInfo) {
        // A null result leaves signed unchanged, so the earlier value or the default 0 still
        // applies.
        if (eContractInfo == null) return;
        this.signed = eContractInfo.getSigned();
    }

    @Override
    public void getUserBankCard(BankAccount bankAccount) {
        // A null card keeps any card received earlier.
        if (bankAccount == null) return;
        this.bankAccount = bankAccount;
    }

    /**
     * Nothing is loaded here; the bank card and contract are fetched in onResume instead, so they
     * are requested again every time the page returns to the front.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The presenter must be attached before initPage and the other presenter calls use it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_ruby));
        setOther(ArmsUtils.getString(context, R.string.String_View_Details_2),
                R.color.white, 15, 0, 0, 0);
        setActionBarTextColor2(false);
        initPage();
        // Registration happens after the page is built; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    // Submits the cash-out once the OTP check has passed
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(MessageBus2 messageOne) {
        String param = messageOne.method;
        switch (param) {
            // The amount is read from the input when the event arrives, not when withdraw was
            // tapped.
            case "OTP_CHECK":
                if (bankAccount == null) return;
                mPresenter.rubyCashout(bankAccount.getId(), etInput.getText().toString());
                break;
        }
    }

    @Override
    public void rubyCashout(BaseResponse baseResponse) {
        // Type 0 gives the tip no button action; the user info refetch below updates the balance,
        // and clearing the input resets the converted value to 0.00 through the text watcher.
        initDialog(ArmsUtils.getString(context, R.string.String_withdraw_tip1), 0, null);
        mPresenter.getUserInfo();
        etInput.setText("");
    }

    @Override
    public void getUserInfo(UserInfoModel userModel) {
        // The model is stored in the shared UserInfoUtils singleton first, because initPage reads
        // the balance back from there.
        UserInfoUtils.getInstance().setUserModel(userModel);
        initPage();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the limits and rate, shows the balance and its VND equivalent, attaches the watcher
     * that converts typed input, and shows the allowed range.
     */
    private void initPage() {
        rubyCashOutMax = UserInfoUtils.getInstance().getCommonConfig().getConfig()
                .getRuby_cash_out_max();
        rubyCashOutMin = UserInfoUtils.getInstance().getCommonConfig().getConfig()
                .getRuby_cash_out_min();
        rubyVndRate = UserInfoUtils.getInstance().getCommonConfig().getConfig().getRuby_vnd_rate();

        int gemTotal = UserInfoUtils.getInstance().getGem();
        tvRuby.setText(String.valueOf(gemTotal));
        // The balance times the VND rate, with 2 passed as the decimal scale; for example, a
        // balance of 150 at rate 10 gives 150 × 10.
        String changeVnd = ComputerUtils.multiply(String.valueOf(gemTotal), rubyVndRate, 2);
        tvRubyChange.setText(ArmsUtils.getString(context, R.string.String_Equivalent_to_vnd, changeVnd));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String value = s.toString();
                // An empty field shows 0.00 and is never passed to multiply.
                if (value.equals("")) {
                    tvRubyChangeInput.setText("0.00");
                    return;
                }
                // The text is converted as typed; whether it is a valid amount is only checked on
                // withdraw.
                tvRubyChangeInput.setText(ComputerUtils.multiply(String.valueOf(value), rubyVndRate, 2));
            }
        });
        tvRange.setText(ArmsUtils.getString(context, R.string.String_Withdrawal_ruby_range,
                ArmsUtils.initNum(rubyCashOutMin), ArmsUtils.initNum(rubyCashOutMax)));
    }

    @OnClick({R.id.tv_other, R.id.tv_withdraw})
    public void onClick(View view) {
        // Taps that ArmsUtils.canClick rejects do nothing.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_other:
                AppManager.getAppManager().startActivity(WithdrawalHistoryActivity.class);
                break;
            case R.id.tv_withdraw:
                // Checks run in order and stop at the first failure: empty, not a long, above max,
                // below min, above balance, zero, then phone, contract and card. For example, with
                // min 100, max 5000 and a balance of 300, an input of 400 passes the limit checks
                // but fails the balance check.
                String inputVal = etInput.getText().toString();
                if (inputVal.equals("")) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }
                try {
                    // This parse only rejects input such as "12.5", "abc" or digits beyond the
                    // long range; the value itself is parsed again below.
                    Long.valueOf(inputVal);
                } catch (NumberFormatException e) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }
                if (Long.valueOf(inputVal) > Long.valueOf(rubyCashOutMax)) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }

                if (Long.valueOf(inputVal) < Long.valueOf(rubyCashOutMin)) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }

                if (Long.valueOf(inputVal) > Long.valueOf(UserInfoUtils.getInstance().getGem())) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }

                // Zero is rejected even when the configured minimum allows it.
                if (Long.valueOf(inputVal) == 0) {
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Please_enter_the_correct_value));
                    return;
                }

                // Phone, contract and card tips only appear once the amount is valid.
                if (!ArmsUtils.isStringNotEmpty(UserInfoUtils.getInstance().getUserInfoModel().getPhone())) {
                    initDialog(ArmsUtils.getString(context, R.string.String_Please_bind_mobile_phone_number), 0, null);
                    return;
                }

                if (signed == 0) {
                    initDialog(ArmsUtils.getString(context, R.string.String_withdraw_tip3), 2,
                            ArmsUtils.getString(context, R.string.String_withdraw_tip5));
                    return;
                }

                if (bankAccount == null) {
                    initDialog(ArmsUtils.getString(context, R.string.String_withdraw_tip2), 1,
                            ArmsUtils.getString(context, R.string.String_withdraw_tip4));
                    return;
                }
                // Passing every check only opens the OTP screen; the cash-out request waits for
                // the OTP_CHECK event.
                AppManager.getAppManager().startActivity(OTPAcitivity.class);
                break;
        }
    }

    // type 1 and 2 open the bank account page with the matching GO_TAG; other types only show the tip
    private void initDialog(String tip, int type, String button) {
        // Dismissing a tip that is still shown keeps at most one on screen.
        if (tipDialog != null && tipDialog.isAdded()) {
            tipDialog.dismiss();
        }
        tipDialog = new MessageBlackDialog(tip, type, button);
        tipDialog.show(getSupportFragmentManager(), "");
        // The listener captures type, so each dialog keeps the action it was built with.
        tipDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        Intent goShow = new Intent(context, BankAccountActivity.class);
                        goShow.putExtra("GO_TAG", 1);
                        AppManager.getAppManager().startActivity(goShow);
                        break;
                    case 2:
                        Intent eGone = new Intent(context, BankAccountActivity.class);
                        eGone.putExtra("GO_TAG", 2);
                        AppManager.getAppManager().startActivity(eGone);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so a card or contract change made on another page is picked
        // up before the next withdraw.
        mPresenter.getUserBankCard();
        mPresenter.getEContract();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_gem_activity;
    }
}
