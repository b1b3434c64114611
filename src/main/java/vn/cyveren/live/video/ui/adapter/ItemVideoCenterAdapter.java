/*
 * Binds VideoInfo items to item_center_video rows and forwards taps. Each row shows a paid badge,
 * category title, relative creation time, watch count, duration, title and thumbnail. A tap that
 * passes ArmsUtils.canClick hands the item to the IDialogListener.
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

public class ItemVideoCenterAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Receives the tapped VideoInfo through onDialogConfirm; while it is null, taps are ignored.
     */
    IDialogListener iDialogListener;

    public ItemVideoCenterAdapter(List<VideoInfo> data) {
        super(R.layout.item_center_video, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {

        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoInfo item) {
        // isPaid 0 hides the badge and 1 shows String_Paid; any other value keeps the badge's
        // current state.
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

        // A null category clears game_type, so a recycled row does not show a previous
        // category.
        if (item.getCategory()!=null) {
            helper.setText(R.id.game_type, item.getCategory().getTitle());
        } else {
            helper.setText(R.id.game_type, "");
        }
        // FormatCurrentData.getTimeRange turns the creation time into the text shown in
        // tv_create_time.
        helper.setText(R.id.tv_create_time,FormatCurrentData.getTimeRange(item.getCreateTime()));

        helper.setText(R.id.tv_watch_count, ArmsUtils.computerHot(item.getWatchCount()));
        helper.setText(R.id.tv_video_time, ArmsUtils.timeToString2(item.getDuration()));
        helper.setText(R.id.tv_sub_title, item.getTitle());


        // Uses the GlideUtils overload without the ic_default_img placeholder that the other
        // adapters pass.
        GlideUtils.setImage(getContext(), item.getThumbUrl(), (ImageView) helper.getView(R.id.iv_thumb));

        // Rebound each time so the click carries the item currently bound to this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击
                if (!ArmsUtils.canClick()) return;

                if (ItemVideoCenterAdapter.this.iDialogListener != null) {
                    ItemVideoCenterAdapter.this.iDialogListener.onDialogConfirm(item);
                }
            }
        });
    }
}
