/*
 * Shows a team's linked social and web accounts and lets the user add or edit them. The team
 * arrives as a serialized intent extra, and initList turns its non-empty account fields into typed
 * Contact rows. Every add or edit opens AddTeamAccountActivityYGJ for result with request code 1.
 * When that screen returns result code 1, the team is requested again through the presenter, and
 * getTeamInfo swaps in the new team and rebuilds the rows. Both back paths report result code 1 to
 * the caller.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.TeamContactAdapterYGJ;
import vn.cyveren.live.model.entity.Contact;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class TeamContactAccountActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.contact_rl)
    RecyclerView contactRl;

    private TeamContactAdapterYGJ contactAdapter;
    private ArrayList<Contact> contactList;
    private Team mTeam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_contact_account_ygj;
    }

    @Override
    protected void initView() {
        mPresenter=new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(getString(R.string.String_Associated_Account));
        // mTeam must be present here, because initList and every click handler read it without a
        // null check.
        mTeam = ((Team) getIntent().getSerializableExtra("TEAM_INFO"));
        contactAdapter = new TeamContactAdapterYGJ(R.layout.item_contact_ygj);
        contactRl.setLayoutManager(new LinearLayoutManager(this));
        contactRl.setAdapter(contactAdapter);
        // Editing a row sends the clicked entry's type and account together with the full list
        // serialized as JSON. The tv_other path sends only the list, and btn_add sends neither.
        contactAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<Contact> data = (ArrayList<Contact>) adapter.getData();
            String contactListStr = JSON.toJSONString(data);
            Intent intent = new Intent(TeamContactAccountActivityYGJ.this, AddTeamAccountActivityYGJ.class);
            intent.putExtra("teamId", mTeam.getId());
            intent.putExtra("type", data.get(position).getType());
            intent.putExtra("accountUrl", data.get(position).getAccount());
            intent.putExtra("contactListStr", contactListStr);
            intent.putExtra("description",mTeam.getDescription());
            startActivityForResult(intent, 1);
        });
        // The list is created before initList runs, and initList fills it in place.
        contactList = new ArrayList<>();
        initList();
    }

    private void initList() {
        if (contactList != null && contactList.size() > 0) {
            // Clearing matters because getTeamInfo calls initList again; without it, each reload
            // would append duplicate rows.
            contactList.clear();
        }
        // Each non-empty field becomes one row with a fixed type code, in this order: 1 for the
        // Facebook account, 2 for Twitter, 3 for getInsAccount and 4 for the website.
        if (mTeam.getFacebookAccount() != null && !mTeam.getFacebookAccount().equals("")) {
            contactList.add(new Contact(mTeam.getFacebookAccount(), 1));
        }
        if (mTeam.getTwitterAccount() != null && !mTeam.getTwitterAccount().equals("")) {
            contactList.add(new Contact(mTeam.getTwitterAccount(), 2));
        }
        if (mTeam.getInsAccount() != null && !mTeam.getInsAccount().equals("")) {
            contactList.add(new Contact(mTeam.getInsAccount(), 3));
        }
        if (mTeam.getWebsite() != null && !mTeam.getWebsite().equals("")) {
            contactList.add(new Contact(mTeam.getWebsite(), 4));
        }
        // tv_other starts hidden on every rebuild, and setOther is called with the Add label only
        // when fewer than four rows exist. For example, a team with Facebook and website set gives
        // two rows and the call is made, while a team with all four filled skips it.
        tv_other.setVisibility(View.GONE);
        if (contactList.isEmpty()) {
            rlNothing.setVisibility(View.VISIBLE);
            contactRl.setVisibility(View.GONE);
        } else {
            if (contactList.size() < 4) {
                setOther(ArmsUtils.getString(context, R.string.String_Add), R.color.color_807F7F, 13, 0, 0, 0);
            }
            rlNothing.setVisibility(View.GONE);
            contactRl.setVisibility(View.VISIBLE);
            contactAdapter.setList(contactList);
        }
    }

    @Override
    public void getTeamInfo(Team team) {
        mTeam = team;
        initList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable t, Object errorMsg) {

    }

    @OnClick({R.id.btn_add, R.id.iv_back, R.id.tv_other})
    public void onClick(View v) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add:
                Intent intent = new Intent(this, AddTeamAccountActivityYGJ.class);
                intent.putExtra("teamId", mTeam.getId());
                intent.putExtra("description",mTeam.getDescription());
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_back:
                setResult(1);
                finish();
                break;
            case R.id.tv_other:
                String contactListStr = JSON.toJSONString(contactList);
                Intent intent2 = new Intent(this, AddTeamAccountActivityYGJ.class);
                intent2.putExtra("teamId", mTeam.getId());
                intent2.putExtra("contactListStr", contactListStr);
                intent2.putExtra("description",mTeam.getDescription());
                startActivityForResult(intent2, 1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(1);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == 1) {
            // A reload happens only when request 1 comes back with result code 1; any other result
            // leaves the current rows as they are.
            mPresenter.getTeamInfo(mTeam.getId());
        }
    }
}
