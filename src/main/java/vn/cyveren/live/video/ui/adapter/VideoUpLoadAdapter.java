/*
 * Binds a user's uploaded videos into rows showing thumbnail, title, relative creation time,
 * category, paid tag, view/like/comment counts and duration. Each row has two buttons: delete
 * passes the item to iDialogListener and edit passes it to iDialogEditListener, both through
 * onDialogConfirm, so the host decides what each does. The constructor picks the row layout and
 * the page type, and page type 3 relabels the edit button as upload.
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

public class VideoUpLoadAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    /**
     * Receives the item when its delete button is tapped; nothing happens while it is unset.
     */
    private IDialogListener iDialogListener;
    private IDialogListener iDialogEditListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public void setiDialogEditListener(IDialogListener iDialogEditListener) {
        this.iDialogEditListener = iDialogEditListener;
    }

    /**
     * Stays 0 with the one-argument constructor; only the value 3 changes binding.
     */
    int mPageType;

    public VideoUpLoadAdapter(List<VideoInfo> data) {
        super(R.layout.item_video_upload, data);
    }

    /**
     * Uses the item_edit_upload layout instead of item_video_upload, and stores type as mPageType.
     */
    public VideoUpLoadAdapter(List<VideoInfo> data, int type) {
        super(R.layout.item_edit_upload, data);
        this.mPageType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        GlideUtils.setImage(getContext(), item.getThumbUrl(), R.color.black,
                (ImageView) helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getCreateTime()));
        helper.setText(R.id.tv_cateory, ArmsUtils.getCateoryTitle(item.getCategoryid()));
        // Same paid-tag rule as the recommend list: 0 hides the tag, 1 shows String_Paid, and
        // other values leave the view as it was.
        switch (item.getIsPaid()) {
            case 0:
                helper.setVisible(R.id.tv_room_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Paid));
                break;
        }
        helper.setText(R.id.tv_view_count, ArmsUtils.computerHot(item.getWatchCount()));
        helper.setText(R.id.tv_like_count, ArmsUtils.computerHot(item.getLikeCount()));
        helper.setText(R.id.tv_comment_count, ArmsUtils.computerHot(item.getCommentCount()));
        helper.setText(R.id.tv_duration, ArmsUtils.timeToString2(item.getDuration()));

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });
        // mPageType is fixed per adapter, so either every row is relabelled or none is, and
        // recycled rows never mix labels.
        if (mPageType == 3) {
            helper.setText(R.id.tv_edit, ArmsUtils.getString(getContext(), R.string.String_Upload));
        }
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogEditListener != null) {
                    iDialogEditListener.onDialogConfirm(item);
                }
            }
        });
    }
}
