/*
 * Shows the user's notifications for one category (selection, left at 0) as a paged,
 * pull-to-refresh list, and sends a tapped item to the screen its jump type selects. Pages
 * requested through HomePresenter.getNotificationListYGJ come back to getNotificationListYGJ,
 * which tags each item as the first of one group, the first of the other, or neither, by comparing
 * its creation time with the server's last read time. page, loadingMore, allRead and the two
 * header flags are shared by the listeners, the result callback, onError and setRead; every
 * restart at page 1 also clears both header flags.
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

public class MyNotificationFragmentYGJ extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.message_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.message_refresh)
    SmartRefreshLayout mMessageRefresh;

    @BindView(R.id.tv_read_all)
    TextView tvReadAll;

    /**
     * Next page to request: starts at 1, raised by load-more, set back to 1 by refresh and by a
     * successful setRead, and lowered by onError after a failed load-more.
     */
    private int page = 1;
    private MessageAdapterYGJ messageAdapter;
    /**
     * Category sent with every list and read request; nothing here changes it from 0.
     */
    private int selection = 0;

    /**
     * Set by the read-all button and never cleared here, so every later successful setRead also
     * hides tv_read_all.
     */
    private boolean clickReadAll;
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;
    /**
     * Stays true until a tagged item has readStatus 0, and decides whether tv_read_all is shown;
     * only setRead sets it back to true, so a plain refresh does not hide the button.
     */
    private boolean allRead = true;
    /**
     * True once an item in the compareTime-positive group has been tagged 1, so the rest of that
     * group get 3.
     */
    private boolean isFirstNew = false;
    /**
     * True once an item outside that group has been tagged 2; after that the tagging loop is
     * skipped for the current and all later pages.
     */
    private boolean isFirstEarlier = false;
    /**
     * Filled from the page-1 response only, so every page is compared against the same cut-off.
     */
    private String lastReadTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_notification_ygj;
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Both spinners are finished only while the host activity is not finishing.
        if (!getActivity().isFinishing()) {
            mMessageRefresh.finishRefresh();
            mMessageRefresh.finishLoadMore();
        }

        // Example: load-more moved page from 2 to 3 and failed, so page goes back to 2 and the
        // next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page -= 1;
            }
        }

        if (o != null) {
            if (o instanceof BaseResponse) {
                BaseResponse res = (BaseResponse) o;
                // Statuses 1003 and 1004 are handled alike: the LiveInfo carried in the response
                // data and the server message go to goNoLive.
                boolean isLiveEnd = res.getStatus() == 1003;
                boolean isLiveNoPermission = res.getStatus() == 1004;
                if (isLiveEnd | isLiveNoPermission) {
                    LiveInfo liveInfo = (LiveInfo) res.getData();
                    ArmsUtils.goNoLive(getContext(), liveInfo.getAnchor(), liveInfo.getCategoryid(), res.getMsg());
                }
            }
        } else if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void lazyLoad() {
        // First load, with page still at its initial 1.
        mPresenter.getNotificationListYGJ(page, selection);
    }

    @Override
    public void getNotificationListYGJ(MessageNotifyYGJ data) {
        // Any reply ends a pending load-more, so a later error cannot roll page back for it.
        loadingMore = false;
        if (page == 1) {
            lastReadTime = data.getLast_read_time();
        }

        if (data.getList() != null && data.getList().size() > 0) {
            // Items on pages reached after the loop is skipped keep their incoming timeStatus and
            // no longer affect allRead.
            if (!isFirstEarlier) {
                for (MessageNotifyYGJ.NotifyData item : data.getList()) {
                    if (item.getReadStatus() == 0) {
                        allRead = false;
                    }

                    // Example: if compareTime gives +, +, -, - for four items in order, they are
                    // tagged 1, 3, 2, 3, giving one header at the start of each group.
                    if (FormatCurrentData.compareTime(item.getCreateTime(), lastReadTime) > 0) {
                        if (!isFirstNew) {
                            isFirstNew = true;
                            item.setTimeStatus(1);
                        } else {
                            item.setTimeStatus(3);
                        }
                        continue;
                    }

                    if (!isFirstEarlier) {
                        isFirstEarlier = true;
                        item.setTimeStatus(2);
                    } else {
                        item.setTimeStatus(3);
                    }
                }
            }
        } else {
            // An empty or null first page shows the empty layout once; an empty later page only
            // adds nothing.
            if (page == 1) {
                if (!messageAdapter.hasEmptyView()) {
                    messageAdapter.setEmptyView(R.layout.view_nothing_layout);
                }

                mMessageRefresh.finishRefresh();
                mMessageRefresh.finishLoadMore();
            }
        }

        if (allRead) {
            tvReadAll.setVisibility(View.GONE);
        } else {
            tvReadAll.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces the list, even with null; later pages append only non-null lists.
        if (page == 1) {
            messageAdapter.setList(data.getList());
        } else if (data.getList() != null) {
            messageAdapter.addData(data.getList());
        }
    }

    private void jumpClick(MessageNotifyYGJ.NotifyData item) {
        // Unread items are marked read before the jump; a successful reply reloads page 1. Jump
        // types outside 0 to 14 do nothing else.
        if (item.getReadStatus() == 0) {
            mPresenter.setRead(String.valueOf(item.getId()), String.valueOf(selection));
        }

        switch (item.getJumpType()) {
            case 0: //html
                if (item.getJumpLink() != null) {
                    ArmsUtils.goWeb(getContext(), item.getJumpLink(), item.getTitle());
                }

                break;
            case 1: //followers
                // Types 1 and 10 to 14 open their screen only when logged in; otherwise the tap
                // only marks the item read.
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerFollowerActivity.class);
                }

                break;
            case 2: //live
                // Live, tournament and moment items fetch data first; the matching callback below
                // opens the screen.
                showLoading();
                mPresenter.getLiveInfo(String.valueOf(item.getFromuid()));
                break;
            case 3: //video
                ArmsUtils.goVideo(getContext(), item.getAttach());
                break;
            case 4: //chat
                // Needs getFromUser() to be non-null for chat items.
                ArmsUtils.goChat(getContext(), String.valueOf(item.getFromuid()), item.getFromUser().getNickName());
                break;
            case 5: //assistant
                Intent intent = new Intent(getContext(), AssistantActivityYGJ.class);
                // The assistant screen receives the attach value under "inviteId".
                intent.putExtra("inviteId", item.getAttach());
                startActivity(intent);

                break;
            case 6: //team
                ArmsUtils.goTeam(getContext(), item.getAttach());
                break;
            case 7: //tournament
                showLoading();
                mPresenter.getTournamentDetail(item.getAttach());
                break;
            case 8: //moment
                showLoading();
                mPresenter.getMomentInfo(item.getAttach());
                break;
            case 9: //account records
                AppManager.getAppManager().startActivity(AccountRecordsActivity.class);
                break;
            case 10: //streamer level
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerLevelActivity.class);
                }
                break;
            case 11: //royal
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(RoyalActivity.class);
                }
                break;
            case 12: //fans club
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(StreamerFanClubActivity.class);
                }
                break;
            case 13: //ticket list
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(TicketListActivity.class);
                }
                break;
            case 14: //my level
                if (ArmsUtils.hasLoginIn()) {
                    AppManager.getAppManager().startActivity(MyLevelActivity.class);
                }
                break;
        }
    }

    @Override
    public void getTournamentDetail(Tournament res) {
        // Opens the tournament screen once case 7's request returns, passing the result under
        // "TOURNAMENT".
        Intent intent = new Intent(getContext(), EsportTournamentActivity.class);
        intent.putExtra("TOURNAMENT", res);
        startActivity(intent);
    }

    @Override
    public void getMomentInfo(Moment res) {
        Intent intent = new Intent(getActivity(), MomentActivity.class);
        intent.putExtra("MOMENT_INFO", res);
        startActivity(intent);
    }

    @Override
    public void getLiveInfo(LiveInfo data) {
        // A null live info shows a generic error instead of opening the room.
        if (data == null) {
            ArmsUtils.makeText(getContext(), R.string.String_Error);
            return;
        }

        ArmsUtils.goLive(getContext(), data.getAnchorid(), data.getOrientation(), data.getRoomType());
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before lazyLoad or any listener requests data.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        messageAdapter = new MessageAdapterYGJ(R.layout.item_message_ygj, 1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(messageAdapter);

        initEvents();
    }

    private void initEvents() {
        mMessageRefresh.setEnableLoadMore(true);
        // Refresh resets page and both header flags so tagging restarts; allRead is left as it is.
        mMessageRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            isFirstNew = false;
            isFirstEarlier = false;
            mPresenter.getNotificationListYGJ(page, selection);
            // The spinner is finished right away, not when the reply arrives.
            refreshLayout.finishRefresh();
        });
        mMessageRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            // Marks the request as load-more so onError can undo the page increment.
            loadingMore = true;
            mPresenter.getNotificationListYGJ(page, selection);
            refreshLayout.finishLoadMore();
        });
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's data is cast to NotifyData by position.
            jumpClick((MessageNotifyYGJ.NotifyData) adapter.getData().get(position));
        });
    }

    @OnClick({
            R.id.tv_read_all
    })
    public void onClick(View v) {
        // ArmsUtils.canClick gates repeated taps before any request is sent.
        if (!ArmsUtils.canClick()) return;

        if (v.getId() == R.id.tv_read_all) {
            showLoading();
            clickReadAll = true;
            // Sends an empty id, where jumpClick sends one item's id; clickReadAll tells the reply
            // that the button started it.
            mPresenter.setRead("", String.valueOf(selection));
        }
    }

    @Override
    public void setRead(BaseResponse res) {
        // On status 0 paging and flags are reset and page 1 is reloaded; the reload sets allRead
        // false again if unread items remain. Any other status keeps the button visible.
        if (res.getStatus() == 0) {
            page = 1;
            allRead = true;
            isFirstNew = false;
            isFirstEarlier = false;

            mPresenter.getNotificationListYGJ(page, selection);

            if (clickReadAll) {
                tvReadAll.setVisibility(View.GONE);
            } else {
                tvReadAll.setVisibility(View.VISIBLE);
            }

            // Both events are posted for other subscribers after each successful read.
            EventBus.getDefault().post(new AllReadBusYGJ());
            EventBus.getDefault().post(new ClearPointBusYGJ(0));
        } else {
            tvReadAll.setVisibility(View.VISIBLE);
        }
    }
}
