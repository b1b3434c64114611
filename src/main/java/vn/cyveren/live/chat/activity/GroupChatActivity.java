/*
 * Shows one group's chat: it loads history in pages of 20 through MessageManager, appends live
 * messages posted on EventBus, and sends typed text or gallery and camera images to the group.
 * initView builds the adapter, registers for EventBus and wires the listeners. initData reads
 * groupId, logs in to IM first if needed, then fetches the first page and marks the group read.
 * Paging relies on page and chatHistoryList together: page 1 asks with no anchor, and later pages
 * anchor on the first message of the previous batch and prepend the result.
 */
package vn.cyveren.live.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * The HomeContract.View callback below is left empty, so presenter errors are not shown on this
 * screen.
 */
public class GroupChatActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.swipe_group)
    SmartRefreshLayout swipeChat;
    @BindView(R.id.group_chat_list)
    RecyclerView chatRl;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.chat_image)
    ImageView chatImage;
    @BindView(R.id.btn_send)
    StateButton btnSend;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Read from the launching Intent in initData; it filters EventBus messages and targets every
     * history, read-mark and send call.
     */
    private String groupId;
    private ChatHistoryAdapter chatAdapter;
    /**
     * History page counter: 1 means the first, unanchored fetch. Load-more raises it before
     * fetching and a failed fetch lowers it again.
     */
    private int page = 1;
    /**
     * Holds only the most recent batch returned by getHistoryMessageList, not the whole history;
     * its first element is the anchor for the next older page.
     */
    private List<Message> chatHistoryList = new ArrayList<>();

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera shot.
     */
    public static final int REQUEST_CODE_IMAGE = 111;
    public static final int REQUEST_CODE_CAMERA = 222;

    @Override
    public void onError(Throwable t, Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setOtherPic(R.mipmap.menu, 0, 0, 0);
        setTitle(getIntent().getStringExtra("conversationName"));


        // The current user's uid is given to the adapter alongside the messages.
        chatAdapter = new ChatHistoryAdapter(new ArrayList<>(), UserInfoUtils.getInstance().getUid());
        chatRl.setLayoutManager(new LinearLayoutManager(this));
        chatRl.setAdapter(chatAdapter);

        // Paired with the unregister in onDestroy; without it onEvent never receives new group
        // messages.
        EventBus.getDefault().register(this);

        verifyStoragePermissions();

        initEvent();
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        // Only a return value of 101L counts as already logged in. Any other value goes through
        // loginIM, whose success callback makes the same two calls.
        if (ImUtil.isLogin() == 101L) {
            getChatHistory();
            markGroupMessageHasRead();
        } else {
            loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken());
        }
    }

    private void markGroupMessageHasRead(){
        ConversationManager.markGroupMessageHasRead(new OnBase<String>() {
            @Override
            public void onError(long code, String error) {
            }

            @Override
            public void onSuccess(String s) {
            }
        }, groupId);
    }

    private void loginIM(String uid, String token){
        // A login failure only shows the error text, so no history is loaded on that path.
        OpenIMClient.getInstance().login(new OnBase<String>(){

            @Override
            public void onError(long code, String error) {
                ArmsUtils.makeText(GroupChatActivity.this, error);
            }

            @Override
            public void onSuccess(String s) {
                getChatHistory();
                markGroupMessageHasRead();
            }
        }, uid, token);
    }

    @OnClick({R.id.iv_other_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_other_1:
                Intent intent = new Intent(this, GroupInfoActivity.class);
                intent.putExtra("groupId", groupId);
                // Request code 9 is checked in onActivityResult to pick up a renamed group title
                // from GroupInfoActivity.
                startActivityForResult(intent, 9);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessageBus bus){
        // Messages for other groups are dropped, so one bus event only reaches the screen of its
        // own group.
        if (bus.message.getGroupID().equals(groupId)) {
            chatAdapter.addData(bus.message);
            // Scrolls to the last row so the newly appended message is visible.
            chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
            chatAdapter.notifyDataSetChanged();
        }

    }

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Returns true when reading storage is already allowed and false after starting a request,
     * whose answer arrives in onRequestPermissionsResult.
     */
    public boolean verifyStoragePermissions() {
        // Check if we have read permission
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }

        // Only the read permission is checked, although both storage permissions are requested
        // together.
        int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission, we must ask users to give us the permission
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                // Only the first result, the read permission, is inspected. An empty array, as
                // when the request is cancelled, shows no toast.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.open_storage_permission));
                }
                return;
            }
        }
    }

    private void initEvent(){
        chatAdapter.addChildClickViewIds(R.id.bivPic,R.id.chat_item_header);
        // A tap on the avatar opens the sender's profile. A tap on the picture opens the viewer
        // only for rows whose content type is 102, passing the source picture's URL as a one-item
        // list.
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Message> list = (List<Message>) adapter.getData();
            if(view.getId() == R.id.chat_item_header) {
                Intent intent = new Intent(this, UserCenterActivity.class);
                intent.putExtra("USER_NAME",list.get(position).getSenderNickName());
                intent.putExtra("COMEFROM", 0);
                intent.putExtra("USER_ID",list.get(position).getSendID());
                startActivity(intent);
            } else if (list.get(position).getContentType() == 102) {
                ArrayList<String> image = new ArrayList<>();
                image.add(list.get(position).getPictureElem().getSourcePicture().getUrl());
                Intent intent = new Intent(this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("PHOTO_VIEW",image);
                intent.putExtra("PHOTO_POSTION",position);
                startActivity(intent);
            }
        });

        swipeChat.setEnableRefresh(false);
        swipeChat.setEnableAutoLoadMore(true);
        swipeChat.setEnableNestedScroll(false);
        swipeChat.setEnableScrollContentWhenLoaded(true);//Enable smooth content when loading is completed

        // The refresh layout is mirrored vertically, so its load-more footer appears at the top
        // edge where older messages belong.
        swipeChat.getLayout().setScaleY(-1);
        swipeChat.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter(){

            @Override
            public boolean canLoadMore(View content) {
                // Load-more uses the refresh-side boundary check, which matches the mirrored
                // layout, so pulling past the start of the content fetches older history.
                return super.canRefresh(content);
            }
        });

        swipeChat.setEnableLoadMore(true);
        swipeChat.setEnableAutoLoadMore(true);

        // finishLoadMore runs right after starting the asynchronous fetch, so the footer closes
        // before the data arrives.
        swipeChat.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getChatHistory();
            refreshLayout.finishLoadMore();
        });

        chatRl.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom, as when the soft keyboard opens, re-scrolls to the newest message.
            // The post waits for the new layout, and the count check avoids scrolling to -1 on an
            // empty list.
            if (bottom < oldBottom){
                chatRl.post(() -> {
                    if (chatAdapter.getItemCount() > 0){
                        chatRl.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                });
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                // Whitespace-only input counts as empty: typing "  " keeps the image button and
                // hides send.
                if(etContent.getText().toString().trim().length() > 0) {
                    btnSend.setVisibility(View.VISIBLE);
                    chatImage.setVisibility(View.GONE);
                } else{
                    btnSend.setVisibility(View.GONE);
                    chatImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnSend.setOnClickListener( view -> {
            String text = etContent.getText().toString().trim();
            if (text.isEmpty()){
                ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.not_send_empty_msg));
                return;
            }
            sendTextMessage(text);
        });

        chatImage.setOnClickListener(this::openBottomSheet);
    }

    /**
     * A new popup is built on every tap. Each option dismisses it after starting its action, and
     * the outside-touchable setting with a background lets a tap outside close it too.
     */
    private void openBottomSheet(View view){
        LinearLayout option = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_sheet_ygj, null);
        TextView tvGallery = option.findViewById(R.id.photo);
        TextView tvCamera = option.findViewById(R.id.camera);
        TextView tvCancel = option.findViewById(R.id.cancel);

        PopupWindow mPopupWindow = new PopupWindow(this);
        mPopupWindow.setContentView(option);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable( this,R.drawable.popup_window_transparent));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        tvGallery.setOnClickListener(v -> {
            openGalleryImage();
            mPopupWindow.dismiss();
        });
        tvCamera.setOnClickListener(v ->{
            takePhoto();
            mPopupWindow.dismiss();
        });
        tvCancel.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    private void takePhoto(){
        PictureFileUtil.openCamera(this, REQUEST_CODE_CAMERA);
    }

    private void openGalleryImage(){
        // Passes 9 to PictureFileUtil alongside the gallery request code.
        PictureFileUtil.openGalleryPic(this, 9, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code first. Camera and gallery results are read the same way, and
        // each picked file becomes its own image message.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_IMAGE) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media: images) {
                        sendImageMessage(media.getRealPath());
                    }
                }else if (requestCode == REQUEST_CODE_CAMERA) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media: images) {
                        sendImageMessage(media.getRealPath());
                    }
                }
                break;
            // Result code 10 is acted on only for request 9, the group-info screen; result code 11
            // closes this chat for any request.
            case 10:
                if (requestCode == 9){
                    setTitle(""+data.getStringExtra("GroupName"));
                }
                break;
            case 11:
                finish();
                break;
        }
    }

    private void sendImageMessage(String url){
        Message message = MessageManager.createImageMessageFromFullPath(url);
        sendMessage(IMAGE, message);
    }

    private void sendTextMessage(String msg){
        Message message = MessageManager.createTextMessage(msg);
        sendMessage(TEXT, message);
    }

    /**
     * Local tags that tell sendMessage which path to take; they are not sent to the server.
     */
    private static final int TEXT = 1;
    private static final int IMAGE = 2;

    /**
     * Images are shown at once and then marked status 2 on success or 3 on error. Text is added
     * only after a successful send. The image callbacks update the row of the message being
     * sent.
     */
    private void sendMessage(int type, Message newMessage){
        // Images are added to the list and scrolled to before the send starts. Text only clears
        // the input here and is added later in onSuccess.
        if (type == IMAGE) {
            chatAdapter.setPic(true);
            chatAdapter.addData(newMessage);
            chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
            chatAdapter.notifyDataSetChanged();
        }else{
            etContent.setText("");
        }
        MessageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(long code, String error) {
                ArmsUtils.makeText(GroupChatActivity.this, error);
                if (type == IMAGE){
                    newMessage.setStatus(3);
                    // The message's row is found again because the list may have changed while
                    // sending; a negative index means it is gone and nothing is refreshed.
                    int index = chatAdapter.getData().indexOf(newMessage);
                    if (index >= 0) {
                        chatAdapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onSuccess(String s) {
                if (type != IMAGE) {
                    chatAdapter.addData(newMessage);
                    chatRl.scrollToPosition(chatAdapter.getItemCount() - 1);
                    chatAdapter.notifyDataSetChanged();
                } else {
                    newMessage.setStatus(2);
                    int index = chatAdapter.getData().indexOf(newMessage);
                    if (index >= 0) {
                        chatAdapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onProgress(long progress) {
            }
        }, newMessage, "", groupId, false);
    }

    /**
     * Page 1 asks for the latest 20 with a null anchor. Later pages anchor on
     * chatHistoryList.get(0), and if the last batch came back empty the method returns without
     * calling, even though page has already been raised.
     */
    private void getChatHistory(){
        Message message;
        if (page == 1) {
            message = null;
        } else {
            if (chatHistoryList.isEmpty()){
                return;
            }
            message = chatHistoryList.get(0);
        }
        MessageManager.getHistoryMessageList(new OnBase<List<Message>>() {
            @Override
            public void onError(long code, String error) {
                // Step back so the next load-more asks for the same page again.
                page--;
                ArmsUtils.makeText(GroupChatActivity.this, error);
            }

            @Override
            public void onSuccess(List<Message> data) {
                // Replacing the field with this batch makes its first message the anchor for the
                // next older page.
                chatHistoryList = data;
                if (page > 1) {
                    // Older messages go in front of the rows already shown.
                    chatAdapter.addData(0,data);

                } else {
                    chatAdapter.setList(data);
                    // On the first page the list jumps to its last, newest item.
                    chatRl.scrollToPosition(chatHistoryList.size() - 1);

                }
            }
        }, "", groupId, message, 20);
    }
}
