/*
 * Lists video entries with thumbnail, title, author, category, view count and duration, plus a
 * selection toggle shown only in edit mode. The check state lives on each VideoInfo. Tapping the
 * toggle flips item.isCheck, swaps the icon in place and then notifies OnChoseListener, so the
 * selection is kept on the items themselves.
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

public class VideoPlayListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    /**
     * Edit-mode flag shared by all rows. Change it through setEdit so every visible row is
     * rebound.
     */
    boolean isEdit;

    public VideoPlayListAdapter(List<VideoInfo> data) {
        super(R.layout.item_video_play_list, data);
    }

    public interface OnChoseListener {
        void onChose();
    }

    private OnChoseListener onChoseListener;

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.color.black,
                (ImageView) helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_nickname, item.getAuthor().getNickName());
        helper.setText(R.id.tv_cateory, ArmsUtils.getCateoryTitle(item.getCategoryid()));
        helper.setText(R.id.tv_view_count, ArmsUtils.computerHot(item.getWatchCount()));
        helper.setText(R.id.tv_duration, ArmsUtils.timeToString2(item.getDuration()));
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set_pre);
        } else {
            helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set);
        }
        // The handler updates the bound holder directly instead of calling notify, so the icon
        // changes at once without a rebind. The listener is told after the flag has flipped.
        helper.getView(R.id.rl_chose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheck()) {
                    helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set);
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                    helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set_pre);
                }
                if (onChoseListener != null) {
                    onChoseListener.onChose();
                }
            }
        });
        // Outside edit mode the toggle is GONE and takes no space. setVisible(true) makes it
        // visible again when edit mode is on.
        if (isEdit) {
            helper.setVisible(R.id.rl_chose, true);
        } else {
            helper.setGone(R.id.rl_chose, true);
        }
        // The verified badge shows only when getAuthentic() is exactly 1; any other value hides
        // it.
        if (item.getAuthor().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }
    }
}
