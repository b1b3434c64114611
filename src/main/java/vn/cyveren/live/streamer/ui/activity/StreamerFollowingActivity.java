/*
 * Shows the anchors the user follows, optionally filtered by a search word, above a list of
 * recommended anchors, and lets the user follow or unfollow from either list. initView creates and
 * attaches a HomePresenter and wires the lists, pull-to-refresh and search box. initData then asks
 * the presenter for page mPage of followed anchors and for recommendations, and the results come
 * back through getMyAttentAnchors, getRecommendAnchors or onError. mPage and mWord are shared
 * state: refresh and search reset the page to 1, "view all" advances it, and the followed-list
 * callback steps it back when a later page comes back empty.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.StreamerFollowerAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Implements HomeContract.View so the presenter can hand followed and recommended anchors, and
 * errors, back to this screen.
 */
public class StreamerFollowingActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    //RecyclerView
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    //RecyclerView
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRecyclerViewRecommend;
    //SmartRefreshLayout
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Despite its name, it is filled with the "Following" label text, not a number.
     */
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    /**
     * Visible only while the last loaded page was full, so the user can request the next page.
     */
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;

    //adapter
    StreamerFollowerAdapter streamerFollowerAdapter;
    //recommend adapter
    StreamerFollowerAdapter recommendAdapter;
    //list
    ArrayList<UserInfoModel> userInfoModels;

    /**
     * Backing list owned by recommendAdapter; it is changed in place, so the adapter sees every
     * update after notifyDataSetChanged.
     */
    ArrayList<UserInfoModel> recommendModels;

    //默认数量
    int defaultSize = 20;
    //请求的页数
    int mPage = 1;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    /**
     * Null until the first text change, and passed unchanged to getMyAttentAnchors on every load.
     */
    String mWord;

    //错误处理
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }

        // Skipped once the activity is finishing, because the refresh layout is torn down with it.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        showLoading();
        // Both requests run on every load, including "view all", so recommendations are fetched
        // again each time.
        mPresenter.getMyAttentAnchors(String.valueOf(mPage), mWord);
        mPresenter.getRecommendAnchors();
    }

    @Override
    public void getRecommendAnchors(ArrayList<UserInfoModel> userInfoModels) {
        // A null result hides the recommendation header and keeps the old entries, while an empty
        // list shows the header and clears them.
        if (userInfoModels == null) {
            tv1.setVisibility(View.GONE);
            return;
        } else {
            tv1.setVisibility(View.VISIBLE);
        }
        recommendModels.clear();
        recommendModels.addAll(userInfoModels);
        recommendAdapter.notifyDataSetChanged();
    }

    //获取（我）关注的主播
    @Override
    public void getMyAttentAnchors(ArrayList<UserInfoModel> userInfoModels) {
        smartRefreshLayout.finishRefresh();

        // The placeholder is installed on the first response, so it can only appear after a load
        // has completed.
        if (!streamerFollowerAdapter.hasEmptyView()) {
            streamerFollowerAdapter.setEmptyView(R.layout.view_nothing_follow_layout);
        }

        if (!ArmsUtils.isArrNotEmpty(userInfoModels)) {
            // For example, if "view all" asked for page 2 and got nothing, mPage returns to 1, so
            // the next tap asks for page 2 again.
            if (mPage > 1) {
                mPage--;
            } else if (mPage == 1) {
                // An empty first page, such as a search with no match, clears the old results.
                this.userInfoModels.clear();
                streamerFollowerAdapter.notifyDataSetChanged();
            }

            tvViewAll.setVisibility(View.GONE);
            return;
        }
        if (mPage == 1) {
            this.userInfoModels.clear();
        }

        //不足一页时隐藏 查看全部
        if (userInfoModels.size() < defaultSize) {
            tvViewAll.setVisibility(View.GONE);
        } else {
            tvViewAll.setVisibility(View.VISIBLE);
        }

        // Page 1 replaces the list because of the clear above, and later pages are appended.
        this.userInfoModels.addAll(userInfoModels);
        streamerFollowerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_follow_activity;
    }

    @Override
    protected void initView() {
        // initData calls mPresenter, so the presenter has to be created and attached here.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);

        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Following));

        initList();
        initRefresh();
        initInput();
        tvFollowCount.setText(ArmsUtils.getString(context, R.string.String_Following));
    }

    private void initInput() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mWord follows every keystroke, but a search only runs on the keyboard's search
                // action.
                mWord = s.toString();
                if (s.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    if (ivClean.getVisibility() == View.GONE) {
                        ivClean.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etInput.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {

            // Only the search action is consumed; returning false lets the other actions keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }

                // A search always starts again from the first page.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
                return true;
            }
            return false;
        });
    }

    private void initRefresh() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }

        });
        // Load-more starts off; paging on this screen goes through the "view all" button.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.tv_view_all, R.id.iv_clean})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) {
            return;
        }
        switch (view.getId()) {
            //输入框清理
            case R.id.iv_clean:
                // Clearing the text fires afterTextChanged, which sets mWord to "" and hides this
                // button, but it does not reload the list.
                etInput.setText("");
                break;
            case R.id.tv_view_all:   //查看全部
                // Requests the next page, which getMyAttentAnchors appends to the list.
                mPage++;
                initData();
                break;
        }

    }

    //初始化list
    private void initList() {
        userInfoModels = new ArrayList<>();
        streamerFollowerAdapter = new StreamerFollowerAdapter(userInfoModels);
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(this));
        mRecyclerViewLive.setAdapter(streamerFollowerAdapter);
        streamerFollowerAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object object) {
                UserInfoModel item = (UserInfoModel) object;
                // Following happens at once, while unfollowing goes through the confirmation
                // dialog in initMessageDialog.
                if (item.getIsAttented() == 0) {//如果还没关注，则直接关注
                    item.setIsAttented(1);
                    mPresenter.attentAnchor(item.getId(), item.getIsAttented(), null);
                    // Only the followed list is updated here; the recommendation listener below
                    // updates its own list.
                    changeStatus(item);
                } else {
                    initMessageDialog(item);
                }
            }
        });

        recommendModels = new ArrayList<>();
        recommendAdapter = new StreamerFollowerAdapter(recommendModels);
        mRecyclerViewRecommend.setLayoutManager(LayoutUtils.getLin(this));
        mRecyclerViewRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object object) {
                UserInfoModel item = (UserInfoModel) object;
                if (item.getIsAttented() == 0) {//如果还没关注，则直接关注
                    item.setIsAttented(1);
                    mPresenter.attentAnchor(item.getId(), item.getIsAttented(), null);
                    changeRecommendStatus(item);
                } else {
                    initMessageDialog(item);
                }
            }
        });

    }

    //取消关注
    private void initMessageDialog(UserInfoModel item) {
        String message = ArmsUtils.getString(context, R.string.String_sure_unfollow);
        MessageDialog messageDialog = new MessageDialog(message);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After confirmation, both lists are updated, because the same anchor may appear
                // in each.
                item.setIsAttented(0);
                mPresenter.attentAnchor(item.getId(), item.getIsAttented(), null);
                changeStatus(item);
                changeRecommendStatus(item);
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "");
    }

    //改变状态
    private void changeStatus(UserInfoModel item) {
        // The first entry whose id equals the item's id is replaced. If none matches, the list
        // stays the same but the adapter is still refreshed.
        for (int i = 0; i < userInfoModels.size(); i++) {
            if (userInfoModels.get(i).getId().equals(item.getId())) {
                userInfoModels.set(i, item);
                break;
            }
        }
        streamerFollowerAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-by-id step as changeStatus, applied to the recommendation list.
     */
    private void changeRecommendStatus(UserInfoModel item) {
        for (int i = 0; i < recommendModels.size(); i++) {
            if (recommendModels.get(i).getId().equals(item.getId())) {
                recommendModels.set(i, item);
                break;
            }
        }
        recommendAdapter.notifyDataSetChanged();
    }
}
