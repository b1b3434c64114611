/*
 * Recycler adapter for tiles with a single selected index, a highlight background and a rounded
 * icon; subclasses reuse `setSelect` and `onBindViewHolderInternal`. The default binding casts
 * each item to `FilterItem` and uses its download status: 0 is not downloaded, 1 is downloading
 * and 2 is downloaded. A tap on status 0 sets status 1 and hands the item to the download
 * listener. A tap on status 2 selects the row and reports it. The download icon and progress bar
 * follow the same status.
 */
package com.bytedance.labcv.effect.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.labcv.common.utils.CommonUtils;
import com.bytedance.labcv.common.utils.DensityUtils;
import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.model.FilterItem;
import com.bytedance.labcv.effect.utils.OnStickerDownloadListener;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.io.File;
import java.util.List;

public class SelectItemRVAdapter<T> extends RecyclerView.Adapter<SelectItemRVAdapter.ViewHolder> {

    public static final String RESOURCE = "resource";
    private OnStickerDownloadListener onStickerDownloadListener;


    /**
     * The selected row index starts at 0; subclasses compare it with the bound position to pick
     * the highlight.
     */
    protected int mSelect = 0;
    private Context mContext;
    private List<T> mItemList;
    private OnItemClickListener mListener;
    public void setOnStickerDownloadListener(OnStickerDownloadListener onStickerDownloadListener){
        this.onStickerDownloadListener = onStickerDownloadListener;
    }
    public SelectItemRVAdapter(Context context) {
        mContext = context;
    }

    public SelectItemRVAdapter(Context context, List<T> items, final OnItemClickListener listener) {
        mContext = context;
        mItemList = items;
        mListener = listener;
    }

    /**
     * Rebinds only the old and new rows; for example, going from 2 to 5 refreshes rows 2 and 5,
     * and selecting the current index does nothing.
     */
    public void setSelect(int select) {
        if (mSelect != select) {
            int formerPosition = mSelect;
            mSelect = select;
            notifyItemChanged(formerPosition);
            notifyItemChanged(mSelect);
        }

    }

    public int getSelect() {
        return mSelect;
    }

    /**
     * Replaces the list and refreshes every row; `mSelect` is kept as it was, even if the new list
     * is shorter.
     */
    public void setData(List<T> items, final OnItemClickListener listener) {
        mItemList = items;
        mListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The default binding requires items to be `FilterItem`; a subclass holding other types
        // must override this method.
        final FilterItem item = (FilterItem) mItemList.get(position);
        onBindViewHolderInternal(holder, mSelect == position, item.getIcon(), item.getTitle());
        holder.cPb.setProgressFormatter(null);
        switch(item.getStatus()){
            case 0://未下载
                // Status 0 is not downloaded: a tap starts the download.
                holder.itemView.setOnClickListener(view -> {
                    // Rapid repeat taps are dropped before any state changes.
                    if (CommonUtils.isFastClick()) {
                        LogUtils.e("too fast click");
                        return;
                    }
                    // The status changes before the listener is called, but the row is not rebound
                    // here, so the progress bar appears on the next bind.
                    item.setStatus(1);
                    if(SelectItemRVAdapter.this.onStickerDownloadListener != null){
                        SelectItemRVAdapter.this.onStickerDownloadListener.onDownload(item);
                    }

                });
                break;
            case 1:
                //下载中
                holder.itemView.setOnClickListener(null);
                break;
            case 2:
                //已下载
                holder.itemView.setOnClickListener(view -> {
                    if (CommonUtils.isFastClick()) {
                        LogUtils.e("too fast click");
                        return;
                    }
                    // `position` is the index captured when the row was bound.
                    setSelect(position);
                    mListener.onItemClick(item, position);

                });
                break;
        }

        onBindViewHolderDownStatus(holder,item);

    }

    protected void onBindViewHolderInternal(ViewHolder holder, boolean isSelected, int iconId, String title) {
        if (isSelected) {
            holder.ll.setBackgroundResource(R.drawable.bg_item_focused);
        } else {
            holder.ll.setBackgroundResource(R.drawable.bg_item_unselect_selector);
        }

        // Loads the icon resource with 4dp rounded corners; the dp-to-px result is truncated to an
        // int.
        Glide.with(holder.iv)
                .load(iconId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dp2px(mContext, 4))))
                .into(holder.iv);
    }

    /**
     * 根据下载状态显示下载图标或进度条
     * @param holder
     * @param item
     */
    protected void onBindViewHolderDownStatus(ViewHolder holder, FilterItem item) {
        Log.e("progress","检测下载状态,"+item.getStatus()+item.getName());

        // An item with no resource needs no download, so both indicators are hidden whatever its
        // status.
        if(item.getResource() == null) {//不需要下载
            holder.iv_download.setVisibility(View.GONE);
            holder.cPb.setVisibility(View.GONE);
        } else {
            switch(item.getStatus()){
                case 0:
                    //未下载
                    holder.iv_download.setVisibility(View.VISIBLE);
                    holder.cPb.setVisibility(View.GONE);
                    break;
                case 1:
                    //下载中
                    holder.iv_download.setVisibility(View.GONE);
                    holder.cPb.setVisibility(View.VISIBLE);
                    // While downloading, the bar shows the item's stored progress, and it updates
                    // only when the row is rebound.
                    holder.cPb.setProgress(item.getProgress());
                    Log.e("progress","我设置值了哦,"+item.getProgress());
                    break;
                case 2:
                    //已下载
                    holder.iv_download.setVisibility(View.GONE);
                    holder.cPb.setVisibility(View.GONE);
                    break;
            }
        }
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setProgress(ViewHolder holder, int position) {
        holder.cPb.setProgress(20);
    }

    /**
     * Checks for `<external files dir "assets">/resource/StickerResource.bundle/<resource>` on
     * disk and returns false when the item has no resource.
     */
    private boolean isExit(FilterItem item){
        if(item.getResource() == null){
            return false;
        } else {
            //本地是否存在
            File stickerRoot = new File(getResourcePath());
            File onlineStickerRoot = new File(stickerRoot, "StickerResource.bundle");
            File itemSticker = new File(onlineStickerRoot, item.getResource());
            return itemSticker.exists();
        }
    }
    private String getResourcePath(){
        // `getExternalFilesDir` can return null when external storage is unavailable, and this
        // line then throws.
        return mContext.getExternalFilesDir("assets").getAbsolutePath() + File.separator + RESOURCE;
    }
    /**
     * Caches the views of the `item_select` layout: the background container, the icon, the
     * download marker and the circular progress bar.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;
        ImageView iv;
        ImageView    iv_download;
        CircleProgressBar cPb;

        ViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll_item);
            iv = itemView.findViewById(R.id.iv_item);
            iv_download = itemView.findViewById(R.id.iv_download);
            cPb = itemView.findViewById(R.id.line_progress);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
