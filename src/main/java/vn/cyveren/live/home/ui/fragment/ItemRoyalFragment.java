/*
 * Shows one royal (VIP) tier card built from the BillingModel given to the constructor. initView
 * attaches a HomePresenter, looks up the tier's RoyalList through ArmsUtils.getRoyal and renders
 * it with initPage. initPage greys out benefits whose switch is 0, fills in price, duration and
 * currency, and compares the signed-in user's VIP level with the card's level to pick the buy
 * button and in-use marks. setNewData asks the presenter for fresh user info, which comes back
 * through getUserInfo, is cached in UserInfoUtils and redraws the card. Tapping a benefit row
 * opens a RoyalBenefitDialogSZX, and tapping pay posts a RoyalBus on the default EventBus unless
 * the user already holds a higher tier.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.RoyalBenefitDialogSZX;
import vn.cyveren.live.eventbus.RoyalBus;
import vn.cyveren.live.model.entity.BillingModel;
import vn.cyveren.live.model.entity.RoyalList;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class ItemRoyalFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.iv_icon_effects)
    ImageView mEffects;
    @BindView(R.id.iv_icon_nameplate)
    ImageView mNameplate;
    @BindView(R.id.iv_icon_colored_chat)
    ImageView mColoredChat;
    @BindView(R.id.iv_icon_pk)
    ImageView mPk;
    @BindView(R.id.iv_icon_profile_frames)
    ImageView mProfileFrames;
    @BindView(R.id.iv_icon)
    ImageView mVipIcon;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_time_go)
    TextView mTimeAgo;
    @BindView(R.id.tv_send_coin)
    TextView mSendDiamond;
    @BindView(R.id.tv_paid)
    TextView mPaidPrice;
    @BindView(R.id.tv_duration)
    TextView mDuration;
    @BindView(R.id.iv_pay)
    ImageView mPaid;
    @BindView(R.id.tv_unit)
    TextView mUnit;
    @BindView(R.id.tv_1)
    TextView tvEffects;
    @BindView(R.id.tv_2)
    TextView tvNameplate;
    @BindView(R.id.tv_8)
    TextView tvColoredChat;
    @BindView(R.id.tv_6)
    TextView tvIconPk;
    @BindView(R.id.tv_9)
    TextView tvProfileFrames;
    @BindView(R.id.iv_in_useing)
    ImageView ivInUseing;
    /**
     * Benefit switches and duration for the card's tier; it is set in initView before the first
     * initPage, which reads it without a null check.
     */
    RoyalList mRoyalList;
    /**
     * Tier shown by this card; its vip level drives the big icon, the RoyalList lookup, the
     * benefit dialog and the buy rule.
     */
    BillingModel billingModel;

    public ItemRoyalFragment(BillingModel billingModel) {
        this.billingModel = billingModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_royal_fragment;
    }

    /**
     * Can run more than once, after initView and again after each getUserInfo, reading
     * billingModel, mRoyalList and the user data cached in UserInfoUtils.
     */
    private void initPage() {
        // Levels 2 to 5 swap in their own big tier icon; level 1 and any other value keep whatever
        // image the layout set.
        switch (billingModel.getVip_level()) {
            case 1:
                break;
            case 2:
                mVipIcon.setImageResource(R.mipmap.ic_big_royal_bronze);
                break;
            case 3:
                mVipIcon.setImageResource(R.mipmap.ic_big_royal_silver);
                break;
            case 4:
                mVipIcon.setImageResource(R.mipmap.ic_big_royal_gold);
                break;
            case 5:
                mVipIcon.setImageResource(R.mipmap.ic_big_royal_diamond);
                break;
        }
        // A switch value of 0 marks the benefit as not included in this tier: the icon changes to
        // its "_no" variant and the label turns to color_636169; any other value leaves the
        // layout's defaults.
        if (mRoyalList.getEffectsSwitch() == 0) {
            mEffects.setImageResource(R.mipmap.ic_royal_effects_no);
            tvEffects.setTextColor(getResources().getColor(R.color.color_636169));
        }
        if (mRoyalList.getNameplateSwitch() == 0) {
            mNameplate.setImageResource(R.mipmap.ic_royal_name_no);
            tvNameplate.setTextColor(getResources().getColor(R.color.color_636169));

        }
        if (mRoyalList.getColoredChatSwitch() == 0) {
            mColoredChat.setImageResource(R.mipmap.ic_royal_message_no);
            tvColoredChat.setTextColor(getResources().getColor(R.color.color_636169));

        }
        if (mRoyalList.getPkFrameSwitch() == 0) {
            mPk.setImageResource(R.mipmap.ic_royal_pk_no);
            tvIconPk.setTextColor(getResources().getColor(R.color.color_636169));

        }
        if (mRoyalList.getProfileFrameSwitch() == 0) {
            mProfileFrames.setImageResource(R.mipmap.ic_royal_profile_no);
            tvProfileFrames.setTextColor(getResources().getColor(R.color.color_636169));

        }
        if (mRoyalList.getVipGiftSwitch() == 0) {
            mProfileFrames.setImageResource(R.mipmap.ic_royal_profile_no);
            tvProfileFrames.setTextColor(getResources().getColor(R.color.color_636169));
        }
        mSendDiamond.setText(String.valueOf(billingModel.getTo_amount()));
        mDuration.setText(mRoyalList.getDuration());
        // The display amount is turned into a string and formatted by ArmsUtils.initNum, while the
        // currency goes into the separate unit view.
        mPaidPrice.setText(ArmsUtils.initNum(String.valueOf(billingModel.getDisplay_amount())));
        mUnit.setText(billingModel.getDisplay_currency());
        // The user's current tier, worked out from the stored vip number and vip date; the three
        // branches below compare it with the card's level.
        int vipLevel = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
        // Example: a level-4 user viewing a level-3 card gets the grey buy icon and no expiry or
        // in-use marks; on a level-4 card they see the normal buy icon, the vip date followed by
        // the String_Expires text, and the in-use badge; on a level-5 card both marks are hidden.
        if (vipLevel > billingModel.getVip_level()) {
            mPaid.setImageResource(R.drawable.ic_royal_buy_gray);
            mTimeAgo.setVisibility(View.GONE);
            ivInUseing.setVisibility(View.GONE);
        } else if (vipLevel == billingModel.getVip_level()) {
            mPaid.setImageResource(R.drawable.ic_royal_buy);
            mTimeAgo.setText(UserInfoUtils.getInstance().getVipDate() + " " + ArmsUtils.getString(getContext(), R.string.String_Expires));
            mTimeAgo.setVisibility(View.VISIBLE);
            ivInUseing.setVisibility(View.VISIBLE);
        } else if (vipLevel < billingModel.getVip_level()) {
            mTimeAgo.setVisibility(View.GONE);
            ivInUseing.setVisibility(View.GONE);
        }
    }

    /**
     * Needs initView to have run first, since that is where mPresenter is created; the presenter
     * reports back through getUserInfo, which redraws the card.
     */
    public void setNewData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here rather than in the constructor, so it exists
        // only once the view has been set up.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        mRoyalList = ArmsUtils.getRoyal(billingModel.getVip_level());
        initPage();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onError(Throwable e, Object baseModel) {

    }

    @Override
    public void getUserInfo(UserInfoModel model) {
        UserInfoUtils.getInstance().setUserModel(model);
        initPage();
    }

    /**
     * ItemRoyalFragment_ViewBinding routes clicks on these ids here; each benefit row opens the
     * same dialog with a different string resource, and iv_pay starts a purchase.
     */
    @OnClick({R.id.rl_effects, R.id.rl_nameplate, R.id.rl_area, R.id.rl_colored_chat, R.id.rl_pk, R.id.rl_profile_frames, R.id.iv_pay, R.id.rl_badge, R.id.rl_boostlevel, R.id.rl_gift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_effects:
                initRoyalBenefitDialog(R.string.String_VIP_effects);
                break;
            case R.id.rl_nameplate:
                initRoyalBenefitDialog(R.string.String_VIP_nameplate);
                break;
            case R.id.rl_area:
                initRoyalBenefitDialog(R.string.String_VIP_area);
                break;
            case R.id.rl_colored_chat:
                initRoyalBenefitDialog(R.string.String_VIP_colored_chat);
                break;
            case R.id.rl_pk:
                initRoyalBenefitDialog(R.string.String_PK_background);
                break;
            case R.id.rl_profile_frames:
                initRoyalBenefitDialog(R.string.String_profile_frames);
                break;
            case R.id.rl_badge:
                initRoyalBenefitDialog(R.string.String_Vip_badge);
                break;
            case R.id.rl_boostlevel:
                initRoyalBenefitDialog(R.string.String_Boost_level);
                break;
            case R.id.rl_gift:
                initRoyalBenefitDialog(R.string.String_Vip_gift_Royal);
                break;
            case R.id.iv_pay:
                // Same tier rule as initPage: a user above this card's level gets a toast and
                // nothing is posted, while an equal or lower level posts a RoyalBus carrying this
                // card's BillingModel for an EventBus subscriber to handle.
                int vipLevel = ArmsUtils.getVipLevel2(UserInfoUtils.getInstance().getVipNum(), UserInfoUtils.getInstance().getVipDate());
                if (vipLevel > billingModel.getVip_level()) {
                    ToastUtils.showT(getString(R.string.String_can_not_buy_low_vip));
                    return;
                }
                EventBus.getDefault().post(new RoyalBus(billingModel));
                break;
        }
    }

    /**
     * Receives one of the string resource ids chosen in onClick; the dialog also gets the card's
     * level and is shown through the parent fragment manager with an empty tag.
     */
    private void initRoyalBenefitDialog(int picId) {
        RoyalBenefitDialogSZX royalBenefitDialog = new RoyalBenefitDialogSZX(billingModel.getVip_level(), picId);
        royalBenefitDialog.show(getParentFragmentManager(), "");
    }
}
