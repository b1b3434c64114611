/*
 * Shows one tab's stickers in a grid and reports picks and button taps to the callback passed to
 * setData. bind() is the only place that fills the grid. It runs from both setData and
 * onViewCreated but does work only once the adapter and the tab item both exist, so either call
 * order ends with a filled grid. Before filling, it marks as ready the items whose sticker file is
 * already on disk.
 */
package com.bytedance.labcv.effect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.labcv.common.utils.ToastUtils;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.adapter.SelectItemRVAdapter;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.FilterItem;
import com.bytedance.labcv.effect.model.StickerItem;
import com.bytedance.labcv.effect.utils.OnStickerDownloadListener;

import java.io.File;

/**
 * Sticker board of one tab: the tab's stickers in a 5-column grid with close and photo buttons.
 * Stickers whose files are already in the sticker bundle are selectable; this board downloads none,
 * so tapping a missing one only says so. setData may come before or after the view exists.
 */
public class SingleTabStickerFrament extends Fragment implements SelectItemRVAdapter.OnItemClickListener<StickerItem>,
        View.OnClickListener {

    public interface SingleTabStickerFragmentCallback {
        void onStickerSelected(StickerItem item);

        void onClickEvent(View view);
    }

    private StickerDataManager.StickerTabItem mTabItem;
    private SingleTabStickerFragmentCallback mCallback;
    private SelectItemRVAdapter<StickerItem> mAdapter;
    private boolean mShowControls = true;

    /** Pages of a MultiTabStickerFragment leave the buttons to the tab board. */
    void setShowControls(boolean show) {
        mShowControls = show;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.labcv_fragment_sticker_board, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With controls off the whole button row is gone, though its listeners are still set
        // below.
        view.findViewById(R.id.labcv_ll_board_controls).setVisibility(mShowControls ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_close_board).setOnClickListener(this);
        view.findViewById(R.id.iv_record_board).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_sticker);
        // With 5 columns, 12 stickers fill two full rows and two cells of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        mAdapter = new SelectItemRVAdapter<>(getContext());
        // The adapter calls this for an item that is not ready. Nothing is downloaded: the item is
        // put back to status 0, a toast says so, and the list is redrawn so it shows as not
        // downloaded again.
        mAdapter.setOnStickerDownloadListener(new OnStickerDownloadListener() {
            @Override
            public void onDownload(FilterItem item) {
                item.setStatus(0);
                ToastUtils.show(getString(R.string.labcv_sticker_not_downloaded));
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
        bind();
    }

    public void setData(StickerDataManager.StickerTabItem tabItem, SingleTabStickerFragmentCallback callback) {
        mTabItem = tabItem;
        mCallback = callback;
        bind();
    }

    private void bind() {
        // Returns early until both the view and the data are present. Whichever of setData and
        // onViewCreated runs later does the binding.
        if (mAdapter == null || mTabItem == null) {
            return;
        }
        EffectResourceHelper resources = new EffectResourceHelper(requireContext());
        for (StickerItem item : mTabItem.stickerItems) {
            // Only items at status 0 that have a resource path are checked. Items at 1 or 2 keep
            // their status, and a null resource is never looked up. A file found on disk moves the
            // item to 2.
            if (item.getStatus() == 0 && item.getResource() != null
                    && new File(resources.getStickerPath(item.getResource())).exists()) {
                item.setStatus(2);
            }
        }
        // The adapter gets the tab's own item list, with this fragment as the click listener.
        mAdapter.setData(mTabItem.stickerItems, this);
    }

    /** Selects the first item (no sticker) again; the effect itself is reset by the activity. */
    public void resetDefault() {
        if (mAdapter != null) {
            mAdapter.setSelect(0);
        }
    }

    @Override
    public void onItemClick(StickerItem item, int position) {
        // The position is ignored; only the item is passed on.
        if (mCallback != null) {
            mCallback.onStickerSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view is passed on unchanged, so the receiver can tell close from photo by its
        // id.
        if (mCallback != null) {
            mCallback.onClickEvent(v);
        }
    }
}
