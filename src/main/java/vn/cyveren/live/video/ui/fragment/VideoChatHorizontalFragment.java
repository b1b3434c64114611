/*
 * Shows the live chat of one video room in a horizontal layout. When the view is built, it creates
 * the message list, registers a socket listener and joins the room named "v" plus the video id.
 * Messages arriving on the socket and messages the user sends through LiveChatDialog both go
 * through addChat, which appends them to the shared list and scrolls to the newest item. Sent text
 * is also passed to an optional string listener, and taps on chat rows are passed to an optional
 * click listener. On destroy it leaves the room and sets the socket client's message listener to
 * null.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LiveChatDialog;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.interfaces.OnStringResultListener;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.socket.SocketClient;
import vn.cyveren.live.socket.SocketMessageListener;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.video.ui.adapter.VideoChatHorizontallAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class VideoChatHorizontalFragment extends BaseMvpFragment<LivePresenter> implements LiveContract.View, ChatClickLinstener{

    @BindView(R.id.rv_chat)
    RecyclerView mRecyclerView;
    /**
     * Supplies the id for the room name, so a video with id 42 uses room "v42" for joining,
     * sending and leaving.
     */
    VideoInfo mVideoInfo;
    private LiveChatDialog chatDialog;
    /**
     * True from the moment a dialog is opened until its onDismiss runs, so repeated taps cannot
     * stack a second dialog on top of an open one.
     */
    private boolean chatDialogShow;
    /**
     * The same list instance is handed to the adapter, so addChat changes what the adapter shows
     * and then only has to notify it.
     */
    private ArrayList<MessageBean> mChatList;
    private VideoChatHorizontallAdapter mChatAdapter;


    private OnStringResultListener onStringResultListener;

    public void setOnStringResultListener(OnStringResultListener onStringResultListener) {
        this.onStringResultListener = onStringResultListener;
    }

    private ChatClickLinstener chatClickLinstener;

    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    public VideoChatHorizontalFragment(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    @Override
    public void onError(Throwable e, Object request) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_chat_horizontal_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here rather than injected, before the list and
        // socket setup that follow.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        initChatList();
        // The listener is set before joining, so messages from the room reach addChat from the
        // first one onward.
        initSocket();
        SocketSendUtils.joinVideoRoom("v" + mVideoInfo.getId());
    }

    @OnClick({R.id.ll_send})
    public void onClick(View view) {
        // Taps are debounced first; a user who is not logged in is turned away silently, with no
        // dialog.
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_send:
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                initChatDialog(1);
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoModel userInfoModel) {
        // Stores the received user model in the shared singleton.
        UserInfoUtils.getInstance().setUserModel(userInfoModel);
    }


    /**
     * 打开聊天对话框
     */
    public void initChatDialog(int type) {
        if (!chatDialogShow) {
            chatDialogShow = true;
            // A new dialog is built on every open, and type is passed straight through to it.
            chatDialog = new LiveChatDialog();
            chatDialog.setType(type);
            chatDialog.setOnComentSendListener(new LiveChatDialog.OnComentSendListener() {
                @Override
                public void onSendSucess(String data, int type) {
                    // Text that is empty after trimming is dropped, so it is neither sent nor
                    // forwarded to the listener.
                    if (data.trim().length() == 0) {
                        return;
                    }
                    // The bean returned by the send call is appended locally, so the sender's own
                    // message appears in the list without waiting for the socket.
                    addChat(SocketSendUtils.sendVideoRoomMessage("v" + mVideoInfo.getId(), data));
                    if (null != onStringResultListener){
                        // The untrimmed text is forwarded, and only when a listener has been set.
                        onStringResultListener.onResult(data);
                    }
                }

                @Override
                public void onDismiss() {
                    chatDialogShow = false;
                }
            });
            // The host context is cast to FragmentActivity, so hosting this fragment in anything
            // else throws ClassCastException.
            chatDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
        }
    }


    public void addChat(MessageBean messageBeanAll) {
            mChatList.add(messageBeanAll);
            // After the add, the new item sits at size - 1. For example, 4 items become 5, so one
            // item is reported inserted at index 4 and the list scrolls to index 4.
            mChatAdapter.notifyItemRangeInserted(mChatList.size() - 1, 1);
            mRecyclerView.scrollToPosition(mChatList.size() - 1);
    }

    //开启聊天列表
    private void initChatList() {
        mChatList = new ArrayList<>();
        mChatAdapter = new VideoChatHorizontallAdapter(mChatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.scrollToPositionWithOffset(mChatAdapter.getItemCount() -1, Integer.MIN_VALUE);
        // The decoration is added only when none exists, so running this again on the same
        // RecyclerView does not double the spacing.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), 10, 10, 0, 0));
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mChatAdapter);
        // The fragment itself handles row taps, and onChatClick relays them outward.
        mChatAdapter.setChatClickLinstener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DailyRewardUtils.getInstance().stopTimer();
        // The room name is built the same way as in joinVideoRoom, so the leave matches the join.
        SocketSendUtils.leaveVidepRoom("v"+mVideoInfo.getId());
        // Clearing the listener on the singleton client stops socket callbacks from reaching this
        // destroyed fragment.
        SocketClient.getInstance().setMessageListener(null);
    }

    @Override
    public void onChatClick(MessageBean messageBean) {
        if (null != chatClickLinstener){
            chatClickLinstener.onChatClick(messageBean);
        }
    }


    private void initSocket() {
        SocketClient.getInstance().setMessageListener(new SocketMessageListener() {
            @Override
            public void onVideoRoomMessage(MessageBean messageBean) {
                addChat(messageBean);
            }

            // The room is joined again on every socket connect, so the chat resumes after a
            // reconnect.
            @Override
            public void onSocketConnect() {
                SocketSendUtils.joinVideoRoom("v" + mVideoInfo.getId());
            }

            // Streamer, room, notification and system messages are ignored here; only video room
            // messages reach the list.
            @Override
            public void onBroadcastStreamer(MessageBean messageBean) {

            }

            @Override
            public void onRoomMessage(MessageBean messageBean) {

            }

            @Override
            public void onRoomNotification(MessageBean messageBean) {

            }

            @Override
            public void onSystemMessage(MessageBean messageBean) {

            }
        });
    }

}
