/*
 * Lets a streamer search users by keyword and act on a chosen result. Page type 0 asks for
 * confirmation and then makes the user a room manager, 1 opens a mute-time dialog and 2 a ban-time
 * dialog. The page type comes from the PAGE_TYPE intent extra and also sets the title and the
 * adapter mode. The keyboard search action, the search button and pull-to-refresh each start a
 * search from mPage 1, while load-more advances mPage. getData sends mWord and mPage to the
 * presenter; results return in searchStreamer and failures in onError. Both callbacks close the
 * spinners and keep mPage at the last page actually loaded.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.live.dialog.LiveBanTimeDialog;
import vn.cyveren.live.live.dialog.LiveMuteTimeDialog;
import vn.cyveren.live.live.ui.adapter.ItemLiveSearchUserAdapter;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class StreamerManagerSearchActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {

    /**
     * Page of the current request, set to 1 for each new search.
     */
    int mPage;
    String anchorId;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * initView creates and attaches this presenter before any search can run.
     */
    LivePresenter mPresenter;
    ItemLiveSearchUserAdapter itemLiveSearchUserAdapter;

    ArrayList<UserInfoModel> mUsersList;
    int mPageType; // 0.房管 1.禁言 2.封禁
    /**
     * Current text of the input, kept up to date by the TextWatcher. getData refuses to search
     * while it is empty.
     */
    String mWord = "";
    LoadingDialog iosLoadingDialog;
    /**
     * Set while a load-more request is pending, so that a failed request can give its page back.
     */
    private boolean loadingMore;

    private void getData() {
        // An empty keyword stops any running spinner and undoes the increment made by onLoadMore,
        // so mPage still names the last loaded page. For example, at page 2 load-more raises it to
        // 3 and this takes it back to 2, while page 1 stays 1.
        if (mWord.equals("")) {
            ArmsUtils.makeText(context, ArmsUtils.getString(context, R.string.String_Not_Empty));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (mPage > 1) {
                --mPage;
            }
            return;
        }
        mPresenter.searchStreamer(mWord, mPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_manager_search_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        // Defaults to 0, the room-manager mode, when the extra is missing.
        mPageType = getIntent().getIntExtra("PAGE_TYPE", 0);
        // The signed-in user's id is passed to the mute and ban dialogs as the anchor id.
        anchorId = UserInfoUtils.getInstance().getUid();
        switch (mPageType) {
            // 0.房管 1.禁言 2.封禁
            case 0:
                setTitle(ArmsUtils.getString(context, R.string.String_Add_admin));
                break;
            case 1:
                setTitle(ArmsUtils.getString(context, R.string.String_Add_mute));
                break;
            case 2:
                setTitle(ArmsUtils.getString(context, R.string.String_Add_ban));
                break;
            default:
                break;
        }
        initPage();
        initList();
        initSmart();
    }

    private void initPage() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mWord = editable.toString();
                // Later pages belong to the last searched word, so load-more waits for a new search.
                smartRefreshLayout.setEnableLoadMore(false);
                // The clear icon is visible only while there is text.
                if (editable.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    if (ivClean.getVisibility() == View.GONE) {
                        ivClean.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        etInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the IME search action is consumed. Other editor actions return false so their
            // default handling still runs.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
                mPage = 1;
                // Load-more was turned off by typing; it is turned back on now that a fresh search
                // starts from page 1.
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
                return true;
            }
            return false;
        });
    }

    private void initSmart() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Editing the text turns load-more off, so the next page is of the searched word.
                mPage++;
                loadingMore = true;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
    }

    private void initList() {
        mUsersList = new ArrayList<>();
        itemLiveSearchUserAdapter = new ItemLiveSearchUserAdapter(mUsersList, mPageType);
        // The count check stops the spacing decoration from being added a second time if initList
        // runs again on the same RecyclerView.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(context, 0, 8, 5, 5));
        }
        mList.setLayoutManager(LayoutUtils.getLin(context));
        mList.setAdapter(itemLiveSearchUserAdapter);
        itemLiveSearchUserAdapter.setOnSubmitClickListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object o) {
                // The row callback passes the tapped UserInfoModel in as o.
                if (!ArmsUtils.canClick()) return;
                submit((UserInfoModel) o);
            }
        });
    }

    private void submit(UserInfoModel userInfoModel) {
        // Page types outside 0 to 2 do nothing here.
        switch (mPageType) {
            // 0.房管 1.禁言 2.封禁
            case 0:
                initDailog(userInfoModel);
                break;
            case 1:
                new LiveMuteTimeDialog(userInfoModel, 0, anchorId).show(getSupportFragmentManager(), "");
                break;
            case 2:
                new LiveBanTimeDialog(userInfoModel, 0, anchorId).show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void initDailog(UserInfoModel userInfoModel) {
        String tip = ArmsUtils.getString(this, R.string.String_Admin_Sure) + userInfoModel.getNickName() + ArmsUtils.getString(this, R.string.String_Admin_set);
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(tip, 1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirmation, shows loading and asks the presenter to set this user as room
                // manager with the flag "1".
                showLoading();
                mPresenter.setRoomMgr(userInfoModel.getId(), "1");
            }
        });
        messageBlackDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.iv_clean, R.id.tv_search})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.iv_clean:
                etInput.setText("");
                break;
            case R.id.tv_search:
                mPage = 1;
                // The loading dialog is skipped for an empty keyword, since getData then returns
                // at once with a toast.
                if (!mWord.equals("")) {
                    showLoading();
                }
                smartRefreshLayout.setEnableLoadMore(true);
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Spinners are finished on every failure. The page is rolled back only for a failed
        // load-more, because a refresh or new search already sits at page 1.
        super.onError(throwable, o);
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (loadingMore) {
            loadingMore = false;
            if (mPage > 1) {
                --mPage;
            }
        }
    }

    @Override
    public void searchStreamer(ArrayList<UserInfoModel> userInfoModels) {
        loadingMore = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The empty view is attached on the first reply, so the empty layout cannot appear before
        // any search has returned.
        if (!itemLiveSearchUserAdapter.hasEmptyView()) {
            itemLiveSearchUserAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // An empty first page clears old results and turns load-more off. An empty later page
        // keeps the list, steps mPage back to the last page that had rows and stops further
        // loading; for example, an empty page 4 leaves mPage at 3.
        if (!ArmsUtils.isArrNotEmpty(userInfoModels)) {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mUsersList.clear();
                itemLiveSearchUserAdapter.notifyDataSetChanged();
            } else {
                mPage--;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // Page 1 replaces the list, and later pages append to it.
        if (mPage == 1) {
            mUsersList.clear();
        }
        mUsersList.addAll(userInfoModels);
        itemLiveSearchUserAdapter.notifyDataSetChanged();
    }
}
