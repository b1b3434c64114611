/*
 * Lets a moderator search users by name or ID and pick one as a new admin, mute target or ban
 * target, depending on the page type given with the anchor id. Typing only updates mWord. A search
 * starts from the search button, the keyboard's search action or a pull-to-refresh, each resetting
 * to page 1, while load-more steps the page up. initData sends the word and page to LivePresenter,
 * which reports back through searchStreamer or onError, since this dialog is attached as its
 * LiveContract view. Tapping a result goes to submit, which opens a mute or ban time dialog, or
 * for an admin a confirmation that calls setRoomMgr.
 */
package vn.cyveren.live.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.live.ui.adapter.ItemLiveSearchUserAdapter;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveManagerSearchDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.et_input)
    EditText etInput;
    ItemLiveSearchUserAdapter itemLiveSearchUserAdapter;

    LoadingDialog iosLoadingDialog;

    /**
     * Current input text, kept in sync by afterTextChanged; while it is empty, initData sends
     * nothing.
     */
    String mWord;
    @BindView(R.id.rv_list)
    RecyclerView mList;
    ArrayList<UserInfoModel> mUsersList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    String anchorId;
    /**
     * The 1-based page of the current search. It is raised before a load-more request and lowered
     * again when that page is rejected or comes back empty.
     */
    int mPage;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    int mPageType;



    LivePresenter mPresenter;



    /**
     * mPageType picks both the adapter's item mode and the action submit takes; anchorId is only
     * forwarded to the mute and ban dialogs.
     */
    public LiveManagerSearchDialog(int pageType, String anchorId){
        super();
        mPageType = pageType;
        this.anchorId = anchorId;
    }



    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the dialog reaches ON_DESTROY.
        return  AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable throwable, Object baseEntity) {
        // A failed request still stops the loading dialog and both refresh indicators, and the
        // list stays as it was.
        hideLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier loading dialog first keeps at most one of them showing.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    private void initData() {
        // An empty word only shows a toast and stops the indicators. No request is sent, and a
        // load-more's page step is undone.
        if (mWord.equals("")) {
            ArmsUtils.makeText(getContext(),ArmsUtils.getString(getContext(), R.string.String_Not_Empty));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (mPage > 1) {
                --mPage;
            }
            return;
        }
        // A non-empty word goes to the presenter with the current page, and the result arrives in
        // searchStreamer.
        mPresenter.searchStreamer(mWord,mPage);
    }

    @Override
    public void hideLoading() {
        // The loading dialog is null until the first showLoading, so calls before that do nothing.
        if (iosLoadingDialog != null) {
            iosLoadingDialog.dismiss();
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // mWord starts empty, so a search before any typing is rejected by initData. initList runs
        // here, before any search, because searchStreamer uses the adapter and list it creates.
        mWord = "";
        initPage();
        initList();
        initSmart();
    }






    @Override
    public void searchStreamer(ArrayList<UserInfoModel> array) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (!itemLiveSearchUserAdapter.hasEmptyView()) {
            // The empty-state layout is attached on the first response, so it cannot show before
            // any search has run.
            itemLiveSearchUserAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // When isArrNotEmpty returns true, the page is appended, and on page 1 the list is cleared
        // first. Otherwise the search counts as exhausted and load-more is turned off. On page 1
        // the list is cleared; on a later page mPage steps back by one, e.g. from 3 to 2.
        if (ArmsUtils.isArrNotEmpty(array)) {
            if (mPage == 1) {
                mUsersList.clear();
            }
            mUsersList.addAll(array);
        } else {
            if (mPage == 1) {
                smartRefreshLayout.setEnableLoadMore(false);
                mUsersList.clear();
                // Only this branch notifies, because clearing on page 1 changes the list, while an
                // empty later page leaves the list as it was.
                itemLiveSearchUserAdapter.notifyDataSetChanged();
            } else  {
                --mPage;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        itemLiveSearchUserAdapter.notifyDataSetChanged();

    }

    /**
     * 窗口相关设置
     * @param window
     */
    @Override
    protected void setWindowAttributes(Window window) {
        // Full width, 500dp tall and pinned to the bottom, sliding in with bottomToTopAnim.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ArmsUtils.dip2px(getContext(), 500);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_search_manager_dialog;
    }


    @OnClick({R.id.iv_close, R.id.iv_search, R.id.iv_clean})
    public void onClick(View view) {
        // All three buttons share the canClick gate, so a tap it rejects does nothing.
        if (!ArmsUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.iv_clean:
                // Clearing the text fires afterTextChanged, which empties mWord, hides this clean
                // button and turns load-more off.
                etInput.setText("");
                break;
            case R.id.iv_search:

                // A new search restarts at page 1 and turns load-more back on, after an exhausted
                // search or a text change may have turned it off. The keyboard is hidden before
                // the request.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
                initData();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }

    }

    private void initSmart() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. initData undoes this when the word is
                // empty, and searchStreamer does when the page returns nothing, so it goes from 2
                // to 3 and back to 2.
                ++mPage;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the current word from page 1, like the search button but
                // without hiding the keyboard.
                mPage = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                initData();
            }
        });
    }

    private void initPage() {
        etInput.setHint(R.string.String_Search_username_or_Cyveren_ID);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mWord = s.toString();
                // Later pages belong to the last searched word, so load-more waits for a new search.
                smartRefreshLayout.setEnableLoadMore(false);
                // The clean button is shown only while there is text; the GONE check avoids
                // setting VISIBLE again on each keystroke.
                if (s.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                } else if (ivClean.getVisibility() == View.GONE) {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false and keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                    mPage = 1;
                    smartRefreshLayout.setEnableLoadMore(true);
                    initData();
                    return true;
                }

                return false;
            }
        });
    }

    private void initList() {
        mUsersList = new ArrayList<>();
        // The adapter is given mUsersList itself, so searchStreamer changes that list in place and
        // then notifies the adapter.
        itemLiveSearchUserAdapter = new ItemLiveSearchUserAdapter(mUsersList,mPageType);
        // The decoration is added only when none exists, so running initList again on the same
        // RecyclerView does not stack spacing.
        if (mList.getItemDecorationCount() == 0) {
            mList.addItemDecoration(new SpacingItemDecoration(getContext(), 0,8, 5, 5));
        }
        mList.setLayoutManager(LayoutUtils.getLin(getActivity()));
        mList.setAdapter(itemLiveSearchUserAdapter);
        itemLiveSearchUserAdapter.setOnSubmitClickListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object data) {
                // Taps that canClick rejects are dropped before the item is cast to UserInfoModel.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                UserInfoModel userInfo = (UserInfoModel) data;
                submit(userInfo);
            }
        });
    }

    // page type: 0 admin, 1 mute, 2 ban
    private void submit(UserInfoModel user) {
        switch (mPageType) {
            case 1:
                // Picking one's own entry, where the current uid equals the item's id, returns at
                // once and leaves this dialog open.
                if (UserInfoUtils.getInstance().getUid().equals(user.getId())) {
                    return;
                }
                // The time dialog goes on the parent's fragment manager, so it stays open after
                // this dialog dismisses itself on the next line.
                LiveMuteTimeDialog liveMuteTimeDialog = new LiveMuteTimeDialog(user,0,anchorId);
                liveMuteTimeDialog.show(getParentFragmentManager(), "");
                dismiss();
                break;
            case 2:
                if (UserInfoUtils.getInstance().getUid().equals(user.getId())) {
                    return;
                }
                LiveBanTimeDialog liveBanTimeDialog = new LiveBanTimeDialog(user, 0,anchorId);
                liveBanTimeDialog.show(getParentFragmentManager(), "");
                dismiss();
                break;
            case 0:
                // Choosing an admin keeps this dialog open and asks for confirmation first.
                initDailog(user);
                break;
            default:
                break;
        }

    }

    private void initDailog(UserInfoModel userInfo) {
        String confirm = ArmsUtils.getString(getContext(), R.string.String_Sure_2);
        String you = ArmsUtils.getString(getContext(), R.string.String_you_want_to);
        String name = userInfo.getNickName();
        String manager = ArmsUtils.getString(getContext(), R.string.String_Set_Manager);
        // The prompt joins the confirm text, the "you want to" text, the nickname and the
        // set-manager text with spaces, then ends with a question mark.
        MessageBlackDialog messageBlackDialog = new MessageBlackDialog(confirm + " " + you + " " + name + " " + manager + "?", 1);
        messageBlackDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is shown before setRoomMgr is sent, and onError hides it if
                // the request fails.
                showLoading();
                mPresenter.setRoomMgr(userInfo.getId(), "1");

            }
        });
        messageBlackDialog.show(getChildFragmentManager(), "");
    }
}
