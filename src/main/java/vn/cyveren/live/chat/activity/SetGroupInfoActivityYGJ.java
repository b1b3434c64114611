/*
 * Lets the user name a new group chat, optionally give it an avatar, and create it with the
 * members chosen on the previous screen. The members arrive as a JSON array in the "groupMember"
 * extra and are listed with SetGroupInfoAdapter. Picking an avatar opens a bottom popup that
 * starts the gallery or the camera. The result comes back in onActivityResult, is previewed, and
 * is uploaded through UploadUtils, whose finish callback stores the path in headPath. Tapping
 * create builds the member role list and calls createGroup, logging into OpenIMClient first when
 * needed. On success it opens GroupChatActivity and closes both this screen and
 * NewGroupActivityYGJ.
 */
package vn.cyveren.live.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.SetGroupInfoAdapter;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.models.GroupMemberRole;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.chat.util.PictureFileUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class SetGroupInfoActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * Request codes passed to PictureFileUtil when starting the camera or gallery, and matched
     * again in onActivityResult to tell the two results apart.
     */
    public static final int REQUEST_CODE_CAMERA = 222;
    public static final int REQUEST_CODE_IMAGE = 111;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.upload_avatar)
    ImageView upLoadAvatar;
    @BindView(R.id.new_group_member)
    RecyclerView newGroupMember;
    /**
     * Starts as an empty list and is replaced in initView by the list parsed from the intent
     * extra; onClick builds the member roles from this same list.
     */
    private ArrayList<UserInfoModel> groupMemberList = new ArrayList<>();
    private UploadUtils mUpUtils;
    /**
     * Holds what ArmsUtils.initUploadPic returned for the last finished upload. createGroup reads
     * it when it runs, so an upload still in progress at that moment is not part of the new group.
     */
    private String headPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_group_info_ygj;
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context, R.string.new_group_chat));
        setActionBarTextColor2(false);
        // Puts the create label on the action bar's tv_other view, whose clicks onClick handles.
        setOther(ArmsUtils.getString(context, R.string.string_create), R.color.color_2ED6FB, 15, 0, 0, 0);
        // The uploader and its listener must exist before an image can be picked, because
        // onActivityResult calls mUpUtils directly.
        initUpLoadUtils();
        // The parsed list is both shown by the adapter and walked by onClick, so the rows always
        // match the members sent to createGroup.
        groupMemberList = (ArrayList<UserInfoModel>) JSON.parseArray(getIntent().getStringExtra("groupMember"), UserInfoModel.class);
        SetGroupInfoAdapter setGroupAdapter = new SetGroupInfoAdapter(R.layout.item_set_group_info_ygj);
        newGroupMember.setLayoutManager(new LinearLayoutManager(this));
        newGroupMember.setAdapter(setGroupAdapter);
        setGroupAdapter.setList(groupMemberList);
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids reach this method through SetGroupInfoActivityYGJ_ViewBinding, so a quick second
     * tap is suppressed.
     */
    @OnClick({R.id.tv_other, R.id.upload_avatar})
    public void onClick(View v) {
        if (v.getId() == R.id.upload_avatar) {
            openBottomSheet(v);
        }
        if (v.getId() == R.id.tv_other) {
            String group_name = etGroupName.getText().toString().trim();
            // The name is trimmed first, so an input of only spaces counts as empty, shows a
            // prompt, and never starts loading.
            if (group_name.isEmpty()) {
                ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.enter_group_name));
                return;
            }
            // Every failure path below calls hideLoading. The success path finishes the activity
            // instead.
            showLoading();
            ArrayList<GroupMemberRole> selectedInfoList = new ArrayList<>();
            for (UserInfoModel member : groupMemberList) {
                GroupMemberRole groupMember = new GroupMemberRole();
                groupMember.setUid(member.getId());
                // The current user becomes role 1 and everyone else role 0. For example, members
                // [me, B, C] produce roles [1, 0, 0].
                if (member.getId().equals(UserInfoUtils.getInstance().getUid())) {
                    groupMember.setSetRole(1);
                } else {
                    groupMember.setSetRole(0);
                }
                selectedInfoList.add(groupMember);
            }
            // When ImUtil.isLogin() returns 101, the group is created right away. Any other value
            // logs into the IM client first, and creation happens only in that login's success
            // callback.
            if (ImUtil.isLogin() == 101) {
                createGroup(selectedInfoList, group_name);
            } else {
                loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken(), selectedInfoList, group_name);
            }
        }
    }

    /**
     * Builds a full-width popup anchored to the bottom of the parent's window. Each of the three
     * options dismisses it after running its action.
     */
    private void openBottomSheet(View popParent) {
        View bottomSheet = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_ygj, null);
        TextView photo = bottomSheet.findViewById(R.id.photo);
        TextView camera = bottomSheet.findViewById(R.id.camera);
        TextView cancel = bottomSheet.findViewById(R.id.cancel);

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(bottomSheet);
        // Together with the background drawable set below, this lets a tap outside the popup close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_transparent));
        popupWindow.showAtLocation(popParent, Gravity.BOTTOM, 0, 0);

        photo.setOnClickListener(v1 -> {
            openGalleryImage();
            popupWindow.dismiss();
        });
        camera.setOnClickListener(v2 -> {
            takePhoto();
            popupWindow.dismiss();
        });
        cancel.setOnClickListener(v3 -> popupWindow.dismiss());
    }

    private void takePhoto() {
        PictureFileUtil.openCamera(this, REQUEST_CODE_CAMERA);
    }

    private void openGalleryImage() {
        PictureFileUtil.openGalleryPic(this, 1, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks are ignored. Both branches do the same work: take the first
        // selected item's real path, preview it in upLoadAvatar, and start the upload that later
        // sets headPath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                String filePath = list.get(0).getRealPath();
                GlideUtils.setLocalImage(this, filePath, upLoadAvatar);
                mUpUtils.uploadFileByUrl(filePath);
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                String filePath = list.get(0).getRealPath();
                GlideUtils.setLocalImage(this, filePath, upLoadAvatar);
                mUpUtils.uploadFileByUrl(filePath);
            }
        }
    }

    /**
     * 初始化上传工具类
     */
    private void initUpLoadUtils() {
        // The null check creates the uploader and registers its listener only once, even if this
        // method is called again.
        if (mUpUtils == null) {
            mUpUtils = new UploadUtils();
            mUpUtils.getTransferUtility(this);
            mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
                @Override
                public void onProgressListener(String path, long current, long max) {

                }

                @Override
                public void onFinishListener(String path) {
                    hideLoading();
                    // The uploaded path is converted by ArmsUtils.initUploadPic before being kept
                    // for createGroup.
                    headPath = ArmsUtils.initUploadPic(path);
                }

                @Override
                public void onErrorListener() {
                    hideLoading();
                    ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
                }
            });
        }
    }

    /**
     * Logs into OpenIMClient with the given uid and token. On success it continues to createGroup
     * with the same members and name. On error it hides loading and shows the create-failed
     * message.
     */
    public void loginIM(String uid, String token, List<GroupMemberRole> list, String groupName) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(long errCode, String errMsg) {
                hideLoading();
                ArmsUtils.makeText(SetGroupInfoActivityYGJ.this, ArmsUtils.getString(SetGroupInfoActivityYGJ.this, R.string.create_group_failed));
            }

            @Override
            public void onSuccess(String data) {
                createGroup(list, groupName);
            }
        }, uid, token);
    }

    /**
     * Passes the name, two empty strings, headPath and the member roles to
     * GroupManager.createGroup. The success data is forwarded as the "groupId" extra of the chat
     * screen.
     */
    private void createGroup(List<GroupMemberRole> list, String groupName) {
        GroupManager.createGroup(new OnBase<String>() {
            @Override
            public void onError(long errCode, String errMsg) {
                hideLoading();
                ArmsUtils.makeText(SetGroupInfoActivityYGJ.this, ArmsUtils.getString(SetGroupInfoActivityYGJ.this, R.string.create_group_failed));
            }

            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent(SetGroupInfoActivityYGJ.this, GroupChatActivity.class);
                intent.putExtra("groupId", data);
                intent.putExtra("conversationName", groupName);
                startActivity(intent);

                // Closing the member-picking screen as well means Back from the new chat does not
                // return to group creation.
                NewGroupActivityYGJ.finishActivity();
                finish();
            }
        }, groupName, "", "", headPath, list);
    }

    @Override
    public void onError(Throwable throwable, Object o) {

    }
}
