/*
 * Binds VideoInfo items to the same item_video layout as ItemVideoAdapter but fills only the paid
 * badge, watch count, duration, title and thumbnail. A tap that passes ArmsUtils.canClick goes to
 * the IDialogListener with its item.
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
import vn.cyveren.live.utils.GlideUtils;

public class ItemVideoAdapter2 extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Receives the tapped VideoInfo through onDialogConfirm; while it is null, taps do nothing.
     */
    IDialogListener iDialogListener;

    public ItemVideoAdapter2(List<VideoInfo> data) {
        super(R.layout.item_video, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {

        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoInfo item) {
        // isPaid 0 hides the badge and 1 shows String_Paid; other values leave it unchanged.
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
        // tv_second_title, tv_watch_time and iv_authentic in item_video are never set by this
        // adapter, so they keep what the layout inflates.
        helper.setText(R.id.tv_sub_title, item.getTitle());


        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.iv_thumb));
        // Set on each bind so the listener captures the item now in this recycled row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击
                if (!ArmsUtils.canClick()) return;

                if (ItemVideoAdapter2.this.iDialogListener != null) {
                    ItemVideoAdapter2.this.iDialogListener.onDialogConfirm(item);
                }
            }
        });

    }
}
