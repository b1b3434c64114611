/*
 * Shows the live-stream categories cached in the UserInfoUtils singleton as a two-column grid and
 * hands the tapped Category back to the caller. initData reads the "PAGE_TYPE" extra and then
 * builds the list. Page type 1 shows the second cached list and any other value shows the first. A
 * tap goes through the adapter's listener to backResult, which sets RESULT_OK with the category in
 * the "data" extra and finishes.
 */
package vn.cyveren.live.live.ui.activity;

import android.content.Intent;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.live.ui.adapter.LiveClassificationAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

/**
 * 选择类型页
 */
public class LiveClassificationActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View {

    @BindView(R.id.rv_classification)
    RecyclerView mRecyclerView;

    LiveClassificationAdapter liveClassificationAdapter;
    /**
     * Page type taken from the "PAGE_TYPE" extra, 0 when absent; only the value 1 switches to the
     * second cached category list.
     */
    int mPageType =0;
    @Override
    public void onError(Throwable throwable, Object o) {
        if (throwable != null) {
            ToastUtils.showT(throwable.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Must be set before initList, which branches on it.
        mPageType =getIntent().getIntExtra("PAGE_TYPE",0);
        initList();
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context,R.string.String_Live_stream_classification));
        setTitleGravity(Gravity.CENTER_HORIZONTAL);
        setActionBarTextColor2(false);
    }

    private void initList() {
        // When the first cached list is null, no adapter is attached and the grid stays empty,
        // whichever page type was asked for.
        if (UserInfoUtils.getInstance().getLivesClassficaton()==null){
            return;
        }
        // The cached entries are added to a new list, so the adapter gets its own list object.
        List<Category> list = new ArrayList<>();
        if (mPageType==1){
            list.addAll(UserInfoUtils.getInstance().getLivesClassficaton2());
        }else {
            list.addAll(UserInfoUtils.getInstance().getLivesClassficaton());
        }
        liveClassificationAdapter =new LiveClassificationAdapter(list);
        // The count check keeps a repeated initList call from stacking a second spacing
        // decoration.
        if (mRecyclerView.getItemDecorationCount()==0){
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10, 5, 5));
        }
        mRecyclerView.setLayoutManager(LayoutUtils.getGrid(this, 2, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(liveClassificationAdapter);
       liveClassificationAdapter.setSelectClassificationListener(new LiveClassificationAdapter.SelectClassificationListener() {
           @Override
           public void onSelectItem(Category category) {
               backResult(category);
           }
       });
    }

    private void backResult(Category category) {
        Intent intent = new Intent();
        // The caller reads the chosen category from the "data" extra of the result intent.
        intent.putExtra("data", category);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_classification_activity;
    }
}
