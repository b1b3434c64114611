/*
 * Screen that lists a group's members, pages through them and lets the user kick a member, all
 * through GroupManager callbacks. initView reads the groupId extra, sets up the adapter and
 * requests the member count, and initData requests the first page at offset zero. Load-more asks
 * for further pages starting at the current list size, and a result appends or replaces the rows
 * depending on whether the offset is positive. Returning from the invite screen or kicking a
 * member sets isMemberChange, so leaving through the back icon or the back button reports result
 * code 2 to the caller.
 */
package vn.cyveren.live.chat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.AllMemberAdapter;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.models.GroupInfo;
import vn.cyveren.live.chat.models.GroupInviteResult;
import vn.cyveren.live.chat.models.GroupMembersInfo;
import vn.cyveren.live.chat.models.GroupMembersList;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class AllMemberActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    private static final String TAG = "AllMemberActivity:";
    @BindView(R.id.all_member_count)
    TextView allMemberCount;
    @BindView(R.id.swipe_member)
    SmartRefreshLayout swipeMember;
    @BindView(R.id.all_member_list)
    RecyclerView allMemberRl;
    /**
     * Copy of the adapter's rows; its size is the offset for the next page.
     */
    private List<GroupMembersInfo> memberList;
    /**
     * Offset passed to the member query; zero makes onSuccess replace the whole list.
     */
    private int nextSeq = 0;
    private String groupId;
    private AllMemberAdapter allMemberAdapter;
    /**
     * Set once members were added or removed on this screen, and decides whether the caller
     * receives result 2.
     */
    private boolean isMemberChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_member_ygj;
    }

    @Override
    protected void initData() {
        getGroupMemberList(nextSeq);
    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setOtherPic(R.mipmap.group_add_member, 0, 0, 0);
        setTitle(ArmsUtils.getString(this, R.string.all_members));
        // groupId has to be assigned before getGroupInfo below, which queries only this id.
        groupId = getIntent().getStringExtra("groupId");
        allMemberAdapter = new AllMemberAdapter(R.layout.item_all_member_ygj);
        allMemberRl.setLayoutManager(new LinearLayoutManager(this));
        allMemberRl.setAdapter(allMemberAdapter);
        getGroupInfo();
        initEvent();
    }

    @OnClick({R.id.iv_other_1, R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_other_1) {
            Intent intent = new Intent(this, InviteMemberActivityYGJ.class);
            intent.putExtra("groupId", groupId);
            // Uses request code 1; onActivityResult reloads only when the invite screen answers
            // this request with result code 1.
            startActivityForResult(intent, 1);
        }
        if (view.getId() == R.id.iv_back) {
            if (isMemberChange) {
                setResult(2);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isMemberChange) {
            setResult(2);
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The invite screen's result is taken to mean that members were added. The offset is reset
        // to zero so the list is replaced rather than appended, and the count label is refreshed.
        if (resultCode == 1 && requestCode == 1) {
            nextSeq = 0;
            isMemberChange = true;
            getGroupInfo();
            getGroupMemberList(nextSeq);
        }
    }

    private void getGroupInfo() {
        ArrayList<String> list = new ArrayList<>();
        list.add(groupId);
        GroupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(long errorCode, String errorInfo) {

            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                // Only one id was requested, so the first entry is taken as this group. The label
                // is the count followed by the localized members suffix.
                GroupInfo groupInfo = data.get(0);
                allMemberCount.setText(groupInfo.getMemberCount() + getResources().getString(R.string.String_Members));
            }
        }, list);
    }

    @Override
    public void onError(Throwable t, Object tag) {

    }

    //Listener
    private void initEvent() {
        swipeMember.setEnableLoadMore(true);
        swipeMember.setEnableAutoLoadMore(true);
        swipeMember.setOnLoadMoreListener(refreshLayout -> {
            // The next page starts after the rows already held. For example, 20 loaded members
            // give offset 20, so onSuccess appends. finishLoadMore is called at once, without
            // waiting for the request to finish.
            nextSeq = memberList == null ? 0 : memberList.size();
            getGroupMemberList(nextSeq);
            refreshLayout.finishLoadMore();
        });
        allMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<?> list = adapter.getData();
            // The confirmation text is the member's nickname placed between two localized
            // fragments.
            String content = ArmsUtils.getString(context, R.string.kick_member_front) + ((GroupMembersInfo) list.get(position)).getNickName() + ArmsUtils.getString(context, R.string.kick_member_behind);
            MessageBlackDialog messageBlackDialog = new MessageBlackDialog(content, 1, ArmsUtils.getString(context, R.string.String_Confirm));
            messageBlackDialog.setOnClickListener(v -> {
                // The loading indicator appears before the request, and both kickMember callbacks
                // hide it. The position captured here is the adapter index removed on success.
                showLoading();
                kickMember(((GroupMembersInfo) list.get(position)).getUserId(), position);
            });
            messageBlackDialog.show(getSupportFragmentManager(), "");
        });
    }

    private void getGroupMemberList(int sequence) {
        GroupManager.getGroupMemberList(new OnBase<GroupMembersList>() {
            @Override
            public void onError(long errorCode, String errorInfo) {

            }

            @Override
            public void onSuccess(GroupMembersList data) {
                // A positive offset means a later page, which is appended to both the list and the
                // adapter; zero replaces both with the new page.
                if (sequence > 0) {
                    memberList.addAll(data.getData());
                    allMemberAdapter.addData(data.getData());
                } else {
                    memberList = data.getData();
                    allMemberAdapter.setList(data.getData());
                }
            }
        }, groupId, 0, sequence);
    }

    private void kickMember(String userId, int position) {
        List<String> list = new ArrayList<>();
        list.add(userId);
        GroupManager.kickGroupMember(new OnBase<List<GroupInviteResult>>() {
            @Override
            public void onError(long errorCode, String errorInfo) {
                hideLoading();
                ArmsUtils.makeText(AllMemberActivity.this, errorInfo + "");
            }

            @Override
            public void onSuccess(List<GroupInviteResult> inviteResultsList) {
                hideLoading();
                // Only one user id is sent, so only the first result is checked, and a result of 0
                // is handled as success.
                GroupInviteResult groupInviteResult = inviteResultsList.get(0);
                if (groupInviteResult.getResult() == 0) {
                    isMemberChange = true;
                    // The count label is fetched again from the server rather than reduced
                    // locally.
                    getGroupInfo();
                    allMemberAdapter.removeAt(position);
                    allMemberAdapter.notifyItemChanged(position);
                } else {
                    ArmsUtils.makeText(AllMemberActivity.this, ArmsUtils.getString(AllMemberActivity.this, R.string.string_kick_failed));
                }
            }
        }, groupId, list, "");
    }

}
