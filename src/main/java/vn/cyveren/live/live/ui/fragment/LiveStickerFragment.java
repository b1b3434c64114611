/*
 * Shows a five-column grid of stickers, passes taps to a caller-supplied callback, and starts
 * downloads for items that have a resource. setData must run before the view is created, because
 * onViewCreated attaches and configures the adapter that setData builds. Between onCreateView and
 * onDestroyView, download progress and completion arrive as main-thread EventBus events and are
 * written back into the shared sticker list, looked up by each item's id.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.labcv.effect.adapter.SelectItemRVAdapter;
import com.bytedance.labcv.effect.model.FilterItem;
import com.bytedance.labcv.effect.model.StickerItem;
import com.bytedance.labcv.effect.utils.OnStickerDownloadListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.DownLoadFinishBus;
import vn.cyveren.live.eventbus.DownLoadingBus;
import vn.cyveren.live.live.task.StickerTasksManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.net.ServerSetting;

public class LiveStickerFragment extends Fragment implements SelectItemRVAdapter.OnItemClickListener<StickerItem> {
    /**
     * Receives tapped items; while it is null, taps are dropped.
     */
    private StickerFragmentCallback mCallback;
    private SelectItemRVAdapter mAdapter;
    private RecyclerView mRvSticker;
    protected int mType;
    /**
     * Same list instance the adapter shows; events use an item's id as its index here, so ids must
     * match list positions.
     */
    List<StickerItem> mStickerItems;

    private int mTag = 0;

    /**
     * With tag 0, progress events are ignored and finished downloads are appended;
     * otherwise the matching item is updated in place.
     */
    public void setmTag(int mTag) {
        this.mTag = mTag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        // Paired with the unregister in onDestroyView, so download events reach this fragment only
        // while it has a view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRvSticker = view.findViewById(R.id.rv_sticker);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
        mRvSticker.setLayoutManager(layoutManager);
        // mAdapter is created in setData and is used again on the next line, so setData has to
        // have run first.
        mRvSticker.setAdapter(mAdapter);
        mAdapter.setOnStickerDownloadListener(new OnStickerDownloadListener() {
            @Override
            public void onDownload(FilterItem filterItem) {
                downLoadSticker(filterItem);
            }
        });
    }


    /**
     * 下载对应资源
     */
    private void downLoadSticker(FilterItem filterItem) {
        //is empty resource download
        if (!ArmsUtils.isStringNotEmpty(filterItem.getResource())) {
            // isStringNotEmpty is true for a non-empty text: an item without a resource (the "none"
            // entry) has nothing to download.
            return;
        }
        // The item's name serves as both the task key and the archive file name, so a name such as
        // cat gives a path ending in cat.zip.
        String sticker_path = ServerSetting.url("https://sticker-assets.example/dy-stickers/" + filterItem.getName() + ".zip");
        StickerTasksManager.getImpl().addDownLoadTask(filterItem.getName(), sticker_path, filterItem);
    }


    /**
     * Keeps the existing adapter across calls and only replaces its data; a new adapter is
     * attached at once if the view exists, otherwise onViewCreated attaches it later.
     */
    public LiveStickerFragment setData(Context context, final List<StickerItem> mStickerItems, StickerFragmentCallback callback) {
        this.mCallback = callback;
        if (mAdapter == null) {
            mAdapter = new SelectItemRVAdapter(context);
            if (mRvSticker != null) {
                mRvSticker.setAdapter(mAdapter);
            }
        }
        this.mStickerItems = mStickerItems;
        mAdapter.setData(this.mStickerItems, this);
        return this;
    }

    public LiveStickerFragment setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public void onItemClick(StickerItem item, int position) {
        if (mCallback != null) {
            mCallback.onItemClick(item);
        }
    }

    /**
     * Does nothing until setData has created the adapter.
     */
    public void setSelected(int childPosition) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setSelect(childPosition);
    }

    public interface StickerFragmentCallback {
        void onItemClick(StickerItem stickerItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoading(DownLoadingBus stickerDownBus) {
        // With tag 0 there is no item to update in place, so progress is ignored.
        if (mTag == 0) return;
        if (mAdapter == null) {
            return;
        }
        if (stickerDownBus.event instanceof FilterItem) {
            FilterItem data = (FilterItem) stickerDownBus.event;
            // The id is the list index, e.g. id 3 updates the fourth sticker and redraws only that
            // cell; every progress event sets status 1.
            mStickerItems.get(data.getId()).setProgress(stickerDownBus.progress);
            mStickerItems.get(data.getId()).setStatus(1);
            mAdapter.notifyItemChanged(data.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadFinish(DownLoadFinishBus stickerDownBus) {
        if (mAdapter == null) {
            return;
        }
        if (stickerDownBus.event instanceof FilterItem) {
            FilterItem data = (FilterItem) stickerDownBus.event;
            // Tag 0 appends a new item with status 2 and redraws the whole grid; any other tag
            // marks the item at index id as complete at progress 100.
            if (mTag == 0) {
                mStickerItems.add(new StickerItem(data.getId(),
                        data.getTitle(),
                        data.getIcon(),
                        data.getResource(),
                        data.getName(), 2));
                mAdapter.notifyDataSetChanged();
            } else {
                mStickerItems.get(data.getId()).setProgress(100);
                mStickerItems.get(data.getId()).setStatus(2);
                mAdapter.notifyItemChanged(data.getId());
            }
        }
    }
}
