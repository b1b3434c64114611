/*
 * Shows FAQ groups in an expandable list and lets the user search them, switching between three
 * views: the group list, a flat result list and a no-results panel. initView wires the result
 * list, the text box and the group list before initData asks the presenter for groups, which
 * arrive in getFaqList. Typing hides the group list, and the keyboard's search action sends the
 * trimmed text to the presenter; its answer in searchFaqList picks which view is visible. Clearing
 * the text restores the group list and fetches the groups again. Tapping a group child or a result
 * opens LocalWebActivity with that entry's id.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.HelpAdapter;
import vn.cyveren.live.home.ui.adapter.HelpFaqAdapter;
import vn.cyveren.live.model.entity.Agreement;
import vn.cyveren.live.model.entity.FaqInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.widget.NestedExpandableListView;

/**
 * Description 帮助与反馈
 */
public class HelpFaqActivitySZX extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.list)
    NestedExpandableListView rvList;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @BindView(R.id.search_faq_rl)
    RecyclerView searchFaqRl;

    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;


    /**
     * getFaqList fills this list in place and then notifies mFelpFaqAdapter; the expand and
     * child-click handlers index into it by group position.
     */
    private List<FaqInfo> dataEntityList = new ArrayList<>();
    HelpFaqAdapter mFelpFaqAdapter;

    /**
     * Adapter of the search result list; it starts empty and is filled only by searchFaqList
     * through setList.
     */
    private HelpAdapter helpAdapter;

    @Override
    protected void initData() {
        mPresenter.getFaqList();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_FAQ));
        setActionBarTextColor2(false);
        initSearchList();
        initInput();

        initFAQList();
    }

    private void initFAQList() {
        // A fresh list is made here and handed to the adapter, and later updates go through this
        // same object.
        dataEntityList = new ArrayList<>();
        mFelpFaqAdapter = new HelpFaqAdapter(this, dataEntityList);
        rvList.setAdapter(mFelpFaqAdapter);
        // Removes the default expand arrow drawn beside each group.
        rvList.setGroupIndicator(null);
        rvList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //前置条件：只允许一个项目展开
                for (int i = 0; i < dataEntityList.size(); i++) {
                    //判断当前展开的没问题
                    if (i != groupPosition) {
                        // Expanding group 2 of four collapses groups 0, 1 and 3, so only the
                        // tapped group stays open.
                        rvList.collapseGroup(i);
                    }
                }
            }
        });

        // group indexes dataEntityList and position indexes that group's getList(), so both must
        // match what the adapter draws.
        mFelpFaqAdapter.setItemClickListener((group, position) -> {
            if (!ArmsUtils.canClick()) {
                return;
            }
            Intent intent = new Intent(context, LocalWebActivity.class);
            intent.putExtra("AGREEMENT_ID", dataEntityList.get(group).getList().get(position).getId());
            intent.putExtra("PAGE_TYPE", 1);
            startActivity(intent);
        });

    }

    @Override
    public void onError(Throwable e, Object msg) {

    }

    private void initSearchList() {
        helpAdapter = new HelpAdapter(new ArrayList<>());
        searchFaqRl.setLayoutManager(new LinearLayoutManager(this));
        searchFaqRl.setAdapter(helpAdapter);
        helpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!ArmsUtils.canClick()) {
                    return;
                }
                // Ids are read from the adapter's own data, which searchFaqList replaces on each
                // non-empty search result.
                ArrayList<Agreement> data = (ArrayList<Agreement>) adapter.getData();
                Intent intent = new Intent(context, LocalWebActivity.class);
                intent.putExtra("AGREEMENT_ID", data.get(position).getId());
                intent.putExtra("PAGE_TYPE", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getFaqList(ArrayList<FaqInfo> list) {
        // A null or empty answer is ignored, so the groups already on screen stay.
        if (list == null)
            return;
        if (list.size() == 0)
            return;
        dataEntityList.clear();
        dataEntityList.addAll(list);
        mFelpFaqAdapter.notifyDataSetChanged();
    }

    private void initInput() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, including the "" set by the clean icon, returns to the group list
                // and hides both the result list and the no-results panel.
                if (editable.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    searchFaqRl.setVisibility(View.GONE);
                    llNoSearch.setVisibility(View.GONE);
                } else {
                    // Any text shows the result list at once, still holding the rows of the last
                    // search until a new search is submitted.
                    rvList.setVisibility(View.GONE);
                    searchFaqRl.setVisibility(View.VISIBLE);

                    if (ivClean.getVisibility() == View.GONE) {
                        ivClean.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Closes the soft keyboard using the text box's window before starting the
                        // search.
                        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    }
                    searchFaq();
                    return true;
                }
                return false;
            }
        });
    }

    private void searchFaq() {
        String content = etInput.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected with a toast joining the Search and
        // Not-Empty strings, without calling the presenter.
        if (content.isEmpty()) {
            ArmsUtils.makeText(context, ArmsUtils.getString(context, R.string.String_Search) + ArmsUtils.getString(context, R.string.String_Not_Empty));
            return;
        }
        mPresenter.searchFaqList(content);
    }

    @Override
    public void searchFaqList(ArrayList<Agreement> list) {
        // A non-empty result replaces the result list's data and shows it; null or empty shows
        // only the no-results panel.
        if (list != null && list.size() > 0) {
            rvList.setVisibility(View.GONE);
            searchFaqRl.setVisibility(View.VISIBLE);
            llNoSearch.setVisibility(View.GONE);
            helpAdapter.setList(list);
        } else {
            llNoSearch.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            searchFaqRl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires afterTextChanged, which brings back the group list; the
                // groups are then requested again, and an empty answer keeps the old ones.
                etInput.setText("");
                mPresenter.getFaqList();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.help_faq_activity_szx;
    }
}
