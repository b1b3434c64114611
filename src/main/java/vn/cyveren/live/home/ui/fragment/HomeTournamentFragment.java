/*
 * Shows a paged list of esports tournaments that can be searched and filtered, under an ad banner,
 * as the view side of HomePresenter's contract. lazyLoad builds the two backing lists and the
 * adapter and asks for page 1. Every later request sends the same five fields, mPage, mType,
 * mKeyWord, mSort and mGame, to the presenter's getTournamentList: pull to refresh, load more,
 * search, the type and sort dialogs, and GameBus events. Replies fill tournaments, which the
 * adapter shows, and, when the returned key is null, allResult, which is put back when the search
 * box is emptied. Banner taps go to a browser, a presenter lookup or an activity, depending on the
 * ad's connect type.
 */
package vn.cyveren.live.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.common.base.Strings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.esport.dialog.ToumamentSortDialog;
import vn.cyveren.live.esport.dialog.ToumamentTypeDialog;
import vn.cyveren.live.esport.ui.activity.EsportEventActivity;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.eventbus.GameBus;
import vn.cyveren.live.home.ui.activity.AllGameActivity;
import vn.cyveren.live.home.ui.adapter.HomeTournamentAdapter;
import vn.cyveren.live.home.ui.adapter.ItemBannerAdapter;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.HomeBanner;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.refactor.data.source.remote.model.ads.detail.AdsDetailData;
import vn.cyveren.refactor.domain.model.ads.ADS_DETAIL_CONNECT_TYPE;
import vn.cyveren.refactor.domain.model.news.News;
import vn.cyveren.refactor.presentation.news.detail.NewsDetailActivity;

