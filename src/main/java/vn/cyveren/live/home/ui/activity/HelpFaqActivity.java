/*
 * Shows a list of help entries fetched through the home presenter and opens a local web page for
 * the entry tapped. initView creates and attaches the presenter before initData asks it for the
 * list. The list comes back in getHelpList, which builds a new adapter each time and sets its
 * empty view and click handling.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.HelpAdapter;
import vn.cyveren.live.model.entity.Agreement;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

/**
 * Description 帮助与反馈
 */
public class HelpFaqActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_question)
    RecyclerView mQuestionList;

    /**
     * Replaced on every getHelpList call; the click listener reads this field, so ids come from
     * the adapter the list currently shows.
     */
    HelpAdapter mQuestionAdapter;


    @Override
    protected void initData() {
        // Depends on initView having already created mPresenter; the answer is delivered to
        // getHelpList.
        mPresenter.getHelpList();
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Help));
        setActionBarTextColor2(false);


    }

    @Override
    public void onError(Throwable e, Object msg) {

    }

    @Override
    public void getHelpList(ArrayList<Agreement> list) {
        initQuestionList(list);
    }

    private void initQuestionList(ArrayList<Agreement> list) {
        mQuestionAdapter = new HelpAdapter(list);
        mQuestionList.setLayoutManager(LayoutUtils.getLin(context));
        mQuestionList.setAdapter(mQuestionAdapter);
        // With an empty list the recycler shows view_nothing_layout instead of rows.
        if (!mQuestionAdapter.hasEmptyView()) {
            mQuestionAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        mQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores the tap whenever ArmsUtils.canClick returns false, so nothing is opened
                // for it.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                Intent intent = new Intent(context, LocalWebActivity.class);
                intent.putExtra("AGREEMENT_ID", mQuestionAdapter.getData().get(position).getId());
                // This screen sends PAGE_TYPE 2, while HelpFaqActivitySZX sends 1 under the same
                // AGREEMENT_ID key.
                intent.putExtra("PAGE_TYPE", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.help_faq_activity;
    }
}
