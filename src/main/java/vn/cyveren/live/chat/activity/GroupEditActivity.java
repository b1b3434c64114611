/*
 * Lets the user rename a group and optionally replace its picture. initView loads the current
 * picture through GroupManager.getGroupsInfo. Tapping the header opens a popup that offers the
 * gallery or the camera, and onActivityResult stores the picked path in faceLocalUrl and previews
 * it. Tapping Done reads the name and, if a picture was picked, uploads it first. The upload
 * listener then calls saveGroupInfo, which signs in to the chat client when needed, after which
 * updateGroupInfo sends the name and url and closes the screen with result 1.
 */
package vn.cyveren.live.chat.activity;

import android.app.Activity;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.chat.util.PictureFileUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.interfaces.OnUpLoadListener;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UploadUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class GroupEditActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

	/**
	 * These request codes go to the picker, and onActivityResult matches them to tell a gallery
	 * result from a camera result; both branches then read the picture the same way.
	 */
	public static final int REQUEST_CODE_IMAGE = 111;
	public static final int REQUEST_CODE_CAMERA = 222;

	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.ll_header)
	LinearLayout llHeader;
	@BindView(R.id.group_header)
	ImageView groupHeader;

	/**
	 * Created once in initUpLoadUtils; its listener carries the flow from upload to saveGroupInfo,
	 * so it must exist before Done is tapped.
	 */
	private UploadUtils mUpUtils;
	private String groupId;
	/**
	 * Set when Done is tapped and read later by the asynchronous upload and login callbacks rather
	 * than passed to them.
	 */
	private String newName;
	/**
	 * Remote picture url sent with the update; it stays empty unless an upload has finished in
	 * onFinishListener.
	 */
	private String faceUrl = "";
	/**
	 * Local path of the picked picture; empty means nothing was picked on this screen yet.
	 */
	private String faceLocalUrl = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_group_edit_ygj;
	}

	@Override
	protected void initView() {
		setActionBarTextColor2(false);
		setOther(ArmsUtils.getString(context, R.string.String_Done), R.color.color_2ED6FB, 15, 0, 0, 0);
		setTitle(ArmsUtils.getString(context, R.string.group_info));
		initUpLoadUtils();
		// The caller passes the group id as the "groupId" extra; getGroupInfo and the update both
		// use it.
		groupId = getIntent().getStringExtra("groupId");
		getGroupInfo();
	}

	@Override
	protected void initData() {

	}

	@OnClick({R.id.tv_other, R.id.ll_header})
	public void onClick(View view) {
		if (view.getId() == R.id.tv_other) {
			// The text is trimmed, so a name made only of spaces counts as empty and is refused.
			newName = etName.getText().toString().trim();
			if (newName.isEmpty()) {
				ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.String_Please_Enter_New_Name));
			} else {
				showLoading();
				// faceLocalUrl holds the last picked path, from either the gallery or the camera. With
				// no new picture the name alone is saved: an empty face url leaves the picture as it is.
				if (faceLocalUrl.isEmpty()) {
					hideLoading();
					saveGroupInfo();
				} else {
					// Loading stays on screen until the upload listener's finish or error callback
					// hides it.
					mUpUtils.uploadFileByUrl(faceLocalUrl);
				}
			}
		}
		if (view.getId() == R.id.ll_header) {
			openBottomSheet(view);
		}
	}

	private void openBottomSheet(View view) {
		LinearLayout infoLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_sheet_ygj, null);
		TextView photo = (TextView) infoLl.findViewById(R.id.photo);
		TextView camera = (TextView) infoLl.findViewById(R.id.camera);
		TextView cancel = (TextView) infoLl.findViewById(R.id.cancel);
		final PopupWindow mPopupWindow = new PopupWindow(GroupEditActivity.this);
		mPopupWindow.setContentView(infoLl);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_transparent));
		// The popup is anchored to the bottom of the window and closes on an outside touch; each
		// choice starts its picker and then closes the popup.
		mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		photo.setOnClickListener(v -> {
			openGalleryImage();
			mPopupWindow.dismiss();
		});
		camera.setOnClickListener(v -> {
			takePhoto();
			mPopupWindow.dismiss();
		});
		cancel.setOnClickListener(v -> mPopupWindow.dismiss());
	}

	/**
	 * open the camera
	 */
	private void takePhoto() {
		PictureFileUtil.openCamera(this, REQUEST_CODE_CAMERA);
	}

	/**
	 * open the gallery
	 */
	private void openGalleryImage() {
		PictureFileUtil.openGalleryPic(this, 1, REQUEST_CODE_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_CODE_IMAGE) {
				// Image selection results
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				// The chosen picture
				LocalMedia localMedia = selectList.get(0);
				// Only the first selected item is used; its real path is previewed right away and
				// uploaded later when Done is tapped.
				String picPath = localMedia.getRealPath();
				faceLocalUrl = picPath;
				GlideUtils.setLocalImage(this, picPath, groupHeader);
			} else if (requestCode == REQUEST_CODE_CAMERA) {
				//  Image selection results
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				// The chosen picture
				LocalMedia localMedia = selectList.get(0);
				String picPath = localMedia.getRealPath();
				faceLocalUrl = picPath;
				GlideUtils.setLocalImage(this, picPath, groupHeader);
			}
		}
	}

	private void initUpLoadUtils() {
		if (mUpUtils == null) {
			mUpUtils = new UploadUtils();
			mUpUtils.getTransferUtility(this);
			mUpUtils.setonUpLoadListener(new OnUpLoadListener() {
				@Override
				public void onFinishListener(String remoteurl) {
					hideLoading();
					// ArmsUtils.initUploadPic turns the returned remote url into the stored
					// picture value, and saveGroupInfo sends it together with newName.
					faceUrl = ArmsUtils.initUploadPic(remoteurl);
					saveGroupInfo();
				}

				@Override
				public void onProgressListener(String path, long progress, long total) {

				}

				@Override
				public void onErrorListener() {
					hideLoading();
					ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Fail_Upload_File));
				}

			});
		}


	}

	private void saveGroupInfo() {
		// When ImUtil.isLogin() returns 101 the update is sent at once; any other value makes
		// loginIM sign in with the stored uid and IM token, and the update is sent from its
		// success callback.
		if (ImUtil.isLogin() == 101L) {
			updateGroupInfo(newName, faceUrl);
		} else {
			String uid = UserInfoUtils.getInstance().getUid();
			String imToken = ArmsUtils.getImToken();
			loginIM(uid, imToken);
		}
	}

	private void loginIM(String uid, String imToken) {
		OpenIMClient.getInstance().login(new OnBase<String>() {
			@Override
			public void onError(long code, String error) {
				Log.d("登录失败", "失败原因" + error);
			}

			@Override
			public void onSuccess(String data) {
				System.out.println("登录成功!" + data);
				updateGroupInfo(newName, faceUrl);
			}
		}, uid, imToken);
	}

	/**
	 * Both outcomes show a toast, set result 1 and finish, and GroupInfoActivity reloads the group
	 * info when it receives result 1 for its edit request.
	 */
	private void updateGroupInfo(final String newName, String faceUrl) {
		GroupManager.setGroupInfo(new OnBase<String>() {
			@Override
			public void onError(long code, String error) {
				ArmsUtils.makeText(GroupEditActivity.this, ArmsUtils.getString(GroupEditActivity.this, R.string.edit_group_failed));
				setResult(1);
				finish();
			}

			@Override
			public void onSuccess(String data) {
				ArmsUtils.makeText(GroupEditActivity.this, ArmsUtils.getString(GroupEditActivity.this, R.string.String_Success));
				setResult(1);
				finish();
			}
		}, groupId, newName, "", "", faceUrl);
	}

	private void getGroupInfo() {
		ArrayList<String> group = new ArrayList<>();
		group.add(groupId);
		GroupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
			@Override
			public void onError(long code, String error) {

			}

			@Override
			public void onSuccess(List<GroupInfo> data) {
				// Only the picture is filled in from the first returned group; the name field
				// stays empty for the user to type.
				GlideUtils.setImage(GroupEditActivity.this, data.get(0).getFaceUrl(), R.mipmap.ic_default_avatar, groupHeader);
			}
		}, group);
	}

	@Override
	public void onError(Throwable t, @Nullable Object extra) {
	}
}
