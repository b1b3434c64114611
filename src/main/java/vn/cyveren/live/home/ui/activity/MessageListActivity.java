/*
 * Shows a paged list of notifications for one message type, chosen by the "MESSAGE_TYPE" intent
 * extra (1 to 4), inside a pull-to-refresh layout. The presenter delivers pages to
 * getNotificationList, which keeps the id of the last loaded item in mLastid as the paging cursor,
 * with "0" meaning a first page. getNewNotificationList puts newer items at the head. When the
 * user answers an invite in the adapter, the answer goes through the presenter, and optTeamInvite
 * marks that item as handled. onResume shows a mute icon on the title when the stored status for
 * this type is 0, and the header button opens MessageSettingActivity for the same type.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.NotificationBus;
import vn.cyveren.live.home.ui.adapter.MessageAdapter;
import vn.cyveren.live.interfaces.IReulstListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.MessageNotify;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.NotificationStatusUtils;
import vn.cyveren.live.utils.ToastUtils;

public class MessageListActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.rv_list)
    RecyclerView mMessageList;

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list shared with mMessageAdapter; every change is made in place on this list and
     * followed by notifyDataSetChanged.
     */
    ArrayList<MessageNotify> mList;
    MessageAdapter mMessageAdapter;
    /**
     * Paging cursor: the id of the last item loaded, or "0" before any page has arrived and after
     * a pull-to-refresh; getNotificationList treats "0" as a first page and clears the list for
     * it.
     */
    String mLastid = "0";
    /**
     * Message category 1 to 4, read from the intent in initType; it picks the title, the adapter
     * mode and which status getter onResume consults.
     */
    int mMessageType = 1;
    /**
     * Invite currently being answered; set when the adapter reports a choice and cleared in
     * optTeamInvite when the response arrives.
     */
    MessageNotify handleMessage;

    @Override
    public void getNotificationList(ArrayList<MessageNotify> list) {

        // Both indicators are stopped because the same callback serves refresh and load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first response, and the check keeps it from being set
        // again on later pages.
        if (!mMessageAdapter.hasEmptyView())
            mMessageAdapter.setEmptyView(R.layout.view_nothing_layout);

        // An empty page turns off load-more. On a first page (cursor "0") the list is also
        // cleared, so a refresh that returns nothing empties the screen; on later pages the loaded
        // items stay.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mLastid.equals("0")) {
                smartRefreshLayout.setEnableLoadMore(false);
                mList.clear();
                mMessageAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {

            // A non-empty first page replaces the list; later pages are appended to it.
            if (mLastid.equals("0"))
                mList.clear();

            mList.addAll(list);
            mMessageAdapter.notifyDataSetChanged();

            // Cursor moves to the id of the final item; e.g. after items with ids 9, 8, 7 are
            // appended, the next request starts from "7".
            mLastid = mList.get(mList.size() - 1).getId();
        }

    }


    @Override
    public void onError(Throwable e, Object id) {
        // After the base handler runs, the error message is toasted and both indicators are
        // stopped so the layout does not stay in a loading state.
        super.onError(e, id);
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    private void initLiveRecycleList() {
        mList = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(mList, mMessageType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Reverse layout puts index 0 at the bottom of the screen, so items added at the head in
        // getNewNotificationList appear there and scrollToPosition(0) brings them into view.
        linearLayoutManager.setReverseLayout(true);
        mMessageList.setLayoutManager(linearLayoutManager);
        mMessageList.setAdapter(mMessageAdapter);

        initAdapter();
    }

    private void initAdapter() {

        mMessageAdapter.setInviteListener(new IReulstListener() {
            @Override
            public void onDialogConfirm(Object object, int status) {
                // The tapped item is kept so optTeamInvite can find it again by id; status is the
                // user's choice, sent as a string.
                handleMessage = (MessageNotify) object;
                showLoading();
                mPresenter.optTeamInvite(handleMessage.getAttach(), handleMessage.getId(), String.valueOf(status));
            }
        });
    }

    @Override
    public void optTeamInvite(BaseResponse response) {

            // A response that arrives with no pending invite is ignored.
            if(handleMessage == null)
                return;

        // Matches by id rather than by reference and marks only the first match as handled with
        // status 1.
        for(int i = 0; i< mList.size(); i++){
            if(mList.get(i).getId().equals(handleMessage.getId())){
                mList.get(i).setStatus(1);
                break;
            }
        }

        handleMessage = null;

        mMessageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(NotificationBus notificationBus) {

        if (mList.size() != 0)
            mList.get(0).getId();

        int notification = notificationBus.notification;
    }

    @Override
    public void getNewNotificationList(ArrayList<MessageNotify> list) {

        if (ArmsUtils.isArrNotEmpty(list)) {

            // Walks the batch backwards and inserts each item at index 0, so the batch keeps its
            // own order at the head: for [A, B] and a list [C], B goes in first, then A, giving
            // [A, B, C].
            for (int i = list.size() - 1; i >= 0; i--) {
                mList.add(0, list.get(i));
            }
        }

        // Notifies even when the batch was empty, then scrolls to index 0, where the newest item
        // is.
        mMessageAdapter.notifyDataSetChanged();
        mMessageList.scrollToPosition(0);

    }


    @Override
    protected int getLayoutId() {

        return R.layout.message_list_activity;
    }

    @Override
    protected void initView() {

        // Presenter is attached before the page and the adapter listener that call it are set up.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        setOtherPic(R.mipmap.ic_moment_menu, 0, 0, 0);
        initType();

        // Registers for NotificationBus events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initType() {
        // Defaults to 1 when the extra is absent.
        mMessageType = getIntent().getIntExtra("MESSAGE_TYPE", 1);
        initPage();
    }

    private void initPage() {

        // Types outside 1 to 4 leave the title unchanged.
        switch (mMessageType) {
            case 1:
                setTitle(ArmsUtils.getString(context, R.string.String_System_Notification));
                break;
            case 2:
                setTitle(ArmsUtils.getString(context, R.string.String_Esports_assistant));
                break;

            case 3:
                setTitle(ArmsUtils.getString(context, R.string.String_Video_assistant));
                break;

            case 4:
                setTitle(ArmsUtils.getString(context, R.string.String_Moment_assistant));
                break;
        }

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the cursor to "0" so the next result counts as a first page, and
                // it re-enables the load-more that an empty page may have turned off.
                mLastid = "0";
                initData();
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });
        // The adapter is built after mMessageType is read, because the type is passed to it.
        initLiveRecycleList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean isOpen = false;

        // isOpen stays false for types outside 1 to 4, so those types show the mute icon.
        switch (mMessageType) {
            case 1:
                isOpen = NotificationStatusUtils.getInstance().getSystemStatus() != 0;
                break;
            case 2:
                isOpen = NotificationStatusUtils.getInstance().getEsportStatus() != 0;
                break;

            case 3:
                isOpen = NotificationStatusUtils.getInstance().getVideoStatus() != 0;
                break;

            case 4:
                isOpen = NotificationStatusUtils.getInstance().getMomentStatus() != 0;
                break;
        }

        // A muted type gets the icon on the title, and an unmuted one clears the title's
        // drawables; running in onResume picks up a change made in MessageSettingActivity.
        if (!isOpen)
            ArmsUtils.setTextDrawable(context, tv_title, 2, R.mipmap.ic_message_mute, 8, 10);
        else
            tv_title.setCompoundDrawables(null, null, null, null);
    }

    @OnClick({R.id.rl_other_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_other_1:

                Intent intent = new Intent(context, MessageSettingActivity.class);
                // Passes the same type, so the settings screen edits this category's switch.
                intent.putExtra("MESSAGE_TYPE", mMessageType);
                AppManager.getAppManager().startActivity(intent);
                break;
        }
    }
}
