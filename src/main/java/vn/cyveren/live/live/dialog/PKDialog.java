/*
 * Shows a dialog along the bottom of the screen with three modes over one RecyclerView: a paged
 * list of anchors to invite to PK, a keyword search over that list, and a PK settings picker. It
 * also has a button that joins or leaves random matching. Clicks go to onClick, which either
 * switches mode through mPageType and initTypeData or asks LivePresenter to do work. The presenter
 * answers through the LiveContract.View callbacks here, which update mPage, mSettingType and
 * mMatchType, refresh the views and post PkSettingEventBus events. setPkStand, setPkInviter,
 * setSettingType and setMatchType should run before onActivityCreated, because that method reads
 * them to build the adapters and the match button.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.eventbus.PkSettingEventBus;
import vn.cyveren.live.live.ui.adapter.PkInviteChatAdapter;
import vn.cyveren.live.live.ui.adapter.PkSettingAdapter;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.PkSetting;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class PKDialog extends BaseDialogFragment implements LiveContract.View {


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_random_match)
    ImageView ivRandomMatch;
    @BindView(R.id.tv_random_match)
    TextView tvRandomMatch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_random_match)
    RelativeLayout rlRandomMatch;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * When true, a random match tap only shows a toast and does not call the presenter.
     */
    private boolean isPkStand;
    LivePresenter mPresenter;

    /**
     * Only initTypeData reads this, to choose which adapter the shared RecyclerView shows and
     * whether the list reloads.
     */
    int mPageType = 0;//0 list 1search 2setting
    /**
     * Decides whether a random match tap calls enterPkMatching (0) or leavePkMatching (any other
     * value), and which image changMatchStatus shows.
     */
    int mMatchType = 0;//0 start 1 maching

    /**
     * Type of the chosen PK setting, compared with the types 2, 1 and 0 in settingList; a value
     * outside these leaves no row checked.
     */
    int mSettingType = 0;


    /**
     * One-based page of the anchor list; page 1 makes getPkAnchorList replace the rows, and higher
     * pages append to them.
     */
    int mPage = 1;
    PkInviteChatAdapter invitePkChatAdapter;
    PkSettingAdapter pkSettingAdapter;
    ArrayList<LiveInfo> inviteList;
    ArrayList<PkSetting> settingList;
    LoadingDialog iosLoadingDialog;

    /**
     * While this is set, random match taps are ignored; initAdapter passes it to the invite
     * adapter once.
     */
    UserInfoModel pkInviter;

    String anchorId;

    public PKDialog() {
    }

    /**
     * The id also goes into the arguments, because the system recreates a fragment through the
     * no-arg constructor, and onActivityCreated reads the id back from there.
     */
    public PKDialog(String anchorId) {
        this.anchorId = anchorId;
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pk_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public void setPkStand(boolean pkStand) {
        isPkStand = pkStand;
    }

    public void setPkInviter(UserInfoModel pkInviter) {
        this.pkInviter = pkInviter;
    }


    /**
     * Full width, wrapped height and bottom gravity turn the dialog into a sheet at the bottom of
     * the screen that slides in with the bottomToTopAnim style.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            anchorId = getArguments().getString("anchorId");
        }
        // A recreated dialog takes back what the setters and the server answers had set.
        if (savedInstanceState != null) {
            isPkStand = savedInstanceState.getBoolean("pkStand");
            pkInviter = (UserInfoModel) savedInstanceState.getSerializable("pkInviter");
            mSettingType = savedInstanceState.getInt("settingType");
            mMatchType = savedInstanceState.getInt("matchType");
        }

        // The presenter is created and attached before any load, since initData and the button
        // handlers call it and its answers come back through this view.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // Draws the match button for mMatchType as restored from state or set through
        // setMatchType.
        changMatchStatus();

        // initAdapter must run before initData, because the list callback writes into inviteList
        // and invitePkChatAdapter, which initAdapter creates.
        initAdapter();
        initRefresh();
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pkStand", isPkStand);
        outState.putSerializable("pkInviter", pkInviter);
        outState.putInt("settingType", mSettingType);
        outState.putInt("matchType", mMatchType);
    }

    /**
     * The check mark follows this value only when initSetting next runs, which happens in
     * initAdapter and after updatePkSetting.
     */
    public void setSettingType(int mSettingType) {
        this.mSettingType = mSettingType;
    }

    /**
     * Requests page mPage filtered by the text in etInput, so refresh and load more page through
     * the search results while in search mode.
     */
    private void initData() {
        mPresenter.getPkAnchorList(mPage, etInput.getText().toString());
    }

    private void initRefresh() {
        srfList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so the answer replaces the list instead of
                // appending to it.
                mPage = 1;
                initData();
            }
        });
        srfList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page; for example, after pages 1 and 2 have loaded,
                // mPage becomes 3 and that answer is appended.
                mPage++;
                initData();
            }
        });
    }

    private void initAdapter() {
        inviteList = new ArrayList<>();
        // The adapter gets pkInviter as it is at this moment.
        invitePkChatAdapter = new PkInviteChatAdapter(inviteList, pkInviter);

        settingList = new ArrayList<>();

        // Rows appear in the order of types 2, 1, 0; a tap sends that row's type to the presenter,
        // not its position.
        settingList.add(new PkSetting(2, ArmsUtils.getString(getContext(), R.string.String_Pk_setting_1), false));
        settingList.add(new PkSetting(1, ArmsUtils.getString(getContext(), R.string.String_Pk_setting_2), false));
        settingList.add(new PkSetting(0, ArmsUtils.getString(getContext(), R.string.String_Pk_setting_3), false));
        pkSettingAdapter = new PkSettingAdapter(settingList);
        pkSettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                showLoading();
                mPresenter.updatePkSetting(settingList.get(position).getType());
            }
        });

        // Checks the row for mSettingType before the settings adapter is first shown.
        initSetting();

        rvList.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvList.setAdapter(invitePkChatAdapter);
    }

    /**
     * Runs after the server accepts a new setting type: the check mark moves to it, event 1011
     * carries the type to listeners, and the live room is requested again so getLivestreamRoom can
     * store the result in UserInfoUtils.
     */
    @Override
    public void updatePkSetting(BaseResponse baseResponse, int type) {
        mSettingType = type;
        initSetting();
        EventBus.getDefault().post(new PkSettingEventBus(1011, mSettingType));
        showLoading();
        mPresenter.getLivestreamRoom();
    }

    @Override
    public void getLivestreamRoom(LiveInfo liveInfo) {
        UserInfoUtils.getInstance().setLiveInfo(liveInfo);
    }

    @Override
    public void getPkAnchorList(ArrayList<LiveInfo> gift) {
        srfList.finishRefresh();
        srfList.finishLoadMore();

        // The empty view is attached on the first answer only, and the adapter shows it while
        // inviteList is empty.
        if (!invitePkChatAdapter.hasEmptyView()) {
            invitePkChatAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        if (ArmsUtils.isArrNotEmpty(gift)) {
            // Page 1 replaces the old rows and later pages append; for example, 10 rows on page 1
            // and then 5 on page 2 leave 15.
            if (mPage == 1) {
                inviteList.clear();
            }
            inviteList.addAll(gift);
            invitePkChatAdapter.notifyDataSetChanged();
        } else {
            // An empty page turns load more off; on page 1 it also empties the list, so rows from
            // an earlier query do not stay on screen.
            if (mPage == 1) {
                srfList.setEnableLoadMore(false);
                inviteList.clear();
                invitePkChatAdapter.notifyDataSetChanged();
            } else {
                srfList.setEnableLoadMore(false);
            }
        }

    }

    /**
     * Checks exactly the rows whose type equals mSettingType; for example, 1 checks the second row
     * and unchecks the first and third.
     */
    private void initSetting() {
        for (int i = 0; i < settingList.size(); i++) {
            if (mSettingType == settingList.get(i).getType()) {
                settingList.get(i).setIscheck(true);
            } else {
                settingList.get(i).setIscheck(false);
            }
        }
        pkSettingAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_title_search, R.id.iv_title_setting, R.id.iv_back_search, R.id.iv_back_setting, R.id.iv_search, R.id.rl_random_match})
    public void onClick(View view) {
        // A tap is dropped whenever ArmsUtils.canClick() returns false.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            // Search mode shows the search bar, and initTypeData only resets the page; nothing
            // loads until iv_search is tapped.
            case R.id.iv_title_search:
                mPageType = 1;
                rlSearch.setVisibility(View.VISIBLE);
                rlTitle.setVisibility(View.GONE);
                rlSetting.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                initTypeData();
                break;
            // Settings mode shows the tips, and initTypeData swaps the settings adapter into the
            // list.
            case R.id.iv_title_setting:
                mPageType = 2;
                rlSetting.setVisibility(View.VISIBLE);
                rlSearch.setVisibility(View.GONE);
                rlTitle.setVisibility(View.GONE);
                tvTips.setVisibility(View.VISIBLE);
                initTypeData();
                break;
            // Both back buttons return to the invite list, which initTypeData reloads from page 1
            // with the input cleared.
            case R.id.iv_back_search:
                mPageType = 0;
                rlTitle.setVisibility(View.VISIBLE);
                rlSearch.setVisibility(View.GONE);
                rlSetting.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                initTypeData();
                break;
            case R.id.iv_back_setting:
                mPageType = 0;
                rlTitle.setVisibility(View.VISIBLE);
                rlSearch.setVisibility(View.GONE);
                rlSetting.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                initTypeData();
                break;
            // A search starts again at page 1, so its results replace the current rows.
            case R.id.iv_search:
                showLoading();
                mPage = 1;
                initData();
                break;
            case R.id.rl_random_match:
                // Both are checked before the loading dialog is shown, so neither case leaves a
                // spinner up.
                if (isPkStand) {
                    ToastUtils.showT("Your in Pk");
                    return;
                }
                if (pkInviter != null) {
                    return;
                }
                showLoading();
                // The server answer flips mMatchType, not this tap, so an error from the request
                // leaves the button as it was.
                if (mMatchType == 0) {
                    mPresenter.enterPkMatching();
                } else {
                    mPresenter.leavePkMatching();
                }
                break;
        }
    }

    /**
     * Acts on the mode that onClick has just set; only mode 0 starts a load.
     */
    private void initTypeData() {
        switch (mPageType) {
            case 0:
                mPage = 1;
                etInput.setText("");
                rvList.setAdapter(invitePkChatAdapter);
                showLoading();
                initData();
                break;
            case 1:
                mPage = 1;
                break;
            case 2:
                rvList.setAdapter(pkSettingAdapter);
                break;
        }

    }

    /**
     * Both match callbacks set mMatchType from the request that succeeded, redraw the button and
     * post event 1012 with the new value.
     */
    @Override
    public void enterPkMatching(BaseResponse entity) {
        mMatchType = 1;
        changMatchStatus();
        EventBus.getDefault().post(new PkSettingEventBus(1012, mMatchType));
    }

    @Override
    public void leavePkMatching(BaseResponse entity) {
        mMatchType = 0;
        changMatchStatus();
        EventBus.getDefault().post(new PkSettingEventBus(1012, mMatchType));
    }

    /**
     * Values other than 0 and 1 leave the button unchanged.
     */
    private void changMatchStatus() {
        switch (mMatchType) {
            case 0:
                ivRandomMatch.setImageResource(R.mipmap.bg_random_match);
                tvRandomMatch.setText(ArmsUtils.getString(getContext(), R.string.String_Random_Match));
                break;
            case 1:
                GifDrawable gifFromResource;
                try {
                    gifFromResource = new GifDrawable(getResources(), R.mipmap.bg_random_match_gif);
                    ivRandomMatch.setImageDrawable(gifFromResource);
                    tvRandomMatch.setText(ArmsUtils.getString(getContext(), R.string.String_Unmatch));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * The null check covers a call made before onActivityCreated has built the adapter.
     */
    public void inviteOutTime() {
        if (invitePkChatAdapter != null) {
            invitePkChatAdapter.inviteFinish();
        }
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) {
            iosLoadingDialog.dismiss();
        }
    }

    /**
     * Any earlier loading dialog is dismissed first, so the field only points to the newest one
     * and a later hideLoading can reach it.
     */
    @Override
    public void showLoading() {
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Subscriptions bound with this converter are disposed when this fragment reaches ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public void setMatchType(int mMatchType) {
        this.mMatchType = mMatchType;
    }

    /**
     * Shows the error's message as a toast; a null throwable shows nothing.
     */
    @Override
    public void onError(Throwable throwable, Object tag) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }
}
