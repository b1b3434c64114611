/*
 * Shows purchasable top-up packages in a three-column grid and runs a Google Play purchase for the
 * one tapped. A tap stores the package in mPirce and asks HomePresenter to create a server order.
 * createTopupOrder keeps the returned OrderInfo and starts the purchase through GooglePlayHelper.
 * onPaySucess then sends the purchase for server verification and caches the order number and
 * token, and verifyAndroidOrder shows success, consumes the token and drops the cache entry. Both
 * mPirce and mOrderInfo must be set before a purchase result arrives, and a MessageRechargeDialog
 * in state 0, 1 or 2 shows progress, success or failure along the way.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.billingclient.api.Purchase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageRechargeDialog;
import vn.cyveren.live.home.ui.activity.WalletActivity;
import vn.cyveren.live.home.ui.adapter.ItemPriceAdapter;
import vn.cyveren.live.interfaces.OnGooglePayListener;
import vn.cyveren.live.interfaces.OnPriceItemListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.model.entity.OrderInfo;
import vn.cyveren.live.model.entity.PayHistoryItem;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;
import vn.cyveren.pay.GooglePlayHelper;

public class WalletPriceFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    ItemPriceAdapter itemPriceAdapter;

    /**
     * Created in initPay and released in onDestroy; the null checks below guard calls made outside
     * that span.
     */
    GooglePlayHelper googlePlayHelper;
    OrderInfo mOrderInfo;
    boolean isGoogleConnet = false;// google pay连接是否支持

    /**
     * The package being bought. It is set on tap, read again for retries and verification, and
     * cleared when the purchase succeeds, when it is abandoned, or when a tagged request fails.
     */
    BillingModel mPirce;
    int checkCount = 0;//验证失败次数

    MessageRechargeDialog meRechargeDialog;

    @Override
    public void onError(Throwable throwable, Object tag) {
        // Refresh indicators and any open recharge dialog are only touched while the activity is
        // not finishing.
        if (!getActivity().isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            if (meRechargeDialog != null && meRechargeDialog.isAdded()) {
                meRechargeDialog.dismiss();
            }
        }
        if (tag == null) {
            return;
        }
        // Failures with no tag return before this point, so only tagged failures close the
        // recharge dialog and go on to retry or reset.
        hideRechargeDialog();
        if (tag instanceof Purchase) {//重新次交易
            Purchase purchase = (Purchase) tag;
            // A failed verification carries its Purchase as the tag and is sent again while
            // checkCount is below 5, so up to five retries follow the first attempt. After that
            // the count resets and the selected package is dropped.
            if (checkCount < 5) {
                mPresenter.verifyAndroidOrder(mOrderInfo.getOrderNo(), purchase, mPirce.getPackage_name());
                checkCount++;
            } else {
                checkCount = 0;
                mPirce = null;

            }
        } else if (tag instanceof String) {
            String option = (String) tag;
            // A string tag names the failed request. The package is cleared, so a later retry from
            // the failure dialog does nothing.
            mPirce = null;
            switch (option) {
                case "CREATE_ORDER":

                    break;
            }
        }
    }

    @Override
    protected void lazyLoad() {
        mPresenter.getPriceList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    public void getPriceList(ArrayList<BillingModel> data) {
        // A new adapter replaces the old one on each load. The spacing decoration is added only
        // once, so repeated loads do not widen the gaps.
        itemPriceAdapter = new ItemPriceAdapter(data, 1);
        recyclerView.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 4, 4, 5, 5));
        }
        recyclerView.setAdapter(itemPriceAdapter);
        itemPriceAdapter.setOnPriceItemListener(new OnPriceItemListener() {
            @Override
            public void onPriceItemClick(BillingModel billingModel) {
                // Taps are ignored until the billing connection reports onConnect.
                if (isGoogleConnet) {
                    mPirce = billingModel;
                    // 创建订单

                    initRechageDialog(0);
                    mPresenter.createTopupOrder(mPirce.getBilling_package_id(),
                            UserInfoUtils.getInstance().getFid(),
                            String.valueOf(mPirce.getDisplay_amount()),
                            mPirce.getIappackage_id(),
                            mPirce.getPackage_name(),
                            mPirce.getStore_package_id(),
                            String.valueOf(mPirce.getTo_amount()));
                }
            }
        });
    }

    // status: 0 topping up, 1 success, 2 failure
    private void initRechageDialog(int status) {
        // Any dialog still showing is dismissed first, so the new state replaces it instead of
        // stacking on top of it.
        if (meRechargeDialog != null && meRechargeDialog.isAdded()) {
            meRechargeDialog.dismiss();
        }
        switch (status) {
            case 0:
                // The progress dialog gets no click listener; it closes only when another state or
                // an error path dismisses it.
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(getContext(), R.string.String_Toping_up), 0);
                break;
            case 1:
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(getContext(), R.string.String_Top_up_successfully), 1);
                meRechargeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        meRechargeDialog.dismiss();
                    }
                });
                break;
            case 2:
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(getContext(), R.string.String_Top_up_failed), 2);
                meRechargeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry repeats the whole order flow with the same package, but only while
                        // billing is connected and a package is still selected.
                        if (isGoogleConnet) {
                            if (mPirce != null) {
                                initRechageDialog(0);
                                mPresenter.createTopupOrder(mPirce.getBilling_package_id(),
                                        UserInfoUtils.getInstance().getFid(),
                                        String.valueOf(mPirce.getDisplay_amount()),
                                        mPirce.getIappackage_id(),
                                        mPirce.getPackage_name(),
                                        mPirce.getStore_package_id(),
                                        String.valueOf(mPirce.getTo_amount()));
                            }
                        } else {
                            ArmsUtils.makeText(getContext(), R.string.String_SERVICE_DISCONNECTED);
                        }
                    }
                });
                meRechargeDialog.setOnCacelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling drops the selected package, which ends the retry path.
                        mPirce = null;
                    }
                });
                break;
        }

        meRechargeDialog.show(getChildFragmentManager(), "");
    }

    private void hideRechargeDialog() {
        if (meRechargeDialog != null) {
            meRechargeDialog.dismiss();
        }
    }

    @Override
    public void createTopupOrder(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;
        // The store product id and server order number from the response are passed on to start
        // the purchase.
        if (googlePlayHelper != null) {
            googlePlayHelper.recharge(orderInfo.getProductId(), orderInfo.getOrderNo());
        }
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        // Pull-to-refresh and load-more are off, and the list is loaded through lazyLoad.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        initPay();
    }

    private void initPay() {
        googlePlayHelper = new GooglePlayHelper(getActivity());
        googlePlayHelper.init();
        googlePlayHelper.setOnGooglePayListener(new OnGooglePayListener() {
            @Override
            public void onConnect() {
                isGoogleConnet = true;
            }

            @Override
            public void onDisConnect() {
                // Losing the connection blocks new taps and opens the failure dialog, whose retry
                // then only shows a disconnected message.
                isGoogleConnet = false;
                //弹出充值失败的dialog
                initRechageDialog(2);
            }

            @Override
            public void onPaySucess(final Purchase purchase) {
                // 验证订单
                showLoading();
                // Verification uses the stored order and package, so this relies on a tap and a
                // created order having come first.
                mPresenter.verifyAndroidOrder(mOrderInfo.getOrderNo(), purchase, mPirce.getPackage_name());
                //缓存订单号和purchaseToken到本地，方便验证失败或者没有回调验证用，再次验证
                ArmsUtils.setItemHistory(new PayHistoryItem(mOrderInfo.getOrderNo(), purchase.getPurchaseToken()));
            }

            @Override
            public void onPayFail(String o) {
                //弹出充值失败的dialog
                initRechageDialog(2);
            }

            @Override
            public void onConsume(Purchase purchase) {
                // A purchase reported through onConsume is verified as a history order. Its
                // success handler only consumes the token, with no dialog and no balance refresh.
                mPresenter.verifyHistoryAndroidOrder(purchase);
            }
        });
    }

    @Override
    public void verifyAndroidOrder(BaseResponse baseResponse, Purchase tag) {
        ((WalletActivity) getActivity()).initDate();
        // Success clears the package and swaps whatever dialog is open for the success one.
        mPirce = null;
        initRechageDialog(1);
        // 消耗purchaseToken
        if (googlePlayHelper != null) {
            googlePlayHelper.consume(tag.getPurchaseToken());
        }
        // 移除orderId和purchaseToken缓存
        ArmsUtils.removeItemHistory(new PayHistoryItem(mOrderInfo.getOrderNo(), tag.getPurchaseToken()));

    }

    @Override
    public void verifyHistoryAndroidOrder(BaseResponse baseResponse, Purchase tag) {
        if (googlePlayHelper != null) {
            googlePlayHelper.consume(tag.getPurchaseToken());
        }
    }

    @Override
    public void onDestroy() {
        // The billing helper is released before the fragment's own teardown.
        if (googlePlayHelper != null) {
            googlePlayHelper.release();
        }
        super.onDestroy();
    }
}
