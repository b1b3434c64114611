/*
 * Loads the bound account through HomePresenter in lazyLoad and fills the form from it; saving
 * sends the form with bankId back through the same presenter. Two EventBus subscribers listen: one
 * for the bank name picked in BankListActivity, one for the e-contract state that sets isSigned.
 * The fragment's own MESSAGE_ADD_BANK_ACCOUNT posts also reach getEContract, which skips them by
 * checking the method.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus;
import vn.cyveren.live.eventbus.MessageBus2;
import vn.cyveren.live.home.ui.activity.BankListActivity;
import vn.cyveren.live.model.entity.BankAccount;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Bank information tab of BankAccountActivity: shows the bound bank account, lets the user pick the bank
 * (BankListActivity answers with a MessageBus) and submit holder, number and branch. Tells the e-contract tab
 * whether an account is bound (MessageBus2 MESSAGE_ADD_BANK_ACCOUNT "1"/"0"); after saving, when the e-contract is
 * signed and the screen was opened for payouts (goTag not 0), the screen closes.
 */
public class BankAccountFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    /**
     * Views bound by ButterKnife; the two clickable ones are routed through onClick.
     */
    @BindView(R.id.rl_choose_bank)
    RelativeLayout rlChosebank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.et_bank_account_number)
    EditText etBankAccountNum;
    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;

    /**
     * Stays 0 when the no-arg constructor is used, which is the one Android calls when it
     * recreates a fragment, so a recreated tab never closes the screen after saving.
     */
    int goTag;
    /** Id of the bound account, sent back when it is changed; null while none is bound. */
    String bankId;
    /**
     * Set only by a MESSAGE_ADD_ECONTRACT event; until one arrives, a save never closes the
     * screen.
     */
    boolean isSigned = false;

    public BankAccountFragment() {
    }

    public BankAccountFragment(int goTag) {
        this.goTag = goTag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_account_fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getUserBankCard();
    }

    @Override
    public void getUserBankCard(BankAccount account) {
        // Without an account id the form keeps its current text, bankId stays null, and the
        // e-contract tab is told that no account is bound.
        if (account == null || account.getId() == null) {
            EventBus.getDefault().post(new MessageBus2("0", "MESSAGE_ADD_BANK_ACCOUNT"));
            return;
        }
        bankId = account.getId();
        tvBankName.setText(account.getBankName());
        etBankAccount.setText(account.getCardName());
        etBankAccountNum.setText(account.getCardNumber());
        etBankBranch.setText(account.getBankNumber());
        EventBus.getDefault().post(new MessageBus2("1", "MESSAGE_ADD_BANK_ACCOUNT"));
    }

    @OnClick({R.id.rl_choose_bank, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_bank:
                Intent intent = new Intent(getContext(), BankListActivity.class);
                // The current name goes along as BANK_NAME; the choice comes back through
                // getBankName, not through an activity result.
                intent.putExtra("BANK_NAME", tvBankName.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_submit:
                String bankName = tvBankName.getText().toString().trim();
                String cardName = etBankAccount.getText().toString().trim();
                String cardNumber = etBankAccountNum.getText().toString().trim();
                String branch = etBankBranch.getText().toString().trim();
                // All four fields must be non-empty after trimming; a branch of only spaces, for
                // example, is rejected with the toast and nothing is sent.
                if (bankName.isEmpty() || cardName.isEmpty() || cardNumber.isEmpty() || branch.isEmpty()) {
                    ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Please_enter_the_correct_value));
                    return;
                }
                showLoading();
                // bankId is null for a first binding and holds the existing id when an account is
                // being changed.
                mPresenter.bindBankCard(bankId, cardNumber, branch, bankName, cardName);
                break;
        }
    }

    @Override
    public void bindBankCard(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
        EventBus.getDefault().post(new MessageBus2("1", "MESSAGE_ADD_BANK_ACCOUNT"));
        // Closes only when both hold, the e-contract reported as signed and goTag not 0; otherwise
        // the user stays on the tab.
        if (isSigned && goTag != 0) {
            getActivity().finish();
        }
    }

    /** The bank picked in BankListActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBankName(MessageBus msg) {
        // Any MessageBus posted while this fragment is registered lands here and replaces the bank
        // name.
        tvBankName.setText(msg.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEContract(MessageBus2 msg) {
        if ("MESSAGE_ADD_ECONTRACT".equals(msg.method)) {
            // Any message other than "1" counts as not signed.
            isSigned = "1".equals(msg.message);
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        hideLoading();
        // A throwable's message comes first; otherwise a BaseResponse payload supplies the text,
        // and any other payload shows no toast.
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        } else if (o instanceof BaseResponse) {
            ToastUtils.showT(((BaseResponse) o).getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
