/*
 * Shows the signed-in user's fans one page at a time through HomePresenter, filters them by the
 * search text, and lets the user pick exactly one to chat with. The field page is shared by
 * load-more, search and the getFans callback: the callback appends results when page is above 1
 * and replaces them otherwise. Pressing tv_other opens ChatActivity for the chosen fan. It goes
 * there directly when ImUtil.isLogin() returns 101 and logs in to OpenIM first otherwise. initData
 * relies on the presenter that initView creates.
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

public class NewChatActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.swipe_new_chat)
    SmartRefreshLayout swipeNewChat;
    @BindView(R.id.new_chat_list)
    RecyclerView newChatRl;
    private NewChatAdapter newChatAdapter;
    /**
     * Page to request next, starting at 1; load-more raises it, each search edit resets it to 1,
     * and onError steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Kept in step with the adapter's rows and scanned on tv_other for the selected fan, so it
     * must hold the same objects the item click marks.
     */
    private List<UserInfoModel> fansList = new ArrayList<>();
    @BindView(R.id.new_chat_search)
    EditText newChatSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_chat_ygj;
    }

    @Override
    protected void initData() {
        // First page with an empty search string, matching the initial value of page.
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
        // The refresh layout is touched only while the screen is not closing, since the error may
        // arrive after finish.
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
                // fansList now refers to the very list the presenter returned, so later appends go
                // into that list.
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

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.new_chat));
        setOther(ArmsUtils.getString(context, R.string.String_Chat), R.color.color_2ED6FB, 15, 0, 0, 0);
        setActionBarTextColor2(false);
        newChatAdapter = new NewChatAdapter(R.layout.item_new_chat_ygj);
        newChatRl.setLayoutManager(new LinearLayoutManager(this));
        newChatRl.setAdapter(newChatAdapter);
        initEvents();
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // The loading indicator is hidden on the no-selection path and on login failure.
                // On success the screen finishes.
                showLoading();
                String recvId = "";
                String conversationName = "";
                // Takes the first selected fan; the item click keeps at most one selected, so this
                // is the only one.
                if (!fansList.isEmpty()) {
                    for (UserInfoModel userInfoModel : fansList) {
                        if (userInfoModel.isSelect()) {
                            recvId = userInfoModel.getId();
                            conversationName = userInfoModel.getNickName();
                            break;
                        }
                    }
                }
                if (!recvId.equals("")) {
                    // Only a status of exactly 101 skips the login step.
                    if (ImUtil.isLogin() == 101) {
                        startChat(recvId, conversationName);
                    } else {
                        loginIM(UserInfoUtils.getInstance().getUid(), ArmsUtils.getImToken(), recvId, conversationName);
                    }
                } else {
                    hideLoading();
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.select_one_fans));
                }
                break;
        }
    }

    /**
     * Passes the fan's id and nickname under the extras recvId and conversationName. It then
     * finishes this screen so back navigation does not return to the picker.
     */
    private void startChat(String recvId, String conversationName) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("recvId", recvId);
        intent.putExtra("conversationName", conversationName);
        startActivity(intent);
        finish();
    }

    /**
     * Logs in with the user's uid and IM token, then opens the chat on success. On failure it
     * hides the loading indicator and shows the error text.
     */
    public void loginIM(String uid, String token, String recvId, String conversationName) {
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onSuccess(String data) {
                startChat(recvId, conversationName);
            }

            @Override
            public void onError(long code, String error) {
                hideLoading();
                ToastUtils.showT(error);
            }
        }, uid, token);
    }

    private void initEvents() {
        swipeNewChat.setEnableLoadMore(true);
        // finishLoadMore runs right after the request is sent, not when the response arrives. An
        // empty response leaves page raised.
        swipeNewChat.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getFans(String.valueOf(page), newChatSearch.getText().toString());
            refreshLayout.finishLoadMore();
        });
        // Single selection: tapping position 2 in a list of 5 marks only index 2 and clears the
        // other four.
        newChatAdapter.setOnItemClickListener((adapter, view, position) -> {
            List list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                ((UserInfoModel) list.get(i)).setSelect(i == position);
            }
            newChatAdapter.notifyDataSetChanged();
        });
        newChatSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change restarts at page 1, so the response replaces the list rather
                // than appending to it.
                page = 1;
                mPresenter.getFans(String.valueOf(page), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
