/*
 * Shows the VIP packages as pages of a ViewPager with a tab strip, and runs a Google Play purchase
 * for whichever package arrives in a RoyalBus event. A payment goes through five steps. onPay
 * stores the package and asks the presenter for an order. createVipOrder stores that order and
 * starts the Google Play charge. onPaySucess records a pending history entry and asks for server
 * verification. verifyAndroidRoyalOrder reloads the list, consumes the purchase and clears the
 * history entry. billingModel and mOrderInfo are shared by every step, so each must be set before
 * the next step reads it. meRechargeDialog holds the one status dialog shown at a time.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageRechargeDialog;
import vn.cyveren.live.eventbus.RoyalBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.ItemRoyalFragment;
import vn.cyveren.live.interfaces.OnGooglePayListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.model.entity.OrderInfo;
import vn.cyveren.live.model.entity.PayHistoryRoyal;
import vn.cyveren.live.model.entity.RoyalList;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.pay.GooglePlayHelper;

public class RoyalActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rl_close)
    RelativeLayout mClose;
    @BindView(R.id.magic_royal)
    MagicIndicator magicTab;
    @BindView(R.id.vp_royal)
    ViewPager mVp;

    /**
     * Package from the latest RoyalBus event. The failure dialog's retry and every verification
     * call read it again.
     */
    BillingModel billingModel;
    /**
     * Order returned by createVipOrder. Its order number ties the Google purchase to server
     * verification and to the saved history entry.
     */
    OrderInfo mOrderInfo;
    GooglePlayHelper googlePlayHelper;
    /**
     * Set only by the billing listener. While false, onPay starts nothing and the retry button
     * only shows a toast.
     */
    boolean isGoogleConnet = false;
    /**
     * Stays null until the first non-empty list arrives, so the pages are built once and later
     * loads only refresh them.
     */
    ArrayList<Fragment> mFragments;
    /**
     * initRechageDialog dismisses the previous dialog before replacing it, so at most one status
     * dialog stays on screen.
     */
    MessageRechargeDialog meRechargeDialog;
    int checkCount = 0; // verification retries, up to 5

    @Override
    public void onError(Throwable throwable, Object MsgID) {
        // A null id only closes the dialog, and only if it is currently added. No retry follows.
        if (MsgID == null) {
            if (meRechargeDialog != null && meRechargeDialog.isAdded()) {
                meRechargeDialog.dismiss();
            }
            return;
        }
        hideRechargeDialog();
        // A Purchase id means verification failed, so it is sent again with the same order.
        // checkCount 0 to 4 each allows one more try. The sixth failure in a row, at count 5,
        // resets the counter and stops.
        if (MsgID instanceof Purchase) {
            Purchase mpurchase = (Purchase) MsgID;
            if (checkCount < 5) {
                mPresenter.verifyAndroidRoyalOrder(mOrderInfo.getOrderNo(), mpurchase, billingModel.getPackage_name());
                checkCount++;
            } else {
                checkCount = 0;
            }
        } else {
            // A String id such as CREATE_ORDER gets no handling beyond the dialog being hidden
            // above.
            if (MsgID instanceof String) {
                String type = (String) MsgID;
                switch (type) {
                    case "CREATE_ORDER":
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_royal_activity;
    }

    @Override
    protected void initData() {
        // Also called after each successful verification, so the price list is fetched again after
        // a purchase.
        mPresenter.getVipPriceList();
    }

    @Override
    public void getVipPriceList(ArrayList<BillingModel> mVipArr) {
        // Proceeds only when ArmsUtils.isArrNotEmpty returns true for the list.
        if (!ArmsUtils.isArrNotEmpty(mVipArr)) return;
        // The first load creates one ItemRoyalFragment per package, in list order. The offscreen
        // limit equals the page count, so every page stays alive.
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            for (int i = 0; i < mVipArr.size(); i++) {
                mFragments.add(new ItemRoyalFragment(mVipArr.get(i)));
            }
            mVp.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
            mVp.setOffscreenPageLimit(mFragments.size());
            initTab(mVipArr);
        } else {
            // On reloads each fragment gets setNewData only when the page count is unchanged. A
            // list of a different size refreshes nothing.
            if (mFragments.size() == mVipArr.size()) {
                for (int i = 0; i < mFragments.size(); i++) {
                    ((ItemRoyalFragment) mFragments.get(i)).setNewData();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // The presenter is attached here because initData and every billing callback call it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor(false);
        hideTitle(true);
        // Billing starts before the EventBus registration. onPay checks isGoogleConnet, which only
        // the billing listener sets.
        initPay();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so this activity receives no RoyalBus events
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (googlePlayHelper != null) {
            googlePlayHelper.release();
        }
    }

    @OnClick({R.id.rl_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                finish();
                break;
        }
    }

    /**
     * Builds the tab titles, binds them to the pager and picks the starting page from the user's
     * VIP level.
     */
    private void initTab(ArrayList<BillingModel> list) {
        ArrayList<String> titles = new ArrayList<>();
        // One title per page: the vip_config title of that page's VIP level.
        for (int i = 0; i < list.size(); i++) {
            titles.add(ArmsUtils.getRoyal(list.get(i).getVip_level()).getTitle());
        }
        // Uses the activity's stored context field. getTitleView and getIndicator use the context
        // they receive.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simpleTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simpleTitleView, context, titles.get(index), R.color.color_83796A, R.color.color_E8CF8B, 15);
                simpleTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking a title jumps the pager to the page with the same index.
                        mVp.setCurrentItem(index);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.color_E8CF8B);
            }
        });
        //设置Magic
        magicTab.setNavigator(commonNavigator);
        //更改分割线
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable only supplies width, so titles are separated by a 20dp gap between them.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(RoyalActivity.this.context, 20);
            }
        });

        // Links pager scrolling and the tab indicator in both directions.
        ViewPagerHelper.bind(magicTab, mVp);
        // The level comes from the stored VIP number and date. A level below 1 opens the last
        // page, and level n opens index n - 1. For example, level 3 opens page 2, and level 0 with
        // four packages opens page 3.
        int vip = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        if (vip < 1) {
            mVp.setCurrentItem(mFragments.size() - 1);
        } else
            mVp.setCurrentItem(vip - 1);
    }

    /**
     * Runs on the main thread. When billing is not connected the event is dropped and no dialog
     * appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPay(RoyalBus bus) {
        billingModel = bus.billingModel;
        if (isGoogleConnet) {
            // Shows the in-progress dialog, then requests an order with the package's numeric
            // fields sent as strings.
            initRechageDialog(0);
            mPresenter.createVipOrder(billingModel.getBilling_package_id(), String.valueOf(billingModel.getDisplay_amount()), billingModel.getIappackage_id(), billingModel.getPackage_name(), billingModel.getStore_package_id(), String.valueOf(billingModel.getTo_amount()), String.valueOf(billingModel.getVip_level()));
        }
    }

    @Override
    public void createVipOrder(OrderInfo arg) {
        // Stored before the charge starts, because onPaySucess and verification read the order
        // number from this field.
        mOrderInfo = arg;
        if (googlePlayHelper != null) {
            googlePlayHelper.recharge(mOrderInfo.getProductId(), mOrderInfo.getOrderNo());
        }
    }

    private void initPay() {
        googlePlayHelper = new GooglePlayHelper(this);
        googlePlayHelper.init();
        googlePlayHelper.setOnGooglePayListener(new OnGooglePayListener() {

            @Override
            public void onConnect() {
                isGoogleConnet = true;
            }

            @Override
            public void onDisConnect() {
                isGoogleConnet = false;
                // Losing the billing connection shows the failure dialog, whose retry checks
                // isGoogleConnet again.
                initRechageDialog(2);
            }

            @Override
            public void onPaySucess(Purchase purchase) {
                showLoading();
                // The history entry is saved before verification and removed only after it
                // succeeds. A failed verification leaves it stored.
                ArmsUtils.setRoaylHistory(new PayHistoryRoyal(mOrderInfo.getOrderNo(), purchase.getPurchaseToken()));
                mPresenter.verifyAndroidRoyalOrder(mOrderInfo.getOrderNo(), purchase, billingModel.getPackage_name());
            }

            @Override
            public void onPayFail(String message) {
                initRechageDialog(2);
            }

            @Override
            public void onConsume(Purchase purchase) {

            }
        });
    }

    @Override
    public void verifyAndroidRoyalOrder(BaseResponse basemodel, Purchase purchase) {
        // Reloads the prices so the pages reflect the new VIP state.
        initData();// 更新数据
        initRechageDialog(1);
        if (googlePlayHelper != null) { // 消耗订单
            // The token is consumed only after the server has accepted the purchase.
            googlePlayHelper.consume(purchase.getPurchaseToken());
        }
        ArmsUtils.removeRoaylHistory(new PayHistoryRoyal(mOrderInfo.getOrderNo(), purchase.getPurchaseToken()));
    }

    /**
     * type 0 shows an in-progress message. type 1 shows success with a button that closes it. type
     * 2 shows failure with a button that retries.
     */
    private void initRechageDialog(int type) {
        if (meRechargeDialog != null && meRechargeDialog.isAdded()) {
            meRechargeDialog.dismiss();
        }
        switch (type) {
            case 0:
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(this, R.string.String_Toping_up), 0);
                break;
            case 1:
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(this, R.string.String_Top_up_successfully), 1);
                meRechargeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        meRechargeDialog.dismiss();
                    }
                });
                break;
            case 2:
                meRechargeDialog = new MessageRechargeDialog(ArmsUtils.getString(this, R.string.String_Top_up_failed), 2);
                meRechargeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry repeats onPay's order request for the same billingModel, but
                        // only while Google Play is connected.
                        if (isGoogleConnet) {
                            initRechageDialog(0);
                            mPresenter.createVipOrder(billingModel.getBilling_package_id(), String.valueOf(billingModel.getDisplay_amount()), billingModel.getIappackage_id(), billingModel.getPackage_name(), billingModel.getStore_package_id(), String.valueOf(billingModel.getTo_amount()), String.valueOf(billingModel.getVip_level()));
                        } else {
                            ArmsUtils.makeText(context, R.string.String_SERVICE_DISCONNECTED);
                        }
                    }
                });
                break;
        }
        meRechargeDialog.show(getSupportFragmentManager(), "");
    }

    private void hideRechargeDialog() {
        // Closes whatever dialog is current, whichever type it is.
        if (meRechargeDialog != null) {
            meRechargeDialog.dismiss();
        }
    }
}
