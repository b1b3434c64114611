/*
 * Lets the user pick or type a bank name and sends it back through EventBus. initView attaches a
 * new HomePresenter and turns off refresh and load-more. initData shows loading, requests the bank
 * list, builds the list and the input handling, and prefills the field from the "BANK_NAME" extra.
 * The presenter's answer arrives in getNetBankList, which appends to bankList, the same list the
 * adapter shows. Each change to the field re-sets every entry's show flag from a name match,
 * tapping an entry copies its name into the field, and the confirm button posts a MessageBus with
 * the field text and closes.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus;
import vn.cyveren.live.home.ui.adapter.BankListAdapter;
import vn.cyveren.live.model.entity.BankInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

public class BankListActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mBankList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.et_bank_name)
    EditText etBankName;

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_list_activity;
    }

    @Override
    protected void initData() {
        showLoading();
        // getNetBankList writes to bankList and bankListAdapter, which initList creates right
        // after this call.
        mPresenter.getNetBankList();
        initList();
        initInput();

        setOtherPic(R.mipmap.ic_blue_confirm, 0, 0, 0);

        if (getIntent().hasExtra("BANK_NAME")) {
            // setText fires the watcher added in initInput, so a prefilled name is matched at
            // once; if the list is still empty, getNetBankList applies it again once entries
            // arrive.
            etBankName.setText(getIntent().getStringExtra("BANK_NAME"));
        }
    }

    private void initInput() {
        etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden while the field is empty and shown otherwise; the
                // visibility check skips setting it again when it is already shown.
                if (s.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    if (ivClean.getVisibility() == View.GONE)
                        ivClean.setVisibility(View.VISIBLE);
                }
                // Runs on every edit, including text set by an item tap or by the clear button, so
                // the flags always follow the field.
                changeList(etBankName.getText().toString());
            }
        });

        etBankName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tvView, int i, KeyEvent keyEvent) {
                boolean isTag = false;
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(etBankName.getWindowToken(), 0);
                    }
                    changeList(etBankName.getText().toString());
                    isTag = true;
                }
                return isTag;
            }
        });
    }

    private void changeList(String string) {
        // Before any entries load there is nothing to match, and returning here also keeps the
        // "nothing found" toast from showing.
        if (bankList.size() == 0)
            return;

        for (int i = 0; i < bankList.size(); i++) {
            // String.contains is a case-sensitive substring test, and an empty string matches
            // every name. Example: with the text "Viet", "Vietcombank" gets show false and "ACB"
            // gets show true.
            if (bankList.get(i).getName().contains(string))
                bankList.get(i).setShow(false);
            else bankList.get(i).setShow(true);
        }
        // The check runs on the new flags before the adapter redraws.
        isShowNothing();
        bankListAdapter.notifyDataSetChanged();
    }

    private void isShowNothing() {
        if (bankList.size() == 0)
            return;

        // isTag turns true at the first entry whose show flag is false, so the toast appears only
        // when every entry has show true, meaning no name contained the text.
        boolean isTag = false;
        for (int i = 0; i < bankList.size(); i++)
            if (!bankList.get(i).isShow()) {
                isTag = true;
                break;
            }
        if (!isTag) {
            ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Nothing_Find));
        }
    }

    private ArrayList<BankInfo> bankList;
    private BankListAdapter bankListAdapter;

    private void initList() {
        // Keeps a second call from replacing the list the adapter already holds.
        if (bankList != null)
            return;
        bankList = new ArrayList<>();
        // The adapter is given the same list instance, so later addAll calls and flag changes show
        // up once notifyDataSetChanged runs.
        bankListAdapter = new BankListAdapter(bankList);
        mBankList.setLayoutManager(LayoutUtils.getLin(this));
        mBankList.setAdapter(bankListAdapter);

        bankListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position indexes bankList directly; setting the text fires the watcher,
                // which matches the list again against the chosen name.
                String bankName = bankList.get(i).getName();
                etBankName.setText(bankName);
            }
        });
    }

    @Override
    public void getNetBankList(ArrayList<BankInfo> bankInfoArrayList) {
        // A null or empty response leaves the list and its empty view as they are.
        if (bankInfoArrayList == null)
            return;
        if (bankInfoArrayList.size() == 0)
            return;

        // The empty view is set only once, with the first non-empty response.
        if (!bankListAdapter.hasEmptyView())
            bankListAdapter.setEmptyView(R.layout.view_nothing_layout);
        // addAll appends, so a second response adds its entries after the first batch rather than
        // replacing them.
        bankList.addAll(bankInfoArrayList);
        bankListAdapter.notifyDataSetChanged();
        // Apply any name already in the field to the newly loaded entries.
        if (etBankName.getText().length() > 0)
            changeList(etBankName.getText().toString());
    }

    @Override
    protected void initView() {
        // initData calls mPresenter.getNetBankList, so the presenter must be created and attached
        // before then.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setTitle(ArmsUtils.getString(context, R.string.String_Bank_Account));
        setActionBarTextColor2(false);

        // The list is filled only by the single request in initData, so pulling to refresh or load
        // more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onError(Throwable throwable, Object ob) {

    }

    @OnClick({R.id.iv_other_1, R.id.iv_clean})
    public void onClick(View view) {
        // Returns with no effect when ArmsUtils.canClick() reports false.
        if (!ArmsUtils.canClick())
            return;

        switch (view.getId()) {
            case R.id.iv_clean:
                // Clearing the text fires the watcher, which hides the clear icon and matches the
                // list against the empty string.
                etBankName.setText("");
                break;

            //确定
            case R.id.iv_other_1:
                String bankName = etBankName.getText().toString();
                // A blank name shows a prompt and leaves the screen open.
                if (!ArmsUtils.isStringNotEmpty(bankName)) {
                    ArmsUtils.makeText(context, R.string.String_Enter_name_bank);
                    return;
                }
                // The typed text is posted even if it matches no list entry; any MessageBus
                // subscriber receives it before this screen closes.
                EventBus.getDefault().post(new MessageBus(bankName));
                finish();
                break;
        }
    }
}
