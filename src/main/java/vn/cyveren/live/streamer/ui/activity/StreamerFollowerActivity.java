/*
 * Shows the streamer's followers with a search box, pull-to-refresh and a "view all" button that
 * fetches the next page, and lets each row be followed or unfollowed. Every fetch goes through
 * initData, which asks HomePresenter for page mPage filtered by the current word mWord. Results
 * arrive in getFans, which replaces the list on page 1 and appends to it on later pages, and
 * failures arrive in onError. Search, refresh and "view all" differ only in how they set mPage
 * before calling initData. Follow changes edit userInfoModels in place, and the adapter displays
 * that list directly.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class StreamerFollowerActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View{


    @BindView(R.id.rv_list)
    RecyclerView mRecyclerViewLive;
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRecyclerViewRecommend;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;

    @BindView(R.id.tv_view_all)
    TextView tvViewAll;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @BindView(R.id.tv_1)
    TextView tv1;

    StreamerFollowerAdapter streamerFollowerAdapter;

    /**
     * The activity owns this list and hands it to the adapter in initList. It is only mutated and
     * never reassigned, so the adapter always sees the current rows.
     */
    ArrayList<UserInfoModel> userInfoModels;

    /**
     * Updated on every edit but sent only when a search, refresh or page request calls initData.
     * It stays null until the user first types.
     */
    String mWord;

    /**
     * Page-size threshold: a reply with fewer rows than this is treated as the last page.
     */
    int defaultSize = 20;


    /**
     * 1-based page of the latest request. getFans steps it back when a later page comes back
     * empty.
     */
    int mPage = 1;

    @Override
    public void onError(Throwable e, Object tag) {
        if (null != e) {
            ToastUtils.showT(e.getMessage());
        }
        // The refresh indicator is left alone once the activity is finishing, so the layout is not
        // touched during teardown.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initData() {
        showLoading();
        mPresenter.getFans(String.valueOf(mPage),mWord);
    }

    @Override
    public void getFans(ArrayList<UserInfoModel> userInfoModels) {
        smartRefreshLayout.finishRefresh();
        // The empty view is installed on the first reply rather than at setup, so the "nothing
        // followed" layout cannot appear before any data has arrived.
        if(!streamerFollowerAdapter.hasEmptyView()){
            streamerFollowerAdapter.setEmptyView(R.layout.view_nothing_follow_layout);
        }
        // Empty reply on page 3: mPage drops back to 2, so the next "view all" tap asks for page 3
        // again. Empty reply on page 1: the old rows are cleared, so a search with no match shows
        // the empty view.
        if(!ArmsUtils.isArrNotEmpty(userInfoModels)){
            if(mPage>1){
                mPage--;
            }else{
                if(mPage==1){
                    this.userInfoModels.clear();
                    streamerFollowerAdapter.notifyDataSetChanged();
                }
            }
            tvViewAll.setVisibility(View.GONE);
            return;
        }
        if(mPage==1){
            this.userInfoModels.clear();
        }
        // Example: 20 rows keeps "view all" visible for another page, while 7 rows hides it as the
        // last page.
        if(userInfoModels.size()< defaultSize){
            tvViewAll.setVisibility(View.GONE);
        }else
            tvViewAll.setVisibility(View.VISIBLE);
        this.userInfoModels.addAll(userInfoModels);
        streamerFollowerAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_follow_activity;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before initList and the listeners set up below,
        // which call it.
        mPresenter =new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Followers));
        initList();
        initRefresh();
        initInput();
        tvFollowCount.setText(ArmsUtils.getString(context,R.string.String_Followers));
        tv1.setVisibility(View.GONE);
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
                // The word is stored on every keystroke. The clean icon is shown only while the
                // box holds text.
                mWord = s.toString();
                if(s.toString().equals("")){
                    ivClean.setVisibility(View.GONE);
                }else{
                    if(ivClean.getVisibility()==View.GONE){
                        ivClean.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The search key hides the keyboard, resets to page 1 and queries again. Returning true
        // consumes the action, while any other action falls through to default handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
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
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
        // Load-more starts switched off. A refresh or a search turns it back on.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_clean,R.id.tv_view_all})
    public void onClick(View view ){
        // Returns early when ArmsUtils.canClick reports false, so a rejected tap neither clears
        // the box nor changes the page.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()){
            case R.id.iv_clean:
                // Clearing the text runs afterTextChanged, which empties mWord and hides the icon,
                // but it does not start a new query.
                etInput.setText("");
                break;
            case R.id.tv_view_all:
                // Advances the page before fetching. getFans rolls mPage back if that page turns
                // out empty.
                mPage++;
                initData();
                break;
        }
    }

    private void initList() {
        userInfoModels = new ArrayList<>();

        streamerFollowerAdapter =new StreamerFollowerAdapter(userInfoModels);
        mRecyclerViewLive.setLayoutManager(LayoutUtils.getLin(this));
        mRecyclerViewLive.setAdapter(streamerFollowerAdapter);
        streamerFollowerAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object obj) {
                UserInfoModel item = (UserInfoModel) obj;
                // Following happens at once: the flag is set before the request and the row is
                // redrawn without waiting for a reply. Unfollowing asks for confirmation first.
                if(item.getIsAttented()==0){
                    item.setIsAttented(1);
                    mPresenter.attentAnchor(item.getId(),item.getIsAttented(),null);
                    changeStatus(item);
                }else{
                    initMessageDialog(item);
                }
            }
        });
    }

    private void initMessageDialog(UserInfoModel item) {
        String message = ArmsUtils.getString(this.context,R.string.String_sure_unfollow);
        MessageDialog messageDialog = new MessageDialog(message);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped to 0 before the request so the presenter receives the new
                // state. The row updates without waiting for the server.
                item.setIsAttented(0);
                mPresenter.attentAnchor(item.getId(),item.getIsAttented(),null);
                changeStatus(item);
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "");
    }

    private void changeStatus(UserInfoModel item){
        // Replaces the first row whose id matches. The adapter is refreshed even if no row
        // matches.
        for(int s = 0;s<userInfoModels.size();s++){
            if(userInfoModels.get(s).getId().equals(item.getId())){
                userInfoModels.set(s,item);
                break;
            }
        }
        streamerFollowerAdapter.notifyDataSetChanged();
    }
}
