/*
 * Lets the viewer buy or renew guardian status for the anchor of a live room. initView attaches
 * the presenter and builds three plans (year, month, 7 days) priced from the common config.
 * lazyLoad then fetches any existing guardian record. If one exists, its plan is preselected and
 * the expiry date and discount label are shown. buy checks the balance against the full price, or
 * 90% when a record exists, and calls presenter.guard. The guard callback deducts the balance,
 * records the anchor, refreshes the screen and notifies BuyFinish.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.NotEnoughDialog;
import vn.cyveren.live.live.ui.adapter.BuyGuardianAdapter;
import vn.cyveren.live.model.entity.BuyGuardianItem;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.DrawableTextView;

public class LiveBuyGuardianFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View {
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_privileges)
    ImageView ivPrivileges;
    @BindView(R.id.tv_gift_1)
    TextView tvGift1;
    @BindView(R.id.tv_gift_2)
    TextView tvGift2;
    @BindView(R.id.tv_privileges_1)
    TextView tvPrivileges1;
    @BindView(R.id.tv_privileges_2)
    TextView tvPrivileges2;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_over_time)
    TextView tv_over_time;
    @BindView(R.id.tv_my_coin)
    DrawableTextView tv_my_coin;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    LiveInfo mLiveInfo;
    /**
     * The three prices are read from the config singleton when the fragment object is created, so
     * the config must already be loaded at that point.
     */
    int coin_year = UserInfoUtils.getInstance().getCommonConfig().getGuard_price().getYearPrice();
    int coin_week = UserInfoUtils.getInstance().getCommonConfig().getGuard_price().getWeekPrice();
    int coin_month = UserInfoUtils.getInstance().getCommonConfig().getGuard_price().getMonthPrice();
    String type = "0";
    ArrayList<BuyGuardianItem> mList;
    /**
     * Plan currently selected; its price is the amount deducted in guard().
     */
    BuyGuardianItem buyGuardianItem;
    BuyGuardianAdapter buyGuardianAdapter;
    /**
     * Null until an existing record arrives or the first purchase succeeds; non-null switches
     * buy() to the 90% price and the "1" argument.
     */
    GuardianInfo guardianInfo;
    BuyFinish buyFinish;


    public LiveBuyGuardianFragment(LiveInfo info) {
        mLiveInfo = info;
    }

    public void setBuyFinish(BuyFinish buyFinish) {
        this.buyFinish = buyFinish;
    }

    /**
     * List order fixes the plan index used everywhere: 0 year, 1 month, 2 week. The index is sent
     * to guard, compared with GuardianInfo.getType, and matched by initText's cases. The year plan
     * starts selected.
     */
    protected void initData() {
        mList = new ArrayList<>();
        mList.add(new BuyGuardianItem(getString(R.string.String_Privileges_to_kick_people_and_mute), true, coin_year, getString(R.string.String_1_Year)));
        mList.add(new BuyGuardianItem("", false, coin_month, getString(R.string.String_1_Month)));
        mList.add(new BuyGuardianItem(getString(R.string.String_The_designated_gift_will_be_automatically_activated_for_7_days), false, coin_week, getString(R.string.String_7_Day)));
        buyGuardianItem = mList.get(0);
        tv_my_coin.setText(String.valueOf(UserInfoUtils.getInstance().getDiamond()));
        buyGuardianAdapter = new BuyGuardianAdapter(mList);
        rv_list.setAdapter(buyGuardianAdapter);
        rv_list.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, GridLayoutManager.VERTICAL));
        buyGuardianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<BuyGuardianItem> mList = (ArrayList<BuyGuardianItem>) adapter.getData();
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setCheck(true);
                        initText(i);
                        buyGuardianItem = mList.get(i);
                    } else {
                        mList.get(i).setCheck(false);
                    }
                    buyGuardianAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        showLoading();
        mPresenter.getGuardInfo(mLiveInfo.getAnchorid());
    }

    @Override
    public void getGuardInfo(GuardianInfo info) {
        guardianInfo = info;
        if (info != null) {
            initGuardianInfo(info);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_guardian_buy_fragment_2;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        initData();
    }

    @Override
    public void onError(Throwable e, Object flag) {
        ArmsUtils.makeText(getContext(), e.getMessage());
    }

    @OnClick({R.id.tv_buy, R.id.tv_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                buy();
                break;
        }

    }

    /**
     * Acts on the first checked plan and sends its index as a string. On renewal the price is
     * scaled by 0.9 and truncated by intValue, so 1000 needs 900 and 999 needs 899.
     */
    private void buy() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                if (guardianInfo == null) {
                    if (UserInfoUtils.getInstance().isEnoughDiamond(mList.get(i).getPrice())) {
                        showLoading();
                        mPresenter.guard(mLiveInfo.getAnchorid(), null, String.valueOf(i));
                    } else {
                        initPayDialog();
                    }
                } else {
                    Double newPrice = mList.get(i).getPrice() * 0.9;
                    if (UserInfoUtils.getInstance().isEnoughDiamond(newPrice.intValue())) {
                        showLoading();
                        mPresenter.guard(mLiveInfo.getAnchorid(), "1", String.valueOf(i));
                    } else {
                        initPayDialog();
                    }
                }
                break;
            }
        }
    }

    /**
     * info.getType() is used directly as a list index, so it must be 0 to 2, or mList.get throws
     * IndexOutOfBoundsException.
     */
    private void initGuardianInfo(GuardianInfo info) {
        buyGuardianItem = mList.get(info.getType());
        buyGuardianAdapter.setCheck(info.getType());
        initText(info.getType());
        tv_over_time.setText(info.getExpireTime() + " " + ArmsUtils.getString(getContext(), R.string.String_OverTime));
        tv_buy.setText(ArmsUtils.getString(getContext(), R.string.String_10_OFF));
    }

    @Override
    public void guard(GuardianInfo mGuardianInfo) {
        ArmsUtils.makeText(getContext(), R.string.String_Success);
        // The local balance drops by the price paid for the selected plan (90% of the listed
        // price on renewal), and the coin label is redrawn from it.
        UserInfoUtils.getInstance().subtractDiamond(guardianInfo == null ? buyGuardianItem.getPrice() : (int) (buyGuardianItem.getPrice() * 0.9));
        tv_my_coin.setText(String.valueOf(UserInfoUtils.getInstance().getDiamond()));
        // This anchor is added to the stored anchor list, which is created if missing.
        if (UserInfoUtils.getInstance().getGuardianAnchor() == null) {
            ArrayList<String> mList = new ArrayList<>();
            mList.add(mGuardianInfo.getAnchorid());
            UserInfoUtils.getInstance().setGuardianAnchor(mList);
        } else {
            ArrayList<String> mList = new ArrayList<>(UserInfoUtils.getInstance().getGuardianAnchor());
            if (!mList.contains(mGuardianInfo.getAnchorid())) {
                mList.add(mGuardianInfo.getAnchorid());
            }
            UserInfoUtils.getInstance().setGuardianAnchor(mList);
        }
        if(guardianInfo != null){
            guardianInfo.setAnchorid(mGuardianInfo.getAnchorid());
            guardianInfo.setEffectiveTime(mGuardianInfo.getEffectiveTime());
            guardianInfo.setExpireTime(mGuardianInfo.getExpireTime());
            guardianInfo.setType(mGuardianInfo.getType());
            guardianInfo.setId(mGuardianInfo.getId());
        }else{
            guardianInfo = mGuardianInfo;
        }
        initGuardianInfo(guardianInfo);
        if (buyFinish != null) {
            buyFinish.BuySuccess(guardianInfo);
        }

    }

    /**
     * Type 0 shows both gift and privileges at full alpha. Type 1 dims privileges (alpha 125,
     * darker text). Type 2 dims both. Any other value leaves the views as they are.
     */
    private void initText(int type) {
        switch (type) {
            case 0:
                ivGift.setImageAlpha(255);
                ivPrivileges.setImageAlpha(255);
                tvGift1.setTextColor(getResources().getColor(R.color.white));
                tvGift2.setTextColor(getResources().getColor(R.color.color_D6B5FF));
                tvPrivileges1.setTextColor(getResources().getColor(R.color.white));
                tvPrivileges2.setTextColor(getResources().getColor(R.color.color_D6B5FF));
                break;
            case 1:
                ivGift.setImageAlpha(255);
                ivPrivileges.setImageAlpha(125);
                tvGift1.setTextColor(getResources().getColor(R.color.white));
                tvGift2.setTextColor(getResources().getColor(R.color.color_D6B5FF));
                tvPrivileges1.setTextColor(getResources().getColor(R.color.black));
                tvPrivileges2.setTextColor(getResources().getColor(R.color.color_939393));
                break;
            case 2:
                ivGift.setImageAlpha(125);
                ivPrivileges.setImageAlpha(125);
                tvGift1.setTextColor(getResources().getColor(R.color.black));
                tvGift2.setTextColor(getResources().getColor(R.color.color_939393));
                tvPrivileges1.setTextColor(getResources().getColor(R.color.black));
                tvPrivileges2.setTextColor(getResources().getColor(R.color.color_939393));
                break;
        }


    }

    /**
     * Shown when the balance check fails.
     */
    private void initPayDialog() {
        NotEnoughDialog dialog = new NotEnoughDialog();
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Callback for the host, called after a successful purchase with the updated guardian record.
     */
    public interface BuyFinish {
        void BuySuccess(GuardianInfo info);
    }
}
