/*
 * Binds VideoInfo items to user-centre video rows: paid badge, watch count, duration, title,
 * author nickname and avatar, creation time and thumbnail. A tap that ArmsUtils.canClick allows
 * hands the tapped item to the IDialogListener set through setiDialogListener.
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

public class ItemUserCenterVideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    /**
     * Receives the tapped VideoInfo through onDialogConfirm; while it is null, taps do nothing.
     */
    IDialogListener iDialogListener;

    public ItemUserCenterVideoAdapter(List<VideoInfo> data) {
        super(R.layout.item_user_center_video, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {


        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoInfo item) {
        // isPaid 0 hides the badge and 1 shows it with the String_Paid text. Any other value
        // leaves the badge as the row last had it.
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
        // getAuthor() is dereferenced here and for the avatar below without a check, so every item
        // needs an author.
        helper.setText(R.id.tv_nickname, item.getAuthor().getNickName());
        helper.setText(R.id.tv_watch_time, ArmsUtils.formatTime3(item.getCreateTime()));
        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.iv_thumb));
        GlideUtils.setImage(getContext(), item.getAuthor().getAvatar(), R.mipmap.ic_default_img,
                (ImageView) helper.getView(R.id.iv_avatar));
        // A new listener is set on each bind so it captures the item the recycled row now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击
                if (!ArmsUtils.canClick()) return;

                // The listener gets the whole item rather than a position, so later changes to the
                // list cannot point it at the wrong entry.
                if (ItemUserCenterVideoAdapter.this.iDialogListener != null) {
                    ItemUserCenterVideoAdapter.this.iDialogListener.onDialogConfirm(item);
                }
            }
        });

    }
}
