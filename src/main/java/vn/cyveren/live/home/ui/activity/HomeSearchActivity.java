/*
 * Runs a search screen built from an input box, a tag list of past queries saved with Hawk, a tag
 * list of hot keywords loaded through HomePresenter, and a five-tab pager of result fragments.
 * initView builds the views and the presenter, and initData asks the presenter for hot keywords,
 * which arrive back in hotKeyword. The keyboard search action, the search button and taps on
 * either tag list all go through search(). search() records the query, switches to the results
 * panel, hands the query straight to four fragments and posts it to the news page as a
 * SearchEvent. The shared isCheck flag makes close and back return to the tag panels before they
 * finish the activity.
 */
package vn.cyveren.live.home.ui.activity;

import ai.soldavik.dev.base.eventbus.EventBusManager;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ItemSearchHistoryAdapter;
import vn.cyveren.live.home.ui.adapter.ItemSearchTopAdapter;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.home.ui.fragment.UserListFragment;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.live.ui.fragment.LiveListFragment;
import vn.cyveren.live.model.entity.HotKeyWord;
import vn.cyveren.live.moment.ui.fragment.MomentListFragment;
import vn.cyveren.live.news.ui.fragment.NewsListFragment;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.fragment.VideoListFragment;
import vn.cyveren.refactor.domain.event.SearchEvent;
import vn.cyveren.refactor.presentation.search.news.SearchNewsFragment;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Implements HomeContract.View so that HomePresenter can deliver hot keywords and errors back to
 * this screen.
 */