public class HomeTournamentFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_esport)
    RecyclerView mEsportList;
    @BindView(R.id.tv_smale_title)
    TextView mTypeText;
    @BindView(R.id.banner_home)
    Banner mBanner;
    @BindView(R.id.et_input)
    EditText mInput;
    @BindView(R.id.iv_clean)
    ImageView mClean;
    @BindView(R.id.srf_esport)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout mCollapsing;
    /**
     * One-based page of the last request. Load more raises it, and getTournamentList lowers it
     * again when that page comes back empty.
     */
    int mPage = 1;
    /**
     * Status filter from the type dialog; setType maps values 0 to 4 to labels.
     */
    int mType = 0;
    int mSort = 0;
    /**
     * Game filter, which stays 0 until a GameBus event sets it.
     */
    int mGame = 0;
    /**
     * Search keyword; it is null, not empty, when no search is active.
     */
    String mKeyWord;
    /**
     * tournaments is what the adapter renders. allResult keeps the rows of loads that had no
     * keyword, so clearing the search can restore them without a request.
     */
    ArrayList<Tournament> tournaments, allResult;
    HomeTournamentAdapter homeTournamentAdapter;


    @Override
    public void onError(Throwable throwable, Object o) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (throwable != null)
            ToastUtils.showT(throwable.getMessage());
    }

    @OnClick({R.id.iv_clean, R.id.iv_screen, R.id.iv_sort, R.id.iv_game})
    public void onClick(View view) {
        // When canClick returns false, the tap is dropped before any branch runs.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.iv_clean:
                // Clearing the text also fires afterTextChanged, which drops the keyword and shows
                // allResult again.
                mInput.setText("");
                break;
            case R.id.iv_screen:
                initTypeDialog();
                break;
            case R.id.iv_sort:
                initSortDialog();
                break;
            case R.id.iv_game:
                AppManager.getAppManager().startActivity(AllGameActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.esport_tournament_home_fragment;
    }


    @Override
    protected void lazyLoad() {
        // initList must run first, because it creates the lists and the adapter that
        // getTournamentList writes to.
        initList();
        initData();
    }

    private void initData() {
        mPresenter.getTournamentList(mPage, mType, mKeyWord, mSort, mGame);
    }


    @Override
    public void getTournamentList(ArrayList<Tournament> tournamentResponse, String mKey) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first reply, so the placeholder can only appear once a
        // response has arrived.
        if (!homeTournamentAdapter.hasEmptyView()) {
            homeTournamentAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (!ArmsUtils.isArrNotEmpty(tournamentResponse)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                tournaments.clear();
                if (mKey == null)
                    allResult.clear();//原始数据处理
                homeTournamentAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (mPage == 1) {
                tournaments.clear();
                if (mKey == null)
                    allResult.clear();//原始数据处理
            }
            // Rows from a keyword search are kept out of allResult, so it stays the unfiltered set
            // that notifyData restores.
            if (mKey == null)
                allResult.addAll(tournamentResponse);//原始数据处理
            tournaments.addAll(tournamentResponse);
            homeTournamentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the saved unfiltered rows back on screen without a network call; this runs when the
     * search box becomes empty.
     */
    private void notifyData() {
        tournaments.clear();
        tournaments.addAll(allResult);
        homeTournamentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached here, because every request path below goes
        // through mPresenter.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_All));
        // The banner request is separate from the list request; its reply arrives in
        // getESportHomeAd.
        mPresenter.getESportHomeAd();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load more, which an earlier empty page
                // may have switched off.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getTournamentList(mPage, mType, mKeyWord, mSort, mGame);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is raised before the request; getTournamentList steps it back if this page
                // is empty.
                mPage++;
                mPresenter.getTournamentList(mPage, mType, mKeyWord, mSort, mGame);
            }
        });


        initSearch();
        // Registered here and unregistered in onDestroy, so GameBus events reach
        // onNotificationCome only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(GameBus eventBusBean) {
        // GameBus.id is parsed as an int. A non-numeric id throws NumberFormatException, and
        // nothing here catches it. The reload restarts at page 1 and keeps the current type,
        // keyword and sort.
        mGame = Integer.valueOf(eventBusBean.id);
        mPage = 1;
        initData();
    }


    private void initSearch() {
        // Only the keyboard's search action starts a query; typing alone never sends a request.
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
                    }
                    search();
                    return true;
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text just shows the clear icon. An empty box drops the keyword and
                // restores allResult locally.
                if (ArmsUtils.isStringNotEmpty(s.toString())) {
                    mClean.setVisibility(View.VISIBLE);
                } else {
                    mClean.setVisibility(View.GONE);
                    mKeyWord = null;
                    notifyData();
                }
            }
        });
    }

    /**
     * Runs a keyword search from page 1, and sends blank input as a null keyword.
     */
    private void search() {
        mKeyWord = mInput.getText().toString();
        if (!ArmsUtils.isStringNotEmpty(mKeyWord))
            mKeyWord = null;
        // Load more is re-enabled because an earlier empty page may have turned it off.
        smartRefreshLayout.setEnableLoadMore(true);
        showLoading();
        mPage = 1;
        mPresenter.getTournamentList(mPage, mType, mKeyWord, mSort, mGame);
    }

    @Override
    public void getLiveHomeScrollAd(ArrayList<HomeBanner> data) {

    }

    @Override
    public void getESportHomeAd(ArrayList<HomeBanner> data) {
        // A null list leaves the banner area as it is, while an empty list hides the whole
        // collapsing header.
        if (data == null) return;
        if (data.size()==0) {
            mCollapsing.setVisibility(View.GONE);
            return;
        }
        initBanner(data);
    }

    private void initBanner(ArrayList<HomeBanner> mBannerList) {
        mBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ItemBannerAdapter(mBannerList, getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(2);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {
                // Ads with no connect type do nothing when tapped and are not reported. Otherwise
                // the click is reported first. BROWSER opens the jump URL with an ACTION_VIEW
                // intent, and any other type goes to processAdsConnectedPage. Any exception, such
                // as no app able to open the URL, is printed and swallowed.
                HomeBanner adEntity = (HomeBanner) o;
                try {
                    if (adEntity.adsConnectType != null) {
                        mPresenter.updateClick(adEntity.adsId, adEntity.setAdsId);
                        if (adEntity.adsConnectType == ADS_DETAIL_CONNECT_TYPE.BROWSER) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adEntity.getJumpUrl())));
                        } else {
                            processAdsConnectedPage(adEntity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void processAdsConnectedPage(HomeBanner adEntity) {
        // Needs both a target page and a non-empty post id. LIVE and MOMENT first need a presenter
        // lookup and show loading until getLiveInfo or getMomentInfo answers. VIDEO and NEWS open
        // at once with the id. Any other value falls through the switch with no action.
        if (adEntity.connectedPage == null || Strings.isNullOrEmpty(adEntity.adsPost)) return;
        switch (adEntity.connectedPage) {
            case LIVE:
                showLoading();
                mPresenter.getLiveInfo(adEntity.adsPost);
                break;
            case VIDEO:
                ArmsUtils.goVideo(getActivity(), adEntity.adsPost);
                break;
            case NEWS:
                navigateToNewsDetail(adEntity.adsPost);
                break;
            case MOMENT:
                showLoading();
                mPresenter.getMomentInfo(adEntity.adsPost);
                break;
        }
    }

    private void navigateToNewsDetail(String adsPost) {
        // Only the id is set on the News passed under KEY_NEWS_DATA. A non-numeric adsPost throws
        // NumberFormatException, which the catch prints, so nothing opens.
        try {
            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
            News data = new News();
            data.setId(Integer.parseInt(adsPost));
            intent.putExtra("KEY_NEWS_DATA", data);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getMomentInfo(Moment moment) {
        // This is the reply to the MOMENT branch of processAdsConnectedPage; the activity is
        // started through AppManager, not the fragment.
        Intent intent = new Intent(getActivity(), MomentActivity.class);
        intent.putExtra("MOMENT_INFO", moment);
        AppManager.getAppManager().startActivity(intent);

    }

    @Override
    public void getLiveInfo(LiveInfo data) {
        // This is the reply to the LIVE branch of processAdsConnectedPage.
        ArmsUtils.goLive(getActivity(), data.getAnchorid(), data.getOrientation(), data.getRoomType());
    }


    @Override
    public void updateClickAds(AdsDetailData data) {
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    private void initList() {
        // getTournamentList and notifyData change these lists in place and then notify the
        // adapter; the fields are not reassigned after this.
        tournaments = new ArrayList<>();
        allResult = new ArrayList<>();
        homeTournamentAdapter = new HomeTournamentAdapter(tournaments);
        mEsportList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mEsportList.setAdapter(homeTournamentAdapter);
        homeTournamentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ArmsUtils.canClick()) return;
                // A tournament with a default event id opens that event directly; otherwise the
                // whole Tournament object goes to the tournament page.
                if (ArmsUtils.isStringNotEmpty(tournaments.get(position).getDefaultEventId())) {
                    Intent intent = new Intent(getContext(), EsportEventActivity.class);
                    intent.putExtra("EVENT_ID", tournaments.get(position).getDefaultEventId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), EsportTournamentActivity.class);
                    intent.putExtra("TOURNAMENT", tournaments.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private void initTypeDialog() {
        ToumamentTypeDialog dialog = new ToumamentTypeDialog();
        dialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                // A new type resets paging and the search. Clearing the box runs afterTextChanged,
                // which shows allResult until the new page 1 arrives.
                mType = (Integer) obj;
                mPage = 1;
                mKeyWord = null;
                mInput.setText("");
                setType(mType);
                showLoading();
                initData();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private void initSortDialog() {
        ToumamentSortDialog dialog = new ToumamentSortDialog();
        dialog.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                mSort = (Integer) obj;
                mPage = 1;
                mKeyWord = null;
                mInput.setText("");
                // This re-applies the label of the current type; the sort has no label here.
                setType(mType);
                showLoading();
                initData();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    private void setType(int type) {
        // Values outside 0 to 4 leave the label unchanged.
        switch (type) {
            case 0:
                mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_All));
                break;
            case 1:
                mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_Upcoming));
                break;
            case 2:
                mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_Ongoing));
                break;
            case 3:
                mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_Completed));
                break;
            case 4:
                mTypeText.setText(ArmsUtils.getString(getContext(), R.string.String_Register_Open));
                break;
            default:
                break;
        }
    }
}
