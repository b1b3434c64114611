/*
 * Shows a group's picture, name, member count and member list, and leads on to editing the group,
 * viewing all members or leaving it. initData fetches the group info and the member list through
 * GroupManager. The edit screen is started with request 1 and the all-members screen with request
 * 2, and a matching result code reloads the group info. The screen reports back with result 10 and
 * the current group name when closed normally, or with 11 after the user leaves the group.
 */
package vn.cyveren.live.chat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.GroupMemberAdapter;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupMembersList;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 群详情
 */
public class GroupInfoActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

	@BindView(R.id.group_member_count)
	TextView groupMemberCount;
	@BindView(R.id.group_member_all)
	TextView groupMemberAll;
	@BindView(R.id.group_name)
	TextView groupName;
	@BindView(R.id.leave)
	TextView leave;
	@BindView(R.id.group_info_list)
	RecyclerView groupMemberRl;
	@BindView(R.id.group_header)
	ImageView groupHeader;

	/**
	 * Last group info received; it is null until the first getGroupsInfo call succeeds, which is
	 * why both back paths check it.
	 */
	private GroupInfo groupInfo;
	private GroupMemberAdapter groupMemberAdapter;
	private String groupId;
	private static final String TAG = "GroupInfoActivity:";
	/**
	 * Sent with each member-list request; it keeps its starting value of 0 in this class.
	 */
	private int nextSeq = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_group_info;
	}

	@Override
	protected void initView() {
		setActionBarTextColor2(false);
		setOther(ArmsUtils.getString(context, R.string.String_Edit), R.color.color_2ED6FB, 15, 0, 0, 0);
		setTitle(ArmsUtils.getString(context, R.string.group_info));
		groupId = getIntent().getStringExtra("groupId");
		groupMemberAdapter = new GroupMemberAdapter(R.layout.item_group_member);
		groupMemberRl.setLayoutManager(new LinearLayoutManager(this));
		groupMemberRl.setAdapter(groupMemberAdapter);
		initEvent();
	}

	@Override
	protected void initData() {
		getGroupInfo();
		getGroupMemberList();
	}

	@OnClick({R.id.tv_other, R.id.iv_back})
	public void onClick(View view) {
		// The toolbar back button and the system back key both finish with result 10, so the
		// caller gets the name either way.
		if (view.getId() == R.id.iv_back) {
			Intent intent = new Intent();
			// the group info may not have loaded yet
			if (groupInfo != null) {
				intent.putExtra("GroupName", groupInfo.getGroupName());
			}
			setResult(10, intent);
			finish();
		} else if (view.getId() == R.id.tv_other) {
			Intent intent = new Intent(this, GroupEditActivity.class);
			intent.putExtra("groupId", groupId);
			// Request 1 pairs with GroupEditActivity, which finishes with result 1 once its update
			// call returns.
			startActivityForResult(intent, 1);
		}
	}


	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// the group info may not have loaded yet
		if (groupInfo != null) {
			intent.putExtra("GroupName", groupInfo.getGroupName());
		}
		setResult(10, intent);
		finish();
	}

	private void initEvent() {
		groupMemberAll.setOnClickListener(view -> {
			Intent intent = new Intent(GroupInfoActivity.this, AllMemberActivity.class);
			intent.putExtra("groupId", groupId);
			// Request 2 pairs with the result-2 check in onActivityResult.
			startActivityForResult(intent, 2);
		});

		leave.setOnClickListener(view -> {
			MessageBlackDialog dialog = new MessageBlackDialog(ArmsUtils.getString(this, R.string.leave_group),
					1, ArmsUtils.getString(this, R.string.String_Confirm));
			// The quit request starts only after the user confirms in the dialog, with loading
			// shown while it runs.
			dialog.setOnClickListener(view1 -> {
				showLoading();
				leaveGroup();
			});
			dialog.show(getSupportFragmentManager(), "");

		});
	}

	private void leaveGroup() {
		GroupManager.quitGroup(new OnBase<String>() {
			@Override
			public void onError(long code, String error) {
				// An error is shown and the screen closes without result 11, so the caller keeps
				// the group.
				ArmsUtils.makeText(GroupInfoActivity.this, error);
				finish();
			}

			@Override
			public void onSuccess(String data) {
				// Result 11 tells the caller that the user left the group.
				setResult(11);
				finish();
			}
		}, groupId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			// Either child result reloads only the group info; the member list is not fetched
			// again.
			if (resultCode == 1) {
				getGroupInfo();
			}
		} else if (requestCode == 2) {
			if (resultCode == 2) {
				getGroupInfo();
			}
		}
	}

	private void getGroupMemberList() {
		GroupManager.getGroupMemberList(new OnBase<GroupMembersList>() {
			@Override
			public void onError(long code, String error) {

			}

			@Override
			public void onSuccess(GroupMembersList data) {
				setGroupMember(data);
			}


		}, groupId, 0, nextSeq);
	}

	private void setGroupMember(GroupMembersList data) {
		// setList replaces the adapter's rows with the returned members.
		groupMemberAdapter.setList(data.getData());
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
				groupInfo = data.get(0);
				setGroupInfo(groupInfo);
			}
		}, group);
	}

	private void setGroupInfo(GroupInfo param) {
		// The count and a localized suffix are joined, so a group of 5 shows 5 followed by the
		// text of span_member.
		groupMemberCount.setText(param.getMemberCount() + ArmsUtils.getString(this, R.string.span_member));
		groupName.setText(param.getGroupName());
		GlideUtils.setImage(this, param.getFaceUrl(), R.mipmap.ic_default_avatar, groupHeader);
	}


	@Override
	public void onError(Throwable t, @Nullable Object extra) {

	}
}
