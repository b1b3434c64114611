/*
 * Shows a paged list of notifications in a pull-to-refresh list and opens a screen for each tapped
 * entry. The first load, a pull-to-refresh and a pull-up each call
 * HomePresenter.getNotificationListYGJ, and the result returns through the getNotificationListYGJ
 * callback, which tags entries as new or earlier against the server's last read time and fills the
 * adapter. A tap goes through jumpClick, which marks the entry read and either starts an activity
 * or requests details whose callback opens the screen. A successful read reloads page one and
 * posts read events on EventBus. The fields page, lastReadTime, allRead and the two isFirst flags
 * are shared by all these callbacks.
 */
package vn.cyveren.live.home.notification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.esport.ui.activity.EsportTournamentActivity;
import vn.cyveren.live.eventbus.AllReadBusYGJ;
import vn.cyveren.live.eventbus.ClearPointBusYGJ;
import vn.cyveren.live.home.ui.activity.AccountRecordsActivity;
import vn.cyveren.live.home.ui.activity.MyLevelActivity;
import vn.cyveren.live.home.ui.activity.RoyalActivity;
import vn.cyveren.live.home.ui.activity.TicketListActivity;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.MessageNotifyYGJ;
import vn.cyveren.live.model.entity.Moment;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.moment.ui.activity.MomentActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.activity.StreamerFanClubActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerFollowerActivity;
import vn.cyveren.live.streamer.ui.activity.StreamerLevelActivity;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.ToastUtils;

