/*
 * Binds VideoInfo items to item_video rows and forwards taps. Each row shows a paid badge, watch
 * count, duration, title, author nickname, a views-and-age line, a thumbnail and an authentication
 * mark. A tap that passes ArmsUtils.canClick is sent with its item to the IDialogListener.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class ItemVideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Receives the tapped VideoInfo through onDialogConfirm; while it is null, taps are ignored.
     */
    IDialogListener iDialogListener;

    public ItemVideoAdapter(List<VideoInfo> data) {
        super(R.layout.item_video, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {

        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoInfo item) {
        // isPaid 0 hides the badge and 1 shows String_Paid; other values leave the badge as it
        // was.
        switch (item.getIsPaid()) {
            case 0:
                helper.setVisible(R.id.tv_room_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Paid));
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_watch_count, ArmsUtils.computerHot(item.getWatchCount()));
        helper.setText(R.id.tv_video_time, ArmsUtils.timeToString2(item.getDuration()));
        helper.setText(R.id.tv_sub_title, item.getTitle());
        // The author is dereferenced here and again for authentic below, so it must not be null.
        helper.setText(R.id.tv_second_title, item.getAuthor().getNickName());
        // Joins the raw watch count, the String_Views text and FormatCurrentData's range for the
        // creation time. Unlike tv_watch_count, the count here does not go through
        // ArmsUtils.computerHot.
        helper.setText(R.id.tv_watch_time, item.getWatchCount()+ArmsUtils.getString(getContext(), R.string.String_Views)
                +FormatCurrentData.getTimeRange(item.getCreateTime()));
        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.iv_thumb));
        // Rebound on every convert so the click always carries the item currently shown in the
        // row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击
                if (!ArmsUtils.canClick()) return;

                if (ItemVideoAdapter.this.iDialogListener != null) {
                    ItemVideoAdapter.this.iDialogListener.onDialogConfirm(item);
                }
            }
        });
        // Only authentic == 1 shows the mark; every other value hides it, so a recycled row is
        // reset either way.
        if (item.getAuthor().getAuthentic() == 1){
            helper.setVisible(R.id.iv_authentic,true);
        }else {
            helper.setVisible(R.id.iv_authentic,false);
        }
    }
}
