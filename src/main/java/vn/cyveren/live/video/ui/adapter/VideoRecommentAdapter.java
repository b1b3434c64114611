/*
 * Binds recommended videos into rows with thumbnail, title, category, view count and duration.
 * Tapping a row opens the video through ArmsUtils.goVideo, and paid videos carry a localized paid
 * tag.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.VideoInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class VideoRecommentAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public VideoRecommentAdapter(List<VideoInfo> data) {
        super(R.layout.item_video_recomment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.color.black,
                (ImageView) helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_cateory, ArmsUtils.getCateoryTitle(item.getCategoryid()));
        // Formatted by ArmsUtils.computerHot, the same helper the other video adapters use for
        // their counts.
        helper.setText(R.id.tv_view_count, ArmsUtils.computerHot(item.getWatchCount()));
        helper.setText(R.id.tv_duration, ArmsUtils.timeToString2(item.getDuration()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.goVideo(getContext(), item);
            }
        });
        // isPaid 0 hides the tag and 1 shows it with the String_Paid text. Any other value touches
        // neither visibility nor text, so a recycled row keeps what its previous item set.
        switch (item.getIsPaid()) {
            case 0:
                helper.setVisible(R.id.tv_room_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Paid));
                break;
        }
    }
}