public class AnnouncementsFragmentYGJ extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.message_refresh)
    SmartRefreshLayout mMessageRefresh;
    @BindView(R.id.message_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_read_all)
    TextView tvReadAll;
    private MessageAdapterYGJ messageAdapter;
    /**
     * One-based page sent with every list request. It goes back to 1 on refresh and after a
     * successful read, rises on load-more, and drops by one when a load-more fails, but never
     * below 1.
     */
    private int page = 1;
    /**
     * Constant sent as the second argument of every list request.
     */
    private final int selection = 1;
    /**
     * Becomes true once a "new" header entry has been tagged. It is reset together with
     * isFirstEarlier, so the tags are rebuilt from page one.
     */
    private boolean isFirstNew = false;
    private boolean isFirstEarlier = false;
    /**
     * Comes only from the page-one response, and every later page is compared against it.
     */
    private String lastReadTime = "";
    /**
     * Starts true and is cleared by any unread entry that the tagging loop sees. Only a successful
     * setRead sets it back to true; a refresh does not.
     */
    private boolean allRead = true;
    /**
     * Set by the read-all button and not cleared anywhere in this class, so later single-entry
     * reads also hide the button.
     */
    private boolean clickReadAll;
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_notification_ygj;
    }

    @Override
    public void onError(Throwable ex, Object flag) {
        // The refresh layout is stopped only while the host activity is still alive.
        if (!getActivity().isFinishing()) {
            mMessageRefresh.finishRefresh();
            mMessageRefresh.finishLoadMore();
        }
        // Gives back the page taken by a failed load-more. For example, a failure while loading
        // page 3 resets page to 2, so the next pull-up asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page -= 1;
            }
        }
        // For statuses 1004 and 1003 the response data is cast to LiveInfo and passed with the
        // server message to ArmsUtils.goNoLive. Other statuses are ignored. Without a flag, the
        // exception message is shown as a toast.
        if (flag != null) {
            if (flag instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) flag;
                if (response.getStatus() == 1004 || response.getStatus() == 1003) {
                    LiveInfo info = (LiveInfo) response.getData();
                    ArmsUtils.goNoLive(getContext(), info.getAnchor(), info.getCategoryid(), response.getMsg());
                }
            }
        } else {
            if (ex != null) {
                ToastUtils.showT(ex.getMessage());
            }
        }
    }

    @Override
    protected void lazyLoad() {
            // Loads whatever page is current, which is 1 on the first load.
            mPresenter.getNotificationListYGJ(page, selection);
    }

    @Override
    public void getNotificationListYGJ(MessageNotifyYGJ messageNotifyYGJ) {
        // A response arrived, so onError must not roll the page back.
        loadingMore = false;
        if (page == 1)
        {
            lastReadTime = messageNotifyYGJ.getLast_read_time();
        }
        // An empty or null list on page 1 installs the empty view once. On later pages nothing is
        // appended.
        if (messageNotifyYGJ.getList() == null || messageNotifyYGJ.getList().size() <= 0)
        {
            if (page == 1)
            {
                if(!messageAdapter.hasEmptyView()) {
                    messageAdapter.setEmptyView(R.layout.view_nothing_layout);
                }
                    mMessageRefresh.finishRefresh();
                    mMessageRefresh.finishLoadMore();
                }
            } else {
                // Tagging runs only until an earlier entry has been tagged. After that, later
                // pages skip the loop, and their read status no longer affects allRead.
                if (!isFirstEarlier)
                {
                    for (MessageNotifyYGJ.NotifyData data : messageNotifyYGJ.getList())
                    {
                        if (data.getReadStatus() == 0)
                            allRead = false;
                        // Trace with lastReadTime 10:00 and entries at 12:00, 11:00, 09:00 and
                        // 08:00, assuming compareTime is positive for the two later times. The
                        // entries get time status 1, 3, 2 and 3: 1 for the first newer entry, 2
                        // for the first earlier entry, and 3 for every other entry.
                        if (FormatCurrentData.compareTime(data.getCreateTime(), lastReadTime) > 0) {
                            if (!isFirstNew)
                            {
                                isFirstNew = true;
                                data.setTimeStatus(1);
                            } else
                                data.setTimeStatus(3);
                        } else {
                            if (!isFirstEarlier)
                            {
                                isFirstEarlier = true;
                                data.setTimeStatus(2);
                            } else
                                data.setTimeStatus(3);
                        }
                    }
                }
            }

        // The read-all button is shown while any seen entry is unread.
        if (allRead)
            tvReadAll.setVisibility(View.GONE);
        else
            tvReadAll.setVisibility(View.VISIBLE);

        // Page 1 replaces the whole list. Later pages append only a non-null list.
        if (page == 1)
            messageAdapter.setList(messageNotifyYGJ.getList());
        else if (messageNotifyYGJ.getList() != null)
            messageAdapter.addData(messageNotifyYGJ.getList());
    }

    /**
     * An unread entry is first sent to setRead, whose success callback reloads page 1. Navigation
     * then depends on the jump type. Types 2, 7 and 8 show loading and fetch details, and their
     * callbacks start the screen. Several types open their screen only when ArmsUtils.hasLoginIn
     * returns true.
     */
    private void jumpClick(MessageNotifyYGJ.NotifyData data) {
        if (data.getReadStatus() == 0)
            mPresenter.setRead(String.valueOf(data.getId()), String.valueOf(1));
        switch (data.getJumpType()) {
            case 0://  跳转 web
                if(data.getJumpLink() != null)
                    ArmsUtils.goWeb(getContext(), data.getJumpLink(), data.getTitle());
                break;
            case 1:
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(StreamerFollowerActivity.class);
                break;
            case 2://直播页面
                showLoading();
                // The result arrives in getLiveInfo.
                mPresenter.getLiveInfo(String.valueOf(data.getFromuid()));
                break;
            case 3://视频
                ArmsUtils.goVideo(getContext(), data.getAttach());
                break;
            case 4://私聊页面
                ArmsUtils.goChat(getContext(), String.valueOf(data.getFromuid()), data.getFromUser().getNickName());
                break;
            case 5://  跳转  战队助理邀请页面
                // AssistantActivityYGJ reads this "inviteId" extra in its initData.
                Intent intent = new Intent(getContext(), AssistantActivityYGJ.class);
                intent.putExtra("inviteId", data.getAttach());
                startActivity(intent);
                break;
            case 6://战队信息页面
                ArmsUtils.goTeam(getContext(), data.getAttach());
                break;
            case 7://电竞赛详情
                showLoading();
                mPresenter.getTournamentDetail(data.getAttach());
                break;
            case 8://图文详情
                showLoading();
                mPresenter.getMomentInfo(data.getAttach());
                break;
            case 9://  跳转 账户详情页
                AppManager.getAppManager().startActivity(AccountRecordsActivity.class);
                break;
            case 10://  跳转 主播等级详情页
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(StreamerLevelActivity.class);
                break;
            case 11:
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                break;
            case 12://  跳转 粉丝团页
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(StreamerFanClubActivity.class);
                break;
            case 13://  跳转 门票页
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(TicketListActivity.class);
                break;
            case 14://  跳转 个人等级页
                if (ArmsUtils.hasLoginIn())
                    AppManager.getAppManager().startActivity(MyLevelActivity.class);
                break;
            default:
                break;
        }
    }
    /**
     * Callback for jump type 7. It opens the tournament screen with the object under "TOURNAMENT".
     */
    @Override
    public void getTournamentDetail(Tournament tournament) {
        Intent intent = new Intent(getContext(), EsportTournamentActivity.class);
        intent.putExtra("TOURNAMENT", tournament);
        startActivity(intent);
    }

    @Override
    public void getMomentInfo(Moment moment) {
        Intent intent = new Intent(getActivity(), MomentActivity.class);
        intent.putExtra("MOMENT_INFO", moment);
        startActivity(intent);
    }

    @Override
    public void getLiveInfo(LiveInfo data) {
        if (null == data) {
            ArmsUtils.makeText(getContext(), R.string.String_Error);
            return;
        }
        ArmsUtils.goLive(getContext(), data.getAnchorid(), data.getOrientation(), data.getRoomType());
    }
    @Override
    protected void initView(View view) {
        // The presenter must be attached here, before lazyLoad or any listener calls it.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        messageAdapter = new MessageAdapterYGJ(R.layout.item_message_ygj,2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(messageAdapter);
        initEvents();
    }

    private void initEvents() {
        //开启上拉加载
        mMessageRefresh.setEnableLoadMore(true);
        //刷新回调
        mMessageRefresh.setOnRefreshListener(refreshLayout -> {
            // Resets the page and the tag flags so that the header tags are recomputed from the
            // new page one. The spinner is stopped at once instead of waiting for the response.
            page = 1;
            isFirstNew = false;
            isFirstEarlier = false;
            mPresenter.getNotificationListYGJ(page, selection);
            refreshLayout.finishRefresh();
        });
        //加载回调
        mMessageRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped and the flag set before the request, so onError can undo both.
            page += 1;
            loadingMore = true;
            mPresenter.getNotificationListYGJ(page, selection);
            refreshLayout.finishLoadMore();
        });
        messageAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The adapter's data list is cast to ArrayList to fetch the tapped entry.
            jumpClick(((ArrayList<MessageNotifyYGJ.NotifyData>)adapter.getData()).get(position));
        }));
    }

    @OnClick({R.id.tv_read_all})
    public void onClick(View view) {
        // ArmsUtils.canClick throttles repeated taps.
        if (!ArmsUtils.canClick()) return;
        if (view.getId() == R.id.tv_read_all) {
            showLoading();
            // Set before the request so that the setRead callback hides the button.
            clickReadAll = true;
            mPresenter.setRead("", String.valueOf(1));
        }
    }



    //公告设置已读回调
    @Override
    public void setRead(BaseResponse baseResponse) {
        // Status 0 resets paging and tags, reloads page 1, and posts AllReadBusYGJ and
        // ClearPointBusYGJ(0). Any other status keeps the read-all button visible.
        if (baseResponse.getStatus() == 0)
        {
            page = 1;
            allRead = true;
            isFirstNew = false;
            isFirstEarlier = false;
            mPresenter.getNotificationListYGJ(page, selection);
            if (clickReadAll)
                tvReadAll.setVisibility(View.GONE);
            else
                tvReadAll.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new AllReadBusYGJ());
            EventBus.getDefault().post(new ClearPointBusYGJ(0));
        } else
            tvReadAll.setVisibility(View.VISIBLE);
    }
}
