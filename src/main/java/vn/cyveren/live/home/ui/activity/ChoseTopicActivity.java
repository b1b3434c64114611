/*
 * Shows the live categories cached in UserInfoUtils as a grid and hands the tapped one back to the
 * screen that started this one. Choosing an item puts the Category into the result under "data"
 * with RESULT_OK and finishes. No request is made here, so the grid stays empty when the cache
 * returns null.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.live.ui.adapter.LiveClassificationAdapter;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class ChoseTopicActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.live_classification_activity;
    }

    @BindView(R.id.rv_classification)
    RecyclerView mRecyclerView;

    LiveClassificationAdapter liveClassificationAdapter;

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable throwable, Object o) {
        // Failures reported through the view contract show their message as a toast; a null
        // throwable is ignored.
        if (throwable != null)
            ToastUtils.showT(throwable.getMessage());
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context, R.string.String_Topic));
        setTitleGravity(Gravity.CENTER_HORIZONTAL);
        setActionBarTextColor2(false);
        initList();
    }

    private void initList() {
        // With no cached categories the adapter is never set, so the grid shows nothing.
        if (UserInfoUtils.getInstance().getLivesClassficaton() == null)
            return;
        liveClassificationAdapter = new LiveClassificationAdapter(UserInfoUtils.getInstance().getLivesClassficaton());
        // Adding the spacing only when none is present stops it from stacking if the list is set
        // up again.
        if (mRecyclerView.getItemDecorationCount() == 0)
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(this, 10, 10, 5, 5));
        mRecyclerView.setLayoutManager(LayoutUtils.getGrid(this, 2, 1));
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
        // The caller reads the category from the "data" extra in onActivityResult when the result
        // code is RESULT_OK.
        intent.putExtra("data", category);
        setResult(RESULT_OK, intent);
        finish();
    }
}
