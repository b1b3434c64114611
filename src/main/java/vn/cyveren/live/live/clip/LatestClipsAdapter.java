/*
 * Binds each ClipInfo into an item_latest_clips row: cover image, view count, duration, title,
 * category and creation time, with every row forced to the width given through setWidth.
 */
package vn.cyveren.live.live.clip;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LatestClipsAdapter extends BaseQuickAdapter<ClipInfo, BaseViewHolder> {
    /**
     * Stays at 0 until setWidth is called, and every bind builds the row's width from it, so
     * setWidth must be called before rows are bound.
     */
    private int width;

    public LatestClipsAdapter(@Nullable List<ClipInfo> data) {
        super(R.layout.item_latest_clips, data);
    }

    public void setWidth(int width) {
        this.width  = width;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClipInfo data) {
        // Replaces the row's layout params on every bind, using a fixed width and a height that
        // wraps its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(layoutParams);
        GlideUtils.setImage(getContext(),data.getCoverUrl(),(ImageView) helper.getView(R.id.iv_thumb));
        // Concatenating with "" makes the count a String, so it is not taken for a string resource
        // id by an int setText overload.
        helper.setText(R.id.tv_watch_count,"" + data.getClickCount());
        // The duration is formatted as a time string by ArmsUtils.
        helper.setText(R.id.tv_video_time, ArmsUtils.timeToString2(data.getDuration()));
        helper.setText(R.id.tv_sub_title,data.getTitle());
        // When the category is null, this bind clears the label's text.
        if (data.getCategory() != null) {
            helper.setText(R.id.game_type,data.getCategory());
        } else {
            helper.setText(R.id.game_type, "");
        }
        // The creation time is formatted by ArmsUtils.formatTime3 before it is shown.
        helper.setText(R.id.tv_create_time, ArmsUtils.formatTime3((data.getCreateTime())));
    }
}
