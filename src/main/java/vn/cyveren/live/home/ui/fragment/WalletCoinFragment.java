/*
 * Lets the user turn diamonds into coins at ten coins per diamond. A text watcher keeps the typed
 * amount within the diamond balance held by UserInfoUtils and shows the coins it yields. The
 * exchange button asks for confirmation in a MessageDialog, and the confirmed amount goes to
 * HomePresenter. When the presenter reports success in diamondCoinExchange, the local balances are
 * adjusted from the field's current text and the hosting WalletActivity is told to refresh.
 */
package vn.cyveren.live.home.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class WalletCoinFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.et_input)
    EditText mEditText;
    @BindView(R.id.tv_count)
    TextView mText;

    /**
     * Kept across clicks so initDialog can reuse one confirmation dialog instead of building a new
     * one each time.
     */
    MessageDialog messageDialog;

    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_wallet_coin_fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, so it exists before any click or text change
        // can reach it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        initInputListener();
    }

    private void initInputListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field shows zero coins instead of parsing an empty string.
                if (editable.toString().equals("")) {
                    mText.setText("0");
                } else {
                    Integer tempNumber = new Integer(editable.toString());
                    // Amounts above the diamond balance are clamped. With 50 diamonds, typing 80
                    // resets the field to 50 and shows 500. That setText fires this watcher again,
                    // and on the second pass 50 is not above 50, so it shows 500 once more.
                    if (tempNumber > UserInfoUtils.getInstance().getDiamond()) {
                        mEditText.setText(String.valueOf(UserInfoUtils.getInstance().getDiamond()));
                        mText.setText(String.valueOf(UserInfoUtils.getInstance().getDiamond() * 10));
                    } else {
                        mText.setText(String.valueOf(tempNumber * 10));
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_exchange)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_exchange) {
            // Nothing happens for an empty field or an amount of zero, so no dialog opens for
            // them.
            if (!ArmsUtils.isStringNotEmpty(mEditText.getText().toString())) {
                return;
            }
            Integer tempNumber = new Integer(mEditText.getText().toString());
            if (tempNumber == 0) {
                return;
            }
            initDialog(tempNumber);

        }
    }

    private void initDialog(Integer integer) {
        // The dialog is built on the first confirmation and reused for later clicks; its click
        // listener is set again each time so it sends the amount confirmed now.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(ArmsUtils.getString(getContext(), R.string.String_Sure));
        }
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                mPresenter.diamondCoinExchange(integer);
                messageDialog.dismiss();
            }
        });
        if (!messageDialog.isAdded()) {
            messageDialog.show(getChildFragmentManager(), "");
        }

    }

    @Override
    public void diamondCoinExchange(BaseResponse baseResponse) {
        // The amount is read again from the field when the response arrives, not taken from the
        // confirmed value. With 100 coins, 20 diamonds and 5 in the field, coins become 150 and
        // diamonds 15. Clearing the field afterwards makes the watcher show 0.
        Integer tempNumber = new Integer(mEditText.getText().toString());
        UserInfoUtils.getInstance().setCoin(UserInfoUtils.getInstance().getCoin() + tempNumber * 10);
        UserInfoUtils.getInstance().setDiamonds(UserInfoUtils.getInstance().getDiamond() - tempNumber);
        mEditText.setText("");

        ((WalletActivity) getActivity()).refreshData();
    }
}
