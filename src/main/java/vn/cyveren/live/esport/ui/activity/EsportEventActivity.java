/*
 * Shows one tournament: a header with cover and title, status badges and six tabbed pages.
 * initView reads the event id and initData requests the event; getEventInfo then stores it in
 * mEvent and builds the header, the status, the pager and the tabs, each of which reads mEvent.
 * Registering depends on playerType: for 1 the teams the user leads are fetched, one is picked in
 * ChoseTeamDialog and confirmed, then sent with its team id; for 2 a confirmation sends a null
 * team. signupEvent marks mEvent as registered locally, redraws the status and posts the event on
 * EventBus.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.esport.dialog.ChoseTeamDialog;
import vn.cyveren.live.esport.ui.fragment.EsportOverviewFragment;
import vn.cyveren.live.esport.ui.fragment.EsportParticipentsFragment;
import vn.cyveren.live.esport.ui.fragment.EsportPrizesFragment;
import vn.cyveren.live.esport.ui.fragment.EsportRulesFragment;
import vn.cyveren.live.esport.ui.fragment.EsportScheduleFragment;
import vn.cyveren.live.esport.ui.fragment.EsportStageFragment;
import vn.cyveren.live.eventbus.EventsBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;

public class EsportEventActivity extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.civ_logo)
    CircleImageView mLogo;
    @BindView(R.id.tv_event_title)
    TextView mTitle;
    @BindView(R.id.tv_event_status)
    TextView mEventStatus;
    @BindView(R.id.tv_event_registration_status)
    TextView mRegistrationStatus;
    @BindView(R.id.vp_esport)
    ViewPager mViewpager;
    @BindView(R.id.magic_esport)
    MagicIndicator magicEsport;

    /**
     * Page order must match the title order in initTab, because tab index i switches to page i.
     */
    ArrayList<Fragment> mFragments;
    /**
     * Null until getEventInfo returns; the init helpers and the click handlers all read it.
     */
    Event mEvent;
    String mEventId;

    @Override
    public void onError(Throwable e, Object message) {
        if (e != null) ToastUtils.showT(e.getMessage());
    }

    @Override
    protected void initData() {
        mPresenter.getEventInfo(mEventId);
    }

    @Override
    public void getEventInfo(Event response) {
        // On an empty response nothing is built, so the pager keeps no adapter and no tabs.
        if (!ArmsUtils.isEmpty(response)) {
            mEvent = response;
            initPage();
            initStatus();
            initViewPager();
            initTab();
        }
    }

    private void initPage() {
        GlideUtils.setImage(context, mEvent.getCoverImg(), R.mipmap.ic_default_avatar, mLogo);
        mTitle.setText(mEvent.getTitle());
    }

    private void initStatus() {
        // The badge is changed only for online-registration events; otherwise it keeps its layout
        // default.
        if (mEvent.getOnlineRegistration() == 1) {
            // The single & runs both OverTime calls. The register branch is taken when OverTime is
            // false for the check-in opening and true for the check-in closing; every other case
            // shows the run-status badge.
            if (!ArmsUtils.OverTime(mEvent.getCheckInOpening()) & ArmsUtils.OverTime(mEvent.getCheckInClosing())) {
                if (mEvent.getRegisted() == 1) {
                    mEventStatus.setText(ArmsUtils.getString(context, R.string.String_Registratered));
                    mEventStatus.setBackgroundResource(R.mipmap.ic_esport_status_gray);
                    // Clearing the listener stops a registered user from starting sign-up again
                    // after signupEvent redraws the badge.
                    mEventStatus.setOnClickListener(null);
                } else {
                    mEventStatus.setText(ArmsUtils.getString(context, R.string.String_Register_Now));
                    mEventStatus.setBackgroundResource(R.mipmap.ic_esport_status_yellow);
                    mEventStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ArmsUtils.canClick()) return;
                            // A user who is not logged in, or an event with a player type other
                            // than 1 or 2, gets no action from the tap.
                            if (ArmsUtils.hasLoginIn()) {
                                switch (mEvent.getPlayerType()) {
                                    case 1:
                                        showLoading();
                                        mPresenter.getMyLeadTeamList();
                                        break;
                                    case 2:
                                        initMessageDialog(mEvent);
                                        break;
                                }
                            }
                        }
                    });
                }
            } else {
                // Run status 0, 1 and 2 map to upcoming, ongoing and completed; any other value
                // leaves the badge unchanged.
                switch (mEvent.getRunStatus()) {
                    case 0:
                        mEventStatus.setText(ArmsUtils.getString(context, R.string.String_Upcoming));
                        mEventStatus.setTextColor(getResources().getColor(R.color.white));
                        mEventStatus.setBackgroundResource(R.mipmap.ic_esport_status_blue);
                        break;
                    case 1:
                        mEventStatus.setText(ArmsUtils.getString(context, R.string.String_Ongoing));
                        mEventStatus.setBackgroundResource(R.mipmap.ic_esport_status_green);
                        break;
                    case 2:
                        mEventStatus.setText(ArmsUtils.getString(context, R.string.String_Completed));
                        mEventStatus.setTextColor(getResources().getColor(R.color.color_7A7A7A));
                        mEventStatus.setBackgroundResource(R.mipmap.ic_esport_status_black);
                        break;
                }
            }
        }
        // The registration line is filled only for registered users, and only for registration
        // status 0, 1 or 2.
        if (mEvent.getRegisted() != 0) {
            switch (mEvent.getRegistrationStatus()) {
                case 0:
                    mRegistrationStatus.setText(ArmsUtils.getString(context,R.string.String_Registration_Pending));
                    break;
                case 1:
                    mRegistrationStatus.setText(ArmsUtils.getString(context,R.string.String_Registration_Accepted));
                    break;
                case 2:
                    mRegistrationStatus.setText(ArmsUtils.getString(context,R.string.String_Registration_Rejected));
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        mEventId = getIntent().getStringExtra("EVENT_ID");
        setTitle(ArmsUtils.getString(context, R.string.String_Tournament));
        setActionBarTextColor2(false);
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        mFragments.add(new EsportOverviewFragment(mEvent));
        mFragments.add(new EsportRulesFragment(mEvent.getRules()));
        mFragments.add(new EsportPrizesFragment(mEvent));
        mFragments.add(new EsportParticipentsFragment(mEvent));
        mFragments.add(new EsportScheduleFragment(mEvent));
        mFragments.add(new EsportStageFragment(mEvent));
        mViewpager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments));
        // The limit equals the page count, so all six pages stay alive once created and are not
        // rebuilt on swipe.
        mViewpager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTab() {
        List<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Overview));
        titles.add(ArmsUtils.getString(context, R.string.String_Rules));
        titles.add(ArmsUtils.getString(context, R.string.String_Prizes));
        titles.add(ArmsUtils.getString(context, R.string.String_Participants));
        titles.add(ArmsUtils.getString(context, R.string.String_Schedule));
        titles.add(ArmsUtils.getString(context, R.string.String_Stage));
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(pagerTitleView, context, titles.get(index),
                        R.color.color_807F7F, R.color.white, 15);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the tabs.
                return null;
            }
        });
        magicEsport.setNavigator(navigator);
        // The binding keeps the tab highlight in step with swipes, while tab clicks move the pager
        // through setCurrentItem.
        ViewPagerHelper.bind(magicEsport, mViewpager);
        mViewpager.setCurrentItem(0);
    }

    @Override
    public void signupEvent(BaseResponse response, String teamId) {
        // 本地更新状态
        mEvent.setRegisted(1);
        // With the registered flag now 1, the redraw shows the gray registered badge and removes
        // the click listener; the response and teamId are not read.
        initStatus();
        ArmsUtils.makeText(context, R.string.String_Success);
        // Posts the updated event object so other subscribers can show the new registration.
        EventBus.getDefault().post(new EventsBus(mEvent));
    }

    private void initChoseTeamDialog(ArrayList<Team> teams) {
        ChoseTeamDialog dialog = new ChoseTeamDialog(teams);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {
                Team team = (Team) data;
                // A second confirmation comes before the request, and the picked team is kept for
                // the click handler.
                MessageBlackDialog blackDialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Sure_registered), 1);
                blackDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // Team sign-up sends the chosen team's id with the event id; the reply
                        // arrives in signupEvent.
                        mPresenter.signupEvent(mEvent.getId(), team.getId());
                    }
                });
                blackDialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void getMyLeadTeamList(ArrayList<Team> response) {
        // When isArrNotEmpty is true the team chooser opens; otherwise the user is told they lead no
        // team.
        if (ArmsUtils.isArrNotEmpty(response))
            initChoseTeamDialog(response);
        else ToastUtils.showT(ArmsUtils.getString(context, R.string.String_you_not_leader));

    }

    /**
     * The parameter hides the field; the status click listener passes the field itself, so they
     * are the same object.
     */
    private void initMessageDialog(Event mEvent) {
        MessageBlackDialog blackDialog = new MessageBlackDialog(ArmsUtils.getString(context, R.string.String_Sure_registered), 1);
        blackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Individual sign-up sends no team id.
                mPresenter.signupEvent(mEvent.getId(), null);
            }
        });
        blackDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_event_activity;
    }
}
