/*
 * Shows downloaded video caches in a list and manages a multi-select edit mode over them.
 * Selection state lives in each VideoCache's is_chose flag. openEdit, closeEdit and choseAll read
 * or rewrite those flags, update the select-all and delete labels, and refresh the adapter. A
 * choose event from CacheAdapter opens edit mode, and the delete button hands the chosen entries
 * to TasksManager.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.TasksManager;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.video.ui.adapter.CacheAdapter;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class CacheFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    /**
     * Filled in place by update and passed to CacheAdapter in initData. All the selection loops
     * walk this list.
     */
    private List<VideoCache> list_video_cache = new ArrayList<VideoCache>();
    private CacheAdapter cacheAdapter;

    @BindView(R.id.rv_cache)
    RecyclerView mCacheList;
    @BindView(R.id.rl_edit)
    RelativeLayout mEdit;
    @BindView(R.id.tv_chose_all)
    TextView mChoseAll;
    @BindView(R.id.tv_del)
    TextView mDel;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_cache_fragment;
    }

    @Override
    protected void initView(View view) {
        initData();
    }

    private void initData() {
        mCacheList.setLayoutManager(new LinearLayoutManager(getContext()));
        cacheAdapter = new CacheAdapter(list_video_cache);
        mCacheList.setAdapter(cacheAdapter);
        if (!cacheAdapter.hasEmptyView()) {
            cacheAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        // Keeps a repeated initView from stacking spacing decorations on the same RecyclerView.
        if (mCacheList.getItemDecorationCount() == 0) {
            mCacheList.addItemDecoration(new SpacingItemDecoration(getContext(), 45, 0, 0, 0));
        }
        // Every choose event from a row, not only the first, calls openEdit, which recounts the
        // selection and refreshes the labels.
        cacheAdapter.setOnChoseListener(new CacheAdapter.OnChoseListener() {
            @Override
            public void onChose() {
                openEdit();
            }
        });
    }


    @Override
    public void onError(Throwable e, Object type) {
        if (e != null) {
            ToastUtils.showT(e.getMessage());
        }
    }

    public void update(List<VideoCache> list) {
        list_video_cache.clear();
        list_video_cache.addAll(list);
        // Before initView has run there is no adapter yet. The data stays in the list and initData
        // later builds the adapter on it.
        if (cacheAdapter == null) {
            return;
        }
        cacheAdapter.notifyDataSetChanged();
    }

    /**
     * Counts chosen entries and checks whether all are chosen. Example: 3 entries with 2 chosen
     * gives the delete label with "(2)" and the select-all text. An empty list counts as all
     * chosen, so it shows the clear-selection text and a plain delete label.
     */
    public void openEdit() {
        mEdit.setVisibility(View.VISIBLE);
        boolean isAll = true;
        int chose_count = 0;
        for (int i = 0; i < list_video_cache.size(); i++) {
            if (!list_video_cache.get(i).isIs_chose()) {
                isAll = false;
            } else {
                chose_count += 1;
            }
        }
        if (chose_count > 0) {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + chose_count + ")");
        } else {
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        }
        if (isAll) {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
        } else {
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
        }
        cacheAdapter.setIs_edit(true);
        cacheAdapter.notifyDataSetChanged();
    }


    /**
     * Needs initView to have run, since it uses mEdit and cacheAdapter without null checks. It
     * clears every is_chose flag before leaving edit mode.
     */
    public void closeEdit() {
        mEdit.setVisibility(View.GONE);
        for (int i = 0; i < list_video_cache.size(); i++) {
            list_video_cache.get(i).setIs_chose(false);
        }
        cacheAdapter.setIs_edit(false);
        cacheAdapter.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void choseAll() {
        // Works as a toggle. When every entry is chosen, which also holds for an empty list, it
        // clears them all. Otherwise it chooses them all, and the delete label shows the full list
        // size.
        boolean isAll = true;
        for (int i = 0; i < list_video_cache.size(); i++) {
            if (!list_video_cache.get(i).isIs_chose()) {
                isAll = false;
                break;
            }
        }
        if (isAll) {//取消全选
            for (int i = 0; i < list_video_cache.size(); i++) {
                list_video_cache.get(i).setIs_chose(false);
            }
            cacheAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Select_All));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        } else {//全选
            for (int i = 0; i < list_video_cache.size(); i++) {
                list_video_cache.get(i).setIs_chose(true);
            }
            cacheAdapter.notifyDataSetChanged();
            mChoseAll.setText(ArmsUtils.getString(getContext(), R.string.String_Clean_Select));
            mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete) + "(" + list_video_cache.size() + ")");
        }
    }

    /**
     * 删除选中
     */
    private void delChose() {
        ArrayList<VideoCache> list = new ArrayList<>();
        for (int i = 0; i < list_video_cache.size(); i++) {
            if (list_video_cache.get(i).isIs_chose()) {
                list.add(list_video_cache.get(i));
            }
        }
        // With nothing chosen, the label and the cache are left untouched.
        if (list.size() == 0) {
            return;
        }
        mDel.setText(ArmsUtils.getString(getContext(), R.string.String_Delete));
        // Entries are not removed from list_video_cache here.
        TasksManager.getImpl().deleteCache(list);
    }

    @OnClick({R.id.tv_chose_all, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_all:
                choseAll();
                break;

            case R.id.tv_del:
                delChose();
                break;
        }
    }


}
