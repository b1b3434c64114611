/*
 * Shows the details of one muted or banned user in a live room with a paged log of the mute or
 * kick operations for that user, and lets the viewer lift or reapply the restriction and block or
 * unblock the user. initView reads the PAGE_TYPE (1 mute, 2 ban) and USER_INFO extras, fills the
 * header, builds the list, wires the refresh listeners and registers on EventBus. initData then
 * asks LivePresenter for page mPage of the matching log, and results come back through the
 * LiveContract.View callbacks getLog, muteUser, kickOut, blockUser and onError. mPage is shared by
 * the refresh and load-more listeners, the bus handlers and getLog. isMuteOrBan and isBlock decide
 * what the two buttons do next and what they say.
 */
package vn.cyveren.live.live.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.BanBus;
import vn.cyveren.live.eventbus.MuteBus;
import vn.cyveren.live.live.dialog.LiveBanTimeDialog;
import vn.cyveren.live.live.dialog.LiveMuteTimeDialog;
import vn.cyveren.live.live.ui.adapter.OperationLogAdapter;
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.OperationLog;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;

/**
 * 禁言或封禁的操作详情
 */
public class LiveOperationDetailsActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {

    /**
     * Header views are filled once in initPage from mUserInfo.
     */
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_authentic)
    ImageView ivAuthentic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_banning_time)
    TextView tvBanningTime;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.srf_list)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The adapter is built over mDatas itself, so getLog edits this list and then notifies the
     * adapter.
     */
    OperationLogAdapter operationLogAdapter;
    ArrayList<OperationLog> mDatas;
    /**
     * Read from the USER_INFO extra; supplies the anchor id and uid for every presenter call and
     * the nested user shown in the header.
     */
    BannedUser mUserInfo;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;

    @Override
    protected int getLayoutId() {
        return R.layout.live_manager_operation_details_activity;
    }

    /**
     * mPageType 1 selects the mute title, icon and calls, 2 the ban ones; any other value from the
     * extra matches no case, so no title, icon or log request is made. mPage is the 1-based log
     * page last requested.
     */
    int mPageType = 1;
    int mPage = 1;
    /**
     * isMuteOrBan 1 makes the submit button lift the restriction after a confirm dialog, 0 makes
     * it open the time dialog to apply it again; it starts at 1. isBlock 0 makes the block button
     * offer to block, 1 to unblock.
     */
    int isMuteOrBan = 1;
    int isBlock = 0;

    /**
     * Requests page mPage of the log for this anchor and user; refresh, load-more and the bus
     * handlers set mPage first and then call this.
     */
    @Override
    protected void initData() {
        switch (mPageType) {
            case 1:
                mPresenter.getMuteLog(mUserInfo.getAnchorid(), mPage, mUserInfo.getUid());
                break;
            case 2:
                mPresenter.getKickLog(mUserInfo.getAnchorid(), mPage, mUserInfo.getUid());
                break;
        }
    }

    /**
     * Must run before any getLog callback, since getLog uses mDatas and operationLogAdapter.
     */
    private void initList() {
        mDatas = new ArrayList<>();
        operationLogAdapter = new OperationLogAdapter(mDatas);
        rvList.setLayoutManager(LayoutUtils.getLin(context));
        rvList.setAdapter(operationLogAdapter);
    }

    /**
     * Both indicators are finished whichever gesture started the request; the empty layout is
     * attached only on the first callback.
     */
    @Override
    public void getLog(ArrayList<OperationLog> datas) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (!operationLogAdapter.hasEmptyView()) {
            operationLogAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty reports false, nothing is added. On page 1 the list is cleared; on later
        // pages mPage is stepped back by one so the counter matches what is shown. Load-more is
        // disabled in both cases until a refresh or bus event turns it back on.
        if (!ArmsUtils.isArrNotEmpty(datas)) {
            if (mPage == 1) {
                mSmartRefreshLayout.setEnableLoadMore(false);
                mDatas.clear();
                operationLogAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list, later pages append. Example: page 1 gives 20 rows, load-more
        // gives 20 more for 40 shown; a pull-to-refresh then returns 20 and the list drops back to
        // 20.
        if (mPage == 1) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        operationLogAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        // The presenter is attached first because initData and the button handlers use it.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        // Without USER_INFO the activity closes before the header, list or refresh setup, all of
        // which read mUserInfo.
        if (!getIntent().hasExtra("USER_INFO")) {
            finish();
            return;
        }
        mPageType = getIntent().getIntExtra("PAGE_TYPE", 1);
        mUserInfo = (BannedUser) getIntent().getSerializableExtra("USER_INFO");
        Log.e("mPageType", mPageType + "");
        switch (mPageType) {
            case 1:
                setTitle(ArmsUtils.getString(context, R.string.String_Mute_operation_details));
                break;
            case 2:
                setTitle(ArmsUtils.getString(context, R.string.String_Ban_operation_details));
                break;
        }
        // initPage and initList need mUserInfo and mPageType, so they follow the extras; the list
        // exists before initRefresh can trigger any load.
        initPage();
        initList();
        initRefresh();
        EventBus.getDefault().register(this);
    }

    /**
     * A BanBus or MuteBus event reloads from page 1 and turns load-more back on, the same as a
     * pull-to-refresh; delivery on the main thread lets it touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(BanBus event) {
        mPage = 1;
        initData();
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome2(MuteBus event) {
        mPage = 1;
        initData();
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Load-more increments mPage before requesting, and getLog steps it back if that page is
     * empty. Example: at page 3 load-more asks for page 4; an empty result leaves mPage at 3.
     */
    private void initRefresh() {
        //监听加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }
        });
        //监听下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                initData();
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    /**
     * The banning time is the label string followed by FormatCurrentData.getTimeRange of the
     * remaining duration; the authentic badge shows only when authentic equals 1.
     */
    private void initPage() {
        GlideUtils.setImage(context, mUserInfo.getUser().getAvatar(), R.mipmap.ic_default_avatar, mAvatar);
        mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mUserInfo.getUser().getVipLevel(), mUserInfo.getUser().getVipDate()));
        switch (mPageType) {
            case 1:
                ivStatus.setImageResource(R.mipmap.ic_mute);
                break;
            case 2:
                ivStatus.setImageResource(R.mipmap.ic_ban);
                break;


        }
        tvName.setText(mUserInfo.getUser().getNickName());
        tvId.setText(ArmsUtils.getString(context, R.string.String_ID_2) + mUserInfo.getUser().getId());
        tvBanningTime.setText(ArmsUtils.getString(context, R.string.String_Banning_TIME) + FormatCurrentData.getTimeRange(mUserInfo.getLeftDuration()));
        if (mUserInfo.getUser().getAuthentic() == 1) {
            ivAuthentic.setVisibility(View.VISIBLE);
        } else {
            ivAuthentic.setVisibility(View.GONE);
        }

    }

    /**
     * Only stops the indicators; the list and mPage are left as they are.
     */
    @Override
    public void onError(Throwable errorCode, Object msg) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Returns early when ArmsUtils.canClick reports false; both views share this handler and are
     * told apart by id.
     */
    @OnClick({R.id.tv_submit,R.id.tv_block})
    public void onClick(View view){
        if(!ArmsUtils.canClick())return;
        switch (view.getId()){
            case R.id.tv_submit:
                sumbit();
                break;
            case R.id.tv_block:
                initBlockDialog();
                break;
        }

    }

    /**
     * With isMuteOrBan 0 it opens the mute or ban time dialog for this user and anchor; that
     * dialog's listener sets isMuteOrBan back to 1 and relabels the button Repeal, so the next tap
     * lifts it again.
     */
    private void sumbit() {
        if(isMuteOrBan==1){
            initDialog();
        }else {
            switch (mPageType)
            {
                case 1:
                    LiveMuteTimeDialog liveMuteTimeDialog = new LiveMuteTimeDialog(mUserInfo.getUser(),0,mUserInfo.getAnchorid());
                    liveMuteTimeDialog.show(getSupportFragmentManager(),"");
                    liveMuteTimeDialog.setOnMuteClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isMuteOrBan=1;
                            tvSubmit.setText(ArmsUtils.getString(context, R.string.String_Repeal));
                        }
                    });
                    break;
                case 2:
                    LiveBanTimeDialog liveBanTimeDialog = new LiveBanTimeDialog(mUserInfo.getUser(),0,mUserInfo.getAnchorid());
                    liveBanTimeDialog.show(getSupportFragmentManager(),"");
                    liveBanTimeDialog.setOnMuteClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isMuteOrBan=1;
                            tvSubmit.setText(ArmsUtils.getString(context, R.string.String_Repeal));
                        }
                    });
                    break;
            }
        }
    }
    //解除禁言或封禁
    private void initDialog() {
        String sure = ArmsUtils.getString(context, R.string.String_Sure);
        MessageBlackDialog dialog = new MessageBlackDialog(sure + "", 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                switch (mPageType)
                {
                    case 1:
                        mPresenter.muteUser(mUserInfo.getAnchorid(),null,"0",mUserInfo.getUid());
                        break;
                    case 2:
                        mPresenter.kickOut(mUserInfo.getAnchorid(),null,"0",mUserInfo.getUid());
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * After a lift the button turns into an offer to mute (or, in kickOut, to ban) again.
     */
    @Override
    public void muteUser(BaseResponse response) {
        isMuteOrBan=0;
        tvSubmit.setText(ArmsUtils.getString(context, R.string.String_Mute));
    }

    @Override
    public void kickOut(BaseResponse response) {
        isMuteOrBan=0;
        tvSubmit.setText(ArmsUtils.getString(context, R.string.String_Ban));
    }

    /**
     * The prompt is the block question ending with the nickname when isBlock is 0, otherwise the
     * two unblock tips around the nickname.
     */
    private void initBlockDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        if(isBlock == 0){
            stringBuilder.append(ArmsUtils.getString(context, R.string.String_Sure));
            stringBuilder.append(" ");
            stringBuilder.append(ArmsUtils.getString(context, R.string.String_you_want_to));
            stringBuilder.append(" ");
            stringBuilder.append(ArmsUtils.getString(context, R.string.String_Block));
            stringBuilder.append(" ");
            stringBuilder.append(mUserInfo.getUser().getNickName());
        }
        else {
            stringBuilder.append(ArmsUtils.getString(context, R.string.String_unblock_tip1));
            stringBuilder.append(" ");
            stringBuilder.append(mUserInfo.getUser().getNickName());
            stringBuilder.append(" ");
            stringBuilder.append(ArmsUtils.getString(context, R.string.String_unblock_tip2));
        }
        MessageBlackDialog dialog = new MessageBlackDialog(stringBuilder.toString(), 1);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // isBlock is flipped as the request is sent, so blockUser labels the button from
                // the new value.
                if(isBlock == 0){
                    mPresenter.blockUser(mUserInfo.getUid(),1);
                    isBlock = 1;
                }
                else {
                    mPresenter.blockUser(mUserInfo.getUid(),0);
                    isBlock = 0;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Label names the next action: Block when isBlock is 0, Unblock when it is 1.
     */
    @Override
    public void blockUser(BaseResponse response) {
        if(isBlock == 0)
        tvBlock.setText(ArmsUtils.getString(context,R.string.String_Block));
        else
            tvBlock.setText(ArmsUtils.getString(context,R.string.String_Unblock));
    }
}