public class HomeSearchActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tag_layout_history)
    TagFlowLayout tagHistoryList;
    @BindView(R.id.ll_search_history)
    LinearLayout llHistory;

    @BindView(R.id.tag_layout_top)
    TagFlowLayout tagTopList;
    @BindView(R.id.ll_search_top)
    LinearLayout llTop;

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.vp_search)
    ViewPager vpSearch;
    @BindView(R.id.mic_tab)
    MagicIndicator micTab;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchViews;


    /**
     * The adapter and the history tag layout share the tagHistory list, so every change to that
     * list must be followed by notifyDataChanged on this adapter.
     */
    ItemSearchHistoryAdapter itemSearchHistoryAdapter;

    ItemSearchTopAdapter itemSearchTopAdapter;
    /**
     * This one list instance is given to the history adapter and is also the value written to
     * Hawk, so it is changed in place and never replaced after initHistoryTagList.
     */
    ArrayList<String> tagHistory;
    /**
     * This list is cleared and refilled in place by hotKeyword, so the top adapter keeps seeing
     * the same instance.
     */
    ArrayList<String> tagTop;

    ArrayList<Fragment> fragments;
    /**
     * The result fragments are kept as fields, besides sitting in fragments, so that search() can
     * call each one's search method directly.
     */
    VideoListFragment videoListFragment;
    LiveListFragment liveListFragment;
    MomentListFragment momentListFragment;
    UserListFragment userListFragment;
    NewsListFragment newsListFragment;
    @Override
    protected void initView() {
        // initData calls mPresenter.hotKeyword(), so it depends on this assignment having already
        // run.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        hideTitle(true);
        setActionBarTextColor2(false);
        // The two tag lists and their adapters must exist before any search or presenter callback
        // touches them, and the pager must be set up before initTab binds the indicator to it and
        // sets its current item.
        initHistoryTagList();
        initTopTagList();
        initViewPager();
        initTab();
        initInput();

    }

    @Override
    protected void initData() {
        mPresenter.hotKeyword();
    }


    /**
     * Pages are added as user, live, video, moment, news, in the same order as the titles in
     * initTab, so index i of both lists refers to the same page.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        videoListFragment = new VideoListFragment(3);
        liveListFragment = new LiveListFragment(3);
        momentListFragment = new MomentListFragment(3);
        userListFragment = new UserListFragment(3);
        fragments.add(userListFragment);
        fragments.add(liveListFragment);
        fragments.add(videoListFragment);
        fragments.add(momentListFragment);
        // News results come from the SearchEvent that search() posts.
        fragments.add(new SearchNewsFragment());
        vpSearch.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the page count, which is 5, so every result page stays alive
        // while the user swipes between tabs.
        vpSearch.setOffscreenPageLimit(fragments.size());

    }

    private void initTab() {
        // These titles must stay index-aligned with the fragments added in initViewPager, because
        // title i selects page i.
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(ArmsUtils.getString(context, R.string.String_Streamer));
        titles.add(ArmsUtils.getString(context, R.string.String_Live));
        titles.add(ArmsUtils.getString(context, R.string.String_Video));
        titles.add(ArmsUtils.getString(context, R.string.String_Moment));
        titles.add(ArmsUtils.getString(context, R.string.String_News));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title view captures its own index, so tapping the third title moves
                        // the pager to page 2, the video list.
                        vpSearch.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        micTab.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable has no color and only reports a 20 dp width, so the titles are spaced 20 dp
        // apart. SHOW_DIVIDER_MIDDLE puts a gap only between titles, not before the first or after
        // the last one.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ArmsUtils.dip2px(context, 20);
            }
        });

        // The binding makes pager swipes move the tab highlight, and the click listeners in
        // getTitleView handle the opposite direction.
        ViewPagerHelper.bind(micTab, vpSearch);
        vpSearch.setCurrentItem(0);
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

                // Emptying the box, whether by typing or through iv_clean, returns to the history
                // and top panels and hides the clear button. Non-empty text only makes the button
                // visible again if it was hidden.
                if (s.toString().equals("")) {
                    changView(true);
                    ivClean.setVisibility(View.GONE);
                } else if (ivClean.getVisibility() == View.GONE) {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean res = false;
                // Only the IME search action is consumed, by returning true. Any other editor
                // action returns false and is left to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The soft keyboard is hidden before search() runs; a null system service just
                    // skips that step.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                    search();
                    res = true;
                }
                return res;
            }
        });
    }

    private void initHistoryTagList() {
        // History is stored in Hawk under the key "USER_ID". When no entry exists, the list starts
        // out empty.
        if (Hawk.get("USER_ID") == null) {
            tagHistory = new ArrayList<>();
        } else {
            tagHistory = Hawk.get("USER_ID");
        }

        // With no history the section starts hidden, and addHistory makes it visible again when
        // the first entry is added.
        if (tagHistory.size() == 0) {
            llHistory.setVisibility(View.GONE);
        }
        itemSearchHistoryAdapter = new ItemSearchHistoryAdapter(tagHistory, context);
        tagHistoryList.setAdapter(itemSearchHistoryAdapter);
        tagHistoryList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting the text fires afterTextChanged before search() reads the same text back
                // out of etInput.
                etInput.setText(tagHistory.get(position));
                search();
                return true;
            }
        });
        itemSearchHistoryAdapter.setiDialogListener(new IDialogListener() {
            @Override
            public void onDialogConfirm(Object t) {
                // The adapter's delete confirmation passes the tag's string, which delHistory
                // matches by value.
                String delete = (String) t;
                delHistory(delete);
            }
        });


    }

    private void initTopTagList() {
        // The list stays empty until hotKeyword fills it from the presenter's result.
        tagTop = new ArrayList<>();
        itemSearchTopAdapter = new ItemSearchTopAdapter(tagTop, context);
        tagTopList.setAdapter(itemSearchTopAdapter);
        tagTopList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etInput.setText(tagTop.get(position));
                search();
                return true;
            }
        });
    }

    /**
     * The list is refilled only when ArmsUtils.isArrNotEmpty returns true. tagTop is cleared and
     * refilled rather than replaced, so the instance given to ItemSearchTopAdapter stays the same.
     */
    @Override
    public void hotKeyword(ArrayList<HotKeyWord> hotKeyWords) {
        // A null or empty keyword list leaves the current top tags untouched, so they do not get
        // wiped.
        if (ArmsUtils.isArrNotEmpty(hotKeyWords)) {
            tagTop.clear();
            for (int i = 0; i < hotKeyWords.size(); i++) {
                // Each keyword's title becomes one tag, in the order received. For example, three
                // HotKeyWord items produce three tags.
                tagTop.add(hotKeyWords.get(i).getTitle());
            }
            itemSearchTopAdapter.notifyDataChanged();
        }
    }

    @OnClick({R.id.iv_clean, R.id.tv_search, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_clean:
                // This line only clears the text; the TextWatcher then switches back to the tag
                // panels and hides this button.
                etInput.setText("");
                break;
            case R.id.iv_close:
                // While results are showing, close returns to the tag panels; otherwise it ends
                // the activity.
                if (isCheck) {
                    isCheck = false;
                    changView(true);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Set to true by every call to search(), including one rejected for empty input. It is set
     * back to false when close or back returns to the tag panels.
     */
    boolean isCheck;

    @Override
    public void onError(Throwable t, Object t2) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }


    /**
     * A query already in history is ignored, so existing entries keep their order. The list holds
     * at most 10 entries: with 10 stored, a new query removes the oldest at index 0 and is
     * appended at the end, so the size stays 10.
     */
    private void addHistory(String key) {
        for (int i = 0; i < tagHistory.size(); i++) {
            if (tagHistory.get(i).equals(key)) {
                return;
            }
        }
        if (tagHistory.size() >= 10) {
            tagHistory.remove(0);
        }
        if (llHistory.getVisibility() == View.GONE) {
            llHistory.setVisibility(View.VISIBLE);
        }
        tagHistory.add(key);
        itemSearchHistoryAdapter.notifyDataChanged();
        // The whole list is written back to Hawk after each change, so history outlives the
        // activity.
        Hawk.put("USER_ID", tagHistory);
    }


    private void delHistory(String key) {

        // Only the first entry equal to key is removed, and the loop stops there.
        for (int i = 0; i < tagHistory.size(); i++) {
            if (key.equals(tagHistory.get(i))) {
                tagHistory.remove(i);
                break;
            }
        }
        // Once the last entry is deleted the history section is hidden, and the emptied list is
        // still saved.
        if (tagHistory.size() == 0) {
            if (llHistory.getVisibility() == View.VISIBLE) {
                llHistory.setVisibility(View.GONE);
            }
        }
        itemSearchHistoryAdapter.notifyDataChanged();
        Hawk.put("USER_ID", tagHistory);
    }

    private void search() {
        String inputS = etInput.getText().toString();
        // The flag is set before the empty check, so an empty search still makes close and back
        // act on the panels first.
        isCheck = true;
        if (inputS.equals("")) {
            // An empty query only shows a message joined from two strings; history, panels and
            // fragments are left unchanged.
            ArmsUtils.makeText(context, ArmsUtils.getString(context, R.string.String_Search) + ArmsUtils.getString(context, R.string.String_Not_Empty));
        } else {
            // The query goes into history before the panels switch and before the fragments are
            // asked to search.
            addHistory(inputS);
            changView(false);
            videoListFragment.search(inputS);
            liveListFragment.search(inputS);
            momentListFragment.search(inputS);
            userListFragment.search(inputS);
            SearchEvent searchEvent = new SearchEvent();
            searchEvent.setKeyWord(inputS);
            // The news page gets the query only through this SearchEvent, which is posted with
            // EventBusManager's postPending rather than by a direct call.
            EventBusManager.Companion.getInstance().postPending(searchEvent);
        }

    }

    @Override
    public void onBackPressed() {
        // Back mirrors the close button: the first press leaves the results, and a later press
        // does the default back action.
        if (isCheck) {
            isCheck = false;
            changView(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any player registered under "VIDEO_TAG" with VideoViewManager is released when the
        // screen is destroyed.
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    /**
     * true shows the history and hot-keyword sections and hides the results; false does the
     * reverse. The true branch shows llHistory even when tagHistory is empty.
     */
    private void changView(boolean isHistory) {
        if (isHistory) {
            llHistory.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            llSearchViews.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            llSearchViews.setVisibility(View.VISIBLE);

        }
        // Every panel switch, in either direction, releases players registered under "VIDEO_TAG".
        VideoViewManager.instance().releaseByTag("VIDEO_TAG");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_search_activity;
    }
}
