/*
 * Manages the streamer's list of blocked words. It loads the list in pages from the presenter,
 * adds words the user types, and deletes a word after a confirm dialog. mList is shared with the
 * adapter, so every change is made to mList and followed by notifyDataSetChanged. mSkip, the
 * paging offset, is set to mList.size() after each change, so the next load-more starts where the
 * list ends. A delete is carried by removeOne and mPostion, which an item click sets and a
 * successful delete clears.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.EditText;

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
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.SensitiveWord;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.SensitiveWordAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerSensitiveWordActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mWordList;
    @BindView(R.id.et_word)
    EditText mInput;
    SensitiveWordAdapter mAdapter;
    /**
     * mPostion is -1 when no delete is pending.
     */
    int mSkip = 0, mPostion = -1;
    ArrayList<SensitiveWord> mList;
    SensitiveWord removeOne;

    @Override
    public void onError(Throwable e, Object tag) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
        // Any running refresh or load-more spinner is stopped, but only while the activity is not
        // finishing.
        if (!isFinishing()) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initData() {
        // initList must run before the first request, so that mList and mAdapter exist when the
        // callback arrives.
        initList();
        mPresenter.getBadWordList(mSkip, UserInfoUtils.getInstance().getUid());
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setTitle(ArmsUtils.getString(context, R.string.String_Room_management));
        setActionBarTextColor2(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the offset, empties the list, turns load-more back on
                // after an empty page may have turned it off, and loads from offset 0.
                mSkip = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getBadWordList(mSkip, UserInfoUtils.getInstance().getUid());
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getBadWordList(mSkip, UserInfoUtils.getInstance().getUid());
            }
        });
    }

    @Override
    public void getBadWordList(ArrayList<SensitiveWord> data) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // The empty view is first set on the first response, so it does not show before any data
        // arrives.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // No more data: stop loading more, and clear the list on a first page
        if (!ArmsUtils.isArrNotEmpty(data)) {
            if (mSkip > 0) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else if (mSkip == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // For example, after 20 words a page of 20 more gives mSkip 40 for the next request.
        mList.addAll(data);
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteBadWord(BaseResponse baseResponse) {
        // Runs only if an item was chosen; the position recorded at click time is removed.
        if (mPostion != -1) {
            mList.remove(mPostion);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
            removeOne = null;
            mPostion = -1;
        }
    }

    @Override
    public void addBadWord(SensitiveWord data) {
        if (mList != null) {
            // New words go to the top, and mSkip is reset to the new size.
            mList.add(0, data);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new SensitiveWordAdapter(mList);
        mWordList.setLayoutManager(LayoutUtils.getLin(context));
        mWordList.setAdapter(mAdapter);
        mAdapter.setDialogListener(new IRecycleViewListener() {

            @Override
            public void onItemClickListener(Object object, int position) {
                // The chosen item and its position are kept for the dialog and for deleteBadWord.
                removeOne = (SensitiveWord) object;
                mPostion = position;
                initMessageDialog();
            }
        });
    }

    private void initMessageDialog() {
        String tip = ArmsUtils.getString(context, R.string.String_Sure);
        MessageDialog messageDialog = new MessageDialog(tip);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the dialog just closes.
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                mPresenter.deleteBadWord(removeOne.getId(),
                        UserInfoUtils.getInstance().getUid());
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_sensitive_word_activity;
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Blank input shows a toast and sends nothing.
                if (!ArmsUtils.isStringNotEmpty(mInput.getText().toString())) {
                    ArmsUtils.makeText(context, R.string.String_Not_Empty);
                    return;
                }
                showLoading();
                mPresenter.addBadWord(mInput.getText().toString(),
                        UserInfoUtils.getInstance().getUid());
                // The field is cleared as soon as the request is sent; the word appears in the
                // list when addBadWord delivers it.
                mInput.setText("");
                break;
        }
    }
}
