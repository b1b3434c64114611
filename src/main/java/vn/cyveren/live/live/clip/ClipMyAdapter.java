/*
 * Fills each item_clip_my row from a ClipInfo: cover and avatar images through GlideUtils, the
 * formatted duration, a relative creation time, the view count and the creator text. The status
 * label takes its color and text from status 0, 1 or 2. Tapping that label reports the row's
 * current layout position, not the item itself, through the optional IDialogListener, so the
 * receiver has to look the clip up in the adapter data.
 */
package vn.cyveren.live.live.clip;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.ClipInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class ClipMyAdapter extends BaseQuickAdapter<ClipInfo,BaseViewHolder> {

    /**
     * Raw type; it receives the row position as an Integer. It stays null until setiDialogListener
     * is called, and until then taps on the status label do nothing.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener){
        this.iDialogListener=iDialogListener;
    }

    public ClipMyAdapter(@Nullable List<ClipInfo> data) {
        super(R.layout.item_clip_my,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClipInfo item) {
        GlideUtils.setImage(getContext(),item.getCoverUrl(),R.color.black,(ImageView) helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_duration, ArmsUtils.timeToString2(item.getDuration()));
        helper.setText(R.id.tv_avatar_name,item.getAnchorName());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getCreateTime()));
        helper.setText(R.id.tv_view_count,ArmsUtils.computerHot(item.getClickCount()));
        // Without a user model, the avatar and name views are not touched during this bind.
        if(item.getUserModel()!=null){
            GlideUtils.setImage(getContext(),item.getUserModel().getAvatar(),R.mipmap.ic_default_avatar,(ImageView) helper.getView(R.id.civ_avatar));
            helper.setText(R.id.tv_name,item.getUserModel().getNickName());
        }
        helper.setText(R.id.tv_live_name,item.getCategory());
        helper.setText(R.id.tv_live_type,ArmsUtils.getString(getContext(),R.string.String_live_now_2));
        helper.setText(R.id.tv_content,ArmsUtils.getString(getContext(),R.string.String_Create_by)+" "+item.getCreator());
        // A status other than 0, 1 or 2 sets neither the background nor the text of the label.
        switch (item.getStatus()){
            case 0:
                helper.setBackgroundResource(R.id.tv_clip_type,R.drawable.shape_corner_blue_15_0cb8ff);
                helper.setText(R.id.tv_clip_type,ArmsUtils.getString(getContext(),R.string.String_Pending));
                break;
            case 1:
                helper.setBackgroundResource(R.id.tv_clip_type,R.drawable.shape_corner_yellow_15_ff5f20);
                helper.setText(R.id.tv_clip_type,ArmsUtils.getString(getContext(),R.string.String_Canceled));
                break;
            case 2:
                helper.setBackgroundResource(R.id.tv_clip_type,R.drawable.shape_corner_green_15);
                helper.setText(R.id.tv_clip_type,ArmsUtils.getString(getContext(),R.string.String_Published));
                break;
        }
        // A new listener is attached on every bind, and getLayoutPosition is read at click time,
        // so it gives the row's position at the moment of the tap.
        helper.getView(R.id.tv_clip_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iDialogListener!=null){
                    iDialogListener.onDialogConfirm(helper.getLayoutPosition());
                }
            }
        });
    }
}
