/*
 * Shows one tournament's details. initView reads the Tournament passed under the "TOURNAMENT"
 * extra and attaches a HomePresenter. initData asks that presenter for the full detail by the
 * tournament's id, and the getTournamentDetail callback stores the returned object and builds the
 * screen. The header, the four pages and the tab strip are built only inside that callback, so
 * they stay empty until the detail request answers. Tabs and pages share one index order
 * (Overview, Rules, Prizes, Participants), which initViewPager and initTab must keep in step.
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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.esport.ui.fragment.EsportOverviewTournamentFragment;
import vn.cyveren.live.esport.ui.fragment.EsportParticipantsTournamentFragment;
import vn.cyveren.live.esport.ui.fragment.EsportPrizesTournamentFragment;
import vn.cyveren.live.esport.ui.fragment.EsportRulesTournamentFragment;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 锦标赛详情页
 */
public class EsportTournamentActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    //ui
    @BindView(R.id.magic_esport)
    MagicIndicator magicEsport;
    @BindView(R.id.vp_esport)
    ViewPager mViewpager;
    @BindView(R.id.civ_logo)
    CircleImageView mLogo;
    @BindView(R.id.tv_event_title)
    TextView mTitle;
    @BindView(R.id.tv_event_status)
    TextView mEventStatus;
    @BindView(R.id.tv_prize_total)
    TextView tvPrizeTotal;


    //data
    Tournament tournament;
    String mTournamentId;
    ArrayList<Fragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.esport_tournament_activity;
    }

    @Override
    protected void initData() {
        // Depends on initView having stored the intent's Tournament; the intent must carry a
        // Serializable Tournament under "TOURNAMENT", or tournament is null when getId is called
        // here.
        mPresenter.getTournamentDetail(tournament.getId());
    }

    @Override
    protected void initView() {
        tournament = (Tournament) getIntent().getSerializableExtra("TOURNAMENT");
        // initData relies on this presenter, so initView has to run before it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(getString(R.string.String_Tournament));

    }

    @Override
    public void getTournamentDetail(Tournament tournament) {
        // Replaces the summary object from the intent with the server's copy; the header and every
        // page are then built from this copy.
        this.tournament = tournament;
        initPage();
        initViewPager();
        initTab();
    }

    @Override
    public void onError(Throwable e, Object isReceive) {

    }

    /**
     * 初始化页面
     */
    private void initPage() {
        // Loads the cover image into the circular logo, passing the default avatar drawable as the
        // fallback resource.
        GlideUtils.setImage(context,  tournament.getCoverImg(), R.mipmap.ic_default_avatar, mLogo);
        mTitle.setText(tournament.getTitle());
        // The prize value is appended directly after the label string with no separator, so any
        // spacing has to come from the string resource.
        tvPrizeTotal.setText(getString(R.string.String_Total_Prize_Pool)+tournament.getPrizeWorth());
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        mFragments = new ArrayList<>();
        // The overview page receives the whole Tournament object, while the other three pages
        // receive only its id.
        mFragments.add(new EsportOverviewTournamentFragment(tournament));
        mFragments.add(new EsportRulesTournamentFragment(tournament.getId()));
        mFragments.add(new EsportPrizesTournamentFragment(tournament.getId()));
        mFragments.add(new EsportParticipantsTournamentFragment(tournament.getId()));
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewpager.setAdapter(pagerFragmentAdapter);
        // 设置预加载页面数量
        mViewpager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Titles are added in the same order as the fragments in initViewPager, so the tab at
        // index i stands for page i.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Overview));
        titles.add(ArmsUtils.getString(context, R.string.String_Rules));
        titles.add(ArmsUtils.getString(context, R.string.String_Prizes));
        titles.add(ArmsUtils.getString(context, R.string.String_Participants));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is local and already filled at this point, so this returns 4.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Hands the title text, two colour resources and a text size of 15 to the shared
                // helper that styles the tab.
                CommonNavigatorUtils.initTitleView(titleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to the page with the same index.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the navigator no indicator drawable under the titles.
                return null;
            }

        });
        magicEsport.setNavigator(commonNavigator);
        // Forwards the ViewPager's scroll and selection events to the indicator, so the
        // highlighted title follows swipes.
        ViewPagerHelper.bind(magicEsport, mViewpager);
        mViewpager.setCurrentItem(0);

    }
}
