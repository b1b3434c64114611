/*
 * Lets the user search for users to invite into a team and then send the invitations. Search
 * results fill a paged list; tapping a result toggles its selection flag and mirrors it into a
 * two-column grid of chosen users. Deleting from the grid clears the flag on the matching result.
 * Searches and the invite call go through the presenter, whose answers come back via
 * searchInviteUsers and inviteMembers. A successful invite finishes the screen with result code 2.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.InviteTeamMemberAdapterYGJ;
import vn.cyveren.live.esport.ui.adapter.SelectedMemberAdapterYGJ;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class TeamInviteActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.invite_member_rl)
    RecyclerView inviteMemberRl;
    @BindView(R.id.select_member_rl)
    RecyclerView selectMemberRl;
    @BindView(R.id.invite_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.invite_refresh)
    SmartRefreshLayout inviteRefresh;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.tv_selected)
    TextView tvSelected;

    /**
     * One-based page of the current search: reset to 1 for each new keyword and raised by one on
     * every load-more.
     */
    private int page = 1;
    private InviteTeamMemberAdapterYGJ inviteAdapter;
    private SelectedMemberAdapterYGJ selectAdapter;
    /**
     * Stays empty until a keyword is searched, and load-more does nothing while it is empty.
     */
    private String searchContent = "";
    private String teamId = "";
    private ArrayList<UserInfoModel> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_invite_ygj;
    }

    @Override
    protected void initView() {
        mPresenter=new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.invite_new_members));
        // Sent with every search and with the invite request.
        teamId = getIntent().getStringExtra("teamId");
        initInviteView();
        initEvents();
    }

    private void initInviteView() {
        inviteAdapter = new InviteTeamMemberAdapterYGJ(R.layout.item_invite_member_ygj);
        inviteMemberRl.setLayoutManager(new LinearLayoutManager(this));
        inviteMemberRl.setAdapter(inviteAdapter);


        selectAdapter = new SelectedMemberAdapterYGJ(R.layout.item_selected_member_ygj);
        selectMemberRl.setLayoutManager(new GridLayoutManager(this, 2));
        selectMemberRl.setAdapter(selectAdapter);

        selectAdapter.setList(selectList);

        inviteAdapter.setOnItemClickListener(((adapter, view, position) -> {
            List<UserInfoModel> data = (List<UserInfoModel>) adapter.getData();
            // The flag is toggled on the model itself. The grid entry is matched by id, so a user
            // is added only once and the grid's own instance is the one removed.
            boolean isSelect = !data.get(position).isSelect();
            data.get(position).setSelect(isSelect);
            // The whole list is redrawn so the tapped row shows its new checked state.
            inviteAdapter.notifyDataSetChanged();
            UserInfoModel existing = null;
            for (UserInfoModel item : selectAdapter.getData()) {
                if (item.getId().equals(data.get(position).getId())) {
                    existing = item;
                    break;
                }
            }
            if (isSelect) {
                //增加
                if (existing == null) {
                    selectAdapter.addData(data.get(position));
                }
            } else {
                //移除
                selectAdapter.remove(existing != null ? existing : data.get(position));
            }
            checkSelect();
        }));

        // Only the tv_delete child of a grid cell reports clicks to the listener below.
        selectAdapter.addChildClickViewIds(R.id.tv_delete);
        selectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The grid entry is matched to a search result by id, because a newer search may have
            // replaced the result list. If no row matches, only the grid entry is removed.
            List<UserInfoModel> data = inviteAdapter.getData();
            List<UserInfoModel> selectData = selectAdapter.getData();
            if (data.size() > 0) {
                for (UserInfoModel item : data) {
                    if (item.getId().equals(selectData.get(position).getId())) {
                        item.setSelect(false);
                        break;
                    }
                }
                inviteAdapter.notifyDataSetChanged();
            }
            // Removal comes after the lookup, because the loop reads selectData at this position.
            selectAdapter.removeAt(position);
            checkSelect();
        });
    }

    private void checkSelect() {
        // The selected label is shown only while the grid holds at least one user.
        if (selectAdapter.getItemCount() == 0) {
            tvSelected.setVisibility(View.GONE);
        } else {
            tvSelected.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_search, R.id.btn_invite})
    public void onClick(View v) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_search:
                searchContent = etSearch.getText().toString().trim();
                if (searchContent.isEmpty()) {
                    ArmsUtils.makeText(this, getString(R.string.String_Please_Enter_Search_Keyword));
                } else {
                    // Resetting the page makes searchInviteUsers replace the list rather than
                    // append to it.
                    page = 1;
                    mPresenter.searchInviteUsers(searchContent, teamId, page);
                }
                break;
            case R.id.btn_invite:
                sendInvite();
                break;
        }
    }

    private void sendInvite() {
        List<UserInfoModel> data = selectAdapter.getData();
        // Only grid entries whose flag is still set are joined by commas; for example, users with
        // ids 12 and 34 give "12,34". If none qualify, the prompt to pick members is shown and no
        // request is sent.
        StringBuilder userSet = new StringBuilder();
        if (!data.isEmpty()) {
            for (UserInfoModel item : data) {
                if (item.isSelect()) {
                    if (userSet.length() == 0) {
                        userSet.append(item.getId());
                    } else {
                        userSet.append(",").append(item.getId());
                    }
                }
            }
            if (userSet.length()>0){
                mPresenter.inviteMembers(teamId,userSet.toString());
            }else {
                ArmsUtils.makeText(this,getString(R.string.String_Please_Select_Members));
            }
        } else {
            ArmsUtils.makeText(this,getString(R.string.String_Please_Select_Members));
        }
    }

    @Override
    public void onError(Throwable t, Object errorMsg) {

    }


    private void initEvents() {
        inviteRefresh.setEnableLoadMore(true);
        inviteRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page only for an active search. finishLoadMore runs
            // right away, not when the page arrives.
            if (!searchContent.isEmpty()) {
                page += 1;
                mPresenter.searchInviteUsers(searchContent, teamId, page);
            }
            refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void inviteMembers(BaseResponse response) {
        // Status 0 counts as success and closes the screen with result code 2. Any other status
        // shows a failure message and keeps the selection.
        if (response.getStatus() == 0) {
            ArmsUtils.makeText(this, getString(R.string.String_Success));
            setResult(2);
            finish();
        } else {
            ArmsUtils.makeText(this, getString(R.string.String_Fail));
        }
    }

    @Override
    public void searchInviteUsers(ArrayList<UserInfoModel> users) {
        if (users != null && users.size() > 0) {
            // Page 1 replaces the list and later pages append to it. An empty or null page leaves
            // the current rows in place and adds the empty layout only if none is set yet.
            if (page > 1) {
                inviteAdapter.addData(users);
            } else {
                inviteAdapter.setList(users);
            }
        } else {
            if (!inviteAdapter.hasEmptyView()) {
                inviteAdapter.setEmptyView(R.layout.view_nothing_layout);
            }
        }
    }
}
