/*
 * Lists the user's fans in pages from HomePresenter with a search filter, as the new-chat screen
 * does, but lets several fans be selected. tv_other collects every selected fan and serializes
 * them to JSON with fastjson. It passes the JSON as the groupMember extra to
 * SetGroupInfoActivityYGJ, after an OpenIM login when ImUtil.isLogin() is not 101. page is shared
 * by load-more, search and getFans, which appends for page above 1 and replaces at page 1. A
 * static field keeps the latest instance so finishActivity can close this screen from elsewhere.
 */
package vn.cyveren.live.chat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.NewChatAdapter;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.listener.OpenIMClient;
import vn.cyveren.live.chat.util.ImUtil;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class NewGroupActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.swipe_group_chat)
    SmartRefreshLayout swipeNewChat;
    @BindView(R.id.new_group_list)
    RecyclerView newChatRl;
    private NewChatAdapter newChatAdapter;
    /**
     * Page to request next; raised by load-more, reset to 1 by search edits, and lowered again
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Scanned on tv_other for selected fans, so it must hold the same model objects the item click
     * toggles.
     */
    private List<UserInfoModel> fansList = new ArrayList<>();
    @BindView(R.id.new_group_search)
    EditText newChatSearch;

    /**
     * Set in initView to the most recently created instance. It stays null until then.
     */
    public static NewGroupActivityYGJ newGroupActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_group_ygj;
    }

    @Override
    protected void initData() {
        mPresenter.getFans(String.valueOf(page), "");
    }

    @Override
    public void onError(Throwable t, Object obj) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
        // A failed later page is requested again on the next load-more.
        if (page > 1) {
            page--;
        }
        // The refresh layout is only touched while the screen is still open.
        if (!isFinishing()) {
            swipeNewChat.finishRefresh();
            swipeNewChat.finishLoadMore();
        }
    }

    @Override
    public void getFans(ArrayList<UserInfoModel> list) {
        if (ArmsUtils.isArrNotEmpty(list)) {
            if (page > 1) {
                fansList.addAll(list);
                newChatAdapter.addData(list);
            } else {
                fansList = list;
                newChatAdapter.setList(list);
            }
        } else {
            if (page == 1) {
                fansList.clear();
                newChatAdapter.setList(null);
            }
            newChatAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
    }

    /**
     * Finishes whichever instance initView stored last. It needs initView to have run at least
     * once, since the field starts null.
     */
    public static void finishActivity(){
        newGroupActivity.finish();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.new_group_chat));
        setActionBarTextColor2(false);
        setOther(ArmsUtils.getString(context, R.string.string_next), R.color.color_2ED6FB, 15, 0, 0, 0);
        newGroupActivity = this;
        newChatAdapter = new NewChatAdapter(R.layout.item_new_chat_ygj);
        newChatRl.setLayoutManager(new LinearLayoutManager(this));
        newChatRl.setAdapter(newChatAdapter);
        initEvents();
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // Holds every selected fan in list order, for example two ticked rows give a
                // two-element list.
                ArrayList<UserInfoModel> list = new ArrayList<>();
                for (UserInfoModel userInfoModel : fansList) {
                    if (userInfoModel.isSelect()) {
                        list.add(userInfoModel);
                    }
                }
                // Returns when no fan is selected, including when none are loaded.
                if (list.isEmpty()){
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.select_one_member));
                    return;
                }
                // Only a status of exactly 101 goes straight to the group-info screen.
                if (ImUtil.isLogin() == 101) {
                    Intent intent = new Intent(this, SetGroupInfoActivityYGJ.class);
                    // The selected models travel as one JSON array string under the key
                    // groupMember.
                    intent.putExtra("groupMember", JSON.toJSONString(list));
                    startActivity(intent);
                } else {
                    loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken(), list);
                }
                break;
        }
    }

    /**
     * On success opens the group-info screen with the same JSON extra. This screen is not finished
     * here, unlike the one-to-one chat flow.
     */
    public void loginIM(String uid, String token, final List<UserInfoModel> groupMemberRoles) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                Intent intent = new Intent(NewGroupActivityYGJ.this, SetGroupInfoActivityYGJ.class);
                intent.putExtra("groupMember", JSON.toJSONString(groupMemberRoles));
                startActivity(intent);
            }

            @Override
            public void onError(long code, String error) {
                // No loading indicator is shown in this flow, so failure only shows the error
                // text.
                ToastUtils.showT(error);
            }
        }, uid, token);
    }

    private void initEvents() {
        swipeNewChat.setEnableLoadMore(true);
        swipeNewChat.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getFans(String.valueOf(page), newChatSearch.getText().toString());
            // The load-more spinner stops as soon as the request is sent, not when its response
            // arrives.
            refreshLayout.finishLoadMore();
        });
        // Multi-selection: each tap flips only the tapped row, so tapping position 1 twice leaves
        // it unselected again.
        newChatAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            boolean isSelect = !((UserInfoModel) list.get(position)).isSelect();
            ((UserInfoModel) list.get(position)).setSelect(isSelect);
            newChatAdapter.notifyDataSetChanged();
        });
        newChatSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change starts again from page 1, so the response replaces the list and
                // drops earlier selections along with the old rows.
                page = 1;
                mPresenter.getFans(String.valueOf(page), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
