/*
 * Shows a one-to-one chat with the user whose id arrives as the "recvId" extra. It loads history
 * in pages of 20, sends text and images, and appends live messages from that user that arrive over
 * EventBus. initData either loads history at once or first logs in to the IM client and loads it
 * from the login callback. History pages come through getChatHistory, which shares the page
 * counter and the anchor message with the load-more listener set up in initEvent. Outgoing images
 * are shown before the send finishes and are later updated by status, while text messages join the
 * list only after the send succeeds.
 */
package vn.cyveren.live.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.ChatHistoryAdapter;
import vn.cyveren.live.chat.bus.ChatMessageBus;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OnMsgSendCallback;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.ConversationManager;
import vn.cyveren.live.chat.manager.MessageManager;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.chat.util.PictureFileUtil;
import vn.cyveren.live.chat.widget.StateButton;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.activity.PhotoViewActivity;
import vn.cyveren.live.home.ui.activity.UserCenterActivity;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class ChatActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Request codes that onActivityResult uses to tell gallery picks from camera shots; both kinds
     * of result are read the same way.
     */
    public static final int REQUEST_CODE_IMAGE = 111;
    public static final int REQUEST_CODE_CAMERA = 222;
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, though only the read permission is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ChatHistoryAdapter chatAdapter;
    /**
     * One-based page counter: 1 is the newest page, and each load-more raises it by one before
     * fetching.
     */
    private int page = 1;
    private String recvId;
    @BindView(R.id.swipe_chat) SmartRefreshLayout swipeChat;
    @BindView(R.id.chat_list_rl) RecyclerView chatRl;
    @BindView(R.id.et_content) EditText etContent;
    @BindView(R.id.chat_image) ImageView chatImage;
    @BindView(R.id.btn_send) StateButton btnSend;
    @BindView(R.id.llContent) LinearLayout llContent;

    /**
     * Holds only the most recently fetched history page, not the whole conversation, because each
     * successful fetch replaces it.
     */
    private List<Message> chatHistoryList = new ArrayList<>();
    /**
     * Anchor passed to the history query: null for the first page, otherwise the first item of the
     * last fetched page.
     */
    private Message message;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        recvId = getIntent().getStringExtra("recvId");
        // History loads at once only when ImUtil.isLogin() returns 101; any other value goes
        // through loginIM, which loads history from its success callback.
        if (ImUtil.isLogin() == 101) {
            getChatHistory();
            markSingleMessageHasRead();
        } else {
            loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
        }
    }

    private void markSingleMessageHasRead() {
        // Both results are ignored, so a failed mark-read leaves the screen unchanged.
        ConversationManager.markSingleMessageHasRead(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(long errCode, String errMsg) {

            }
        }, recvId);
    }

    /**
     * On success this loads the first history page and marks the conversation read. A login error
     * is shown, and the list stays empty.
     */
    public void loginIM(final String uid, String token) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                getChatHistory();
                markSingleMessageHasRead();
            }

            @Override
            public void onError(long code, String error) {
                ArmsUtils.makeText(ChatActivity.this, error);
            }
        }, uid, token);
    }


    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(getIntent().getStringExtra("conversationName"));
        // Registration here is paired with unregister in onDestroy; without it onEvent would never
        // receive incoming messages.
        EventBus.getDefault().register(this);
        verifyStoragePermissions();
        // The adapter starts empty; history fills it later through setList or addData.
        chatAdapter = new ChatHistoryAdapter(new ArrayList<>(),UserInfoUtils.getInstance().getUid());
        chatRl.setLayoutManager(new LinearLayoutManager(this));
        chatRl.setAdapter(chatAdapter);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageBus event) {
        // Only messages sent by the chat partner are appended; messages for other conversations
        // posted on the bus are dropped.
        if (event.message.getSendID().equals(recvId)) {
            chatAdapter.addData(event.message);
            chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
            chatAdapter.notifyDataSetChanged();
        }
    }

    public boolean verifyStoragePermissions() {
        //判断6.0以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        //判断是否有读权限
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有读的权限，去申请读写权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            // false means a request dialog was shown; the answer arrives later in
            // onRequestPermissionsResult.
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            int grantResult = grantResults[0];
            // Only the first result, the read permission, is checked; a denial shows a hint but
            // does not block the chat.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.open_storage_permission));
            }
        }
    }

    private void initEvent() {
        // Only the avatar and picture views of each row raise child clicks, so the else branch
        // below handles picture taps.
        chatAdapter.addChildClickViewIds(R.id.bivPic,R.id.chat_item_header);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Message> data = (List<Message>) adapter.getData();
            if (view.getId() == R.id.chat_item_header){
                Intent userCenter = new Intent(ChatActivity.this, UserCenterActivity.class);
                userCenter.putExtra("USER_NAME", data.get(position).getSenderNickName());
                userCenter.putExtra("COMEFROM", 1);
                userCenter.putExtra("USER_ID", data.get(position).getSendID());
                startActivity(userCenter);
            }else {
                // Only messages with content type 102 open the photo viewer, which gets a
                // one-element list holding that message's source picture URL.
                if (data.get(position).getContentType() == 102) {
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.add(data.get(position).getPictureElem().getSourcePicture().getUrl());
                    Intent intent = new Intent(ChatActivity.this, PhotoViewActivity.class);
                    intent.putStringArrayListExtra("PHOTO_VIEW", photoList);
                    intent.putExtra("PHOTO_POSTION", position);
                    startActivity(intent);
                }
            }
        });
        swipeChat.setEnableRefresh(false);
        swipeChat.setEnableAutoLoadMore(true);
        swipeChat.setEnableNestedScroll(false);
        swipeChat.setEnableScrollContentWhenLoaded(true);
        // Mirroring the refresh layout vertically puts its load-more footer at the top of the
        // screen, so pulling past the oldest visible message loads older history.
        swipeChat.getLayout().setScaleY(-1);
        swipeChat.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter(){
            @Override
            public boolean canLoadMore(View content) {
                // With the layout mirrored, the boundary test that normally governs refresh
                // decides when load-more may start.
                return  super.canRefresh(content);
            }
        });
        swipeChat.setEnableLoadMore(true);
        swipeChat.setEnableAutoLoadMore(true);

        // finishLoadMore runs at once rather than when the history request returns, so the footer
        // closes before new rows arrive.
        swipeChat.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getChatHistory();
            refreshLayout.finishLoadMore();
        });

        chatRl.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom means the list got shorter, for example when the soft keyboard
            // opens; posting waits for the new layout before scrolling to the newest message.
            if (bottom < oldBottom) {
                chatRl.post(() -> {
                    if (chatAdapter.getItemCount() > 0)
                        chatRl.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                });
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty; the send button and the image button swap
                // places, so they are never shown together.
                if ( etContent.getText().toString().trim().length()>0){
                    btnSend.setVisibility(View.VISIBLE);
                    chatImage.setVisibility(View.GONE);
                }else{
                    btnSend.setVisibility(View.GONE);
                    chatImage.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSend.setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // The trimmed text is what gets sent, and whitespace-only input is refused with a
            // toast.
            if (content.isEmpty()) {
                Toast.makeText(this, "You can't send empty messages！", Toast.LENGTH_LONG).show();
            } else {
                sendTextMessage(content);
            }
        });

        chatImage.setOnClickListener(v -> {
            openBottomSheet(v);
        });

    }

    private void openBottomSheet(View v) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_sheet_ygj, null);
        TextView tvPhoto = contentView.findViewById(R.id.photo);
        TextView tvCamera = contentView.findViewById(R.id.camera);
        TextView tvCancel = contentView.findViewById(R.id.cancel);

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);//点击空白区域是否关闭,默认为false
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_transparent));
        // Shown at the bottom of the window, anchored to the clicked image button; each option
        // dismisses the popup after starting its action.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        tvPhoto.setOnClickListener(v1 -> {
            openGalleryImage();
            popupWindow.dismiss();
        });

        tvCamera.setOnClickListener(v1 -> {
            takePhoto();
            popupWindow.dismiss();
        });

        tvCancel.setOnClickListener(v1 -> popupWindow.dismiss());
    }

    private void takePhoto() {
        PictureFileUtil.openCamera(ChatActivity.this, REQUEST_CODE_CAMERA);
    }

    private void openGalleryImage() {
        PictureFileUtil.openGalleryPic(ChatActivity.this, 9, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored; every chosen file is sent as its own image message, in the
        // order the picker returns them.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : localMedias) {
                    String imgPath = localMedia.getRealPath();
                    sendImageMessage(imgPath);
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : localMedias) {
                    String imgPath = media.getRealPath();
                    sendImageMessage(imgPath);
                }
            }
        }
    }

    private void sendImageMessage(String imgPath) {
        Message message = MessageManager.createImageMessageFromFullPath(imgPath);
        sendMessage(2, message);
    }

    private void sendTextMessage(String content) {
        Message message = MessageManager.createTextMessage(content);
        sendMessage(1, message);
    }

    /**
     * type 2 means an image and any other value means text. Images are added to the list before
     * sending so their status can be shown, while text is added only in onSuccess.
     */
    private void sendMessage(int type, Message newMes) {
        if (type == 2) {
            chatAdapter.setPic(true);
            chatAdapter.addData(newMes);
            chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
            chatAdapter.notifyDataSetChanged();
        } else {
            // The input is cleared before the send, so a failed text message is not put back in
            // the box.
            etContent.setText("");
        }
        MessageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(long code, String error) {
                Log.d("发送失败", error);
                ArmsUtils.makeText(ChatActivity.this, error);
                if (type == 2) {
                    // Updates the item of the image that was sent.
                    newMes.setStatus(3);
                    // indexOf finds the item by Message equality; if it is no longer in the list,
                    // no row is refreshed.
                    int pos = chatAdapter.getData().indexOf(newMes);
                    if (pos >= 0) chatAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onProgress(long progress) {
                Log.d("进度", progress + "");
            }

            @Override
            public void onSuccess(String data) {
                Log.d("发送成功", data);
                // A text message first appears here, once the send has succeeded.
                if (type != 2) {
                    chatAdapter.addData(newMes);
                    chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
                    chatAdapter.notifyDataSetChanged();
                } else {
                    // The status is set to 2, and the row is refreshed only if the message is
                    // still found in the adapter.
                    newMes.setStatus(2);
                    int pos = chatAdapter.getData().indexOf(newMes);
                    if (pos >= 0) chatAdapter.notifyItemChanged(pos);
                }
            }
        }, newMes, recvId, "", false);
    }

    private void getChatHistory() {
        // Example: after the first page of 20 loads, a load-more sets page to 2, anchors on
        // chatHistoryList.get(0), the first item of that page, and asks for 20 more.
        if (page == 1) {
            message = null;
        } else {
            if (chatHistoryList.isEmpty()) {
                // If the last fetch returned nothing, no request is made, so later load-mores
                // never reach the server, though page keeps growing.
                return;
            } else {
                message = chatHistoryList.get(0);
            }
        }
        MessageManager.getHistoryMessageList(new OnBase<List<Message>>() {
            @Override
            public void onSuccess(List<Message> data) {
                // Replacing the list makes the next anchor the first item of this page.
                chatHistoryList = data;
                if (page > 1) {
                    // Later pages are prepended above the messages already shown; the first page
                    // replaces the list and scrolls to its last item.
                    chatAdapter.addData(0, data);
                } else {
                    chatAdapter.setList(data);
                    chatRl.scrollToPosition(chatHistoryList.size() - 1);
                }
            }

            @Override
            public void onError(long code, String error) {
                // Step back so the next load-more asks for the same page again.
                page--;
                ArmsUtils.makeText(ChatActivity.this, error);
            }
        }, recvId, "", message, 20);
    }

    /**
     * Presenter errors are left unhandled here; chat errors are reported through the IM callbacks
     * instead.
     */
    @Override
    public void onError(Throwable throwable, Object type) {

    }
}
