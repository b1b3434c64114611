package vn.cyveren.live.home.notification;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.activity.ChatActivity;
import vn.cyveren.live.chat.activity.GroupChatActivity;
import vn.cyveren.live.chat.activity.NewChatActivityYGJ;
import vn.cyveren.live.chat.activity.NewGroupActivityYGJ;
import vn.cyveren.live.chat.adapter.ConversationAdapter;
import vn.cyveren.live.chat.bus.ConversationBus;
import vn.cyveren.live.chat.bus.MemberLeaveBus;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.ConversationManager;
import vn.cyveren.live.chat.models.ConversationInfo;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.eventbus.AllReadBusYGJ;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class MyMessageActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.unread_count)
    TextView unreadCount;
    @BindView(R.id.notification_title)
    ConstraintLayout title;
    @BindView(R.id.chat_list)
    RecyclerView chatList;
    @BindView(R.id.chat_refresh)
    SmartRefreshLayout chatRefresh;

    private ConversationAdapter conversationAdapter;
    private String userId;

    @Override
    protected void initData() {
        mPresenter.getUnreadCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message_ygj;
    }

    @Override
    public void getUnreadCount(MessageUnreadCountYGJ messageUnreadCountYGJ) {
        int count = messageUnreadCountYGJ.getNotificationCount() +
                messageUnreadCountYGJ.getAnnouncementCount();
        if (count<=0){
            unreadCount.setVisibility(View.GONE);
        } else {
            unreadCount.setVisibility(View.VISIBLE);
            if (count>=100) unreadCount.setText("99+");
            else unreadCount.setText(String.valueOf(count));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationBus event) {
        conversationAdapter.setList(event.conversationInfo);
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_My_Messages));
        setActionBarTextColor2(false);
        EventBus.getDefault().register(this);
        setOtherPic(R.mipmap.ic_notify_new_chat,0,0,0);

        conversationAdapter = new ConversationAdapter(R.layout.item_conversation);

        initEvent();
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(conversationAdapter);

        userId = UserInfoUtils.getInstance().getUid();
        // 101: the IM session is already logged in
        if (ImUtil.isLogin() == 101L) {
            getAllConversation();
        } else {
            loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
        }
    }

    public void loginIM(String uid, String tolenId) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long errCode, String errMsg) {
                Log.d("login failed:", errMsg);
            }

            @Override
            public void onSuccess(String data) {
                getAllConversation();
            }
        }, uid, tolenId);
    }

    @OnClick({R.id.iv_other_1})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_other_1) {
            ConstraintLayout popupView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.new_chat_ygj, null);
            TextView newChat = popupView.findViewById(R.id.new_chat);
            TextView newGroupChat = popupView.findViewById(R.id.new_group_chat);
            PopupWindow popupWindow = new PopupWindow(this);
            popupWindow.setContentView(popupView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_transparent));
            int[] location = new int[2];
            view.getLocationInWindow(location); //Get view in the window coordinates
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    location[0], location[1] + view.getHeight());
            newChat.setOnClickListener(v -> {
                ArmsUtils.startActivity(NewChatActivityYGJ.class);
                popupWindow.dismiss();
            });
            newGroupChat.setOnClickListener(v -> {
                ArmsUtils.startActivity(NewGroupActivityYGJ.class);
                popupWindow.dismiss();
            });
        }
    }

    @Override
    public void onError(Throwable t, Object o) {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void allReadAllEvent(AllReadBusYGJ allReadBusYGJ) {
        mPresenter.getUnreadCount();
    }

    @Subscribe
    public void conversationEvent(ConversationBus conversationBus) {
        conversationAdapter.setList(conversationBus.conversationInfo);
    }

    @Subscribe
    public void memberLeaveEvent(MemberLeaveBus memberLeaveBus) {
        // iterate over a copy, the adapter's list is modified inside the loop
        for (ConversationInfo info : new ArrayList<>(conversationAdapter.getData())) {
            if (info.getGroupID().equals("")) break;
            if (info.getGroupID().equals(memberLeaveBus.groupId)) {
                conversationAdapter.remove(info);
                deleteConversation(info.getConversationID());
            }
        }
    }

    private void deleteConversation(String conversationID) {
        ConversationManager.deleteConversation(new OnBase<String>() {
            @Override
            public void onError(long errCode, String errMsg) {
                Log.d("deleteConversation failed", errMsg);
            }

            @Override
            public void onSuccess(String data) {
                Log.d("deleteConversation success", data);
                for (ConversationInfo info : new ArrayList<>(conversationAdapter.getData())) {
                    if (info.getConversationID().equals(conversationID)) conversationAdapter.remove(info);
                }
            }
        }, conversationID);
    }

    private void getAllConversation() {
        ConversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(long errCode, String errMsg) {
                Log.d("getAllConversation failed", errMsg);
            }

            @Override
            public void onSuccess(List<ConversationInfo> conversationInfos) {
                if (conversationInfos == null || conversationInfos.isEmpty()) {
                    conversationAdapter.setEmptyView(R.layout.view_nothing_layout);
                } else {
                    conversationAdapter.setList(conversationInfos);
                }
            }
        });
    }

    private void initEvent() {
        title.setOnClickListener(v -> {
            startActivity(new Intent(this, MessageListActivityYGJ.class));
        });

        conversationAdapter.addChildClickViewIds(R.id.ll_conversation, R.id.delete_conversation);
        conversationAdapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            List<ConversationInfo> data = (List<ConversationInfo>) adapter1.getData();
            if (view.getId() == R.id.ll_conversation) {
                Message message = JSON.parseObject(data.get(position).getLatestMsg(), Message.class);
                Intent intent = new Intent();
                if (data.get(position).getGroupID().equals("")) {
                    intent.setClass(context, ChatActivity.class);
                    if (userId.equals(message.getSendID())) {
                        intent.putExtra("recvId", message.getRecvID());
                    } else intent.putExtra("recvId", message.getSendID());
                } else {
                    intent.setClass(context, GroupChatActivity.class);
                    intent.putExtra("groupId", data.get(position).getGroupID());
                }
                intent.putExtra("conversationName", data.get(position).getShowName());
                data.get(position).setUnreadCount(0);
                conversationAdapter.notifyDataSetChanged();
                startActivity(intent);
            } else {
                String string = ArmsUtils.getString(context, R.string.delete_conversation);
                MessageBlackDialog messageBlackDialog = new MessageBlackDialog(string, 1, ArmsUtils.getString(context, R.string.String_Confirm));
                messageBlackDialog.setOnClickListener((v) -> {
                    deleteConversation(data.get(position).getConversationID());
                });
                messageBlackDialog.show(getSupportFragmentManager(), "");
            }
        }));

        chatRefresh.setOnRefreshListener(refreshLayout -> {
            getAllConversation();
            refreshLayout.finishRefresh();
        });
    }
}
