/*
 * Binds LiveInfo entries into horizontal item_live_hor cells, showing a room-type tag, title,
 * formatted hot value, thumbnail and anchor avatar. Each has a default placeholder image. A tap
 * passes the item to IDialogListener.onDialogConfirm after the ArmsUtils.canClick throttle.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemLiveHorAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {
    IDialogListener iDialogListener;

    public ItemLiveHorAdapter(List<LiveInfo> list) {
        super(R.layout.item_live_hor, list);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfo item) {
        //房间类型 0公开，1私密，2收费
        switch (item.getRoomType()) {
            // Room types outside 0–2 leave the recycled tag untouched.
            case 0:
                helper.setVisible(R.id.tv_room_type, false);
                break;
            case 1:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Private));
                break;
            case 2:
                helper.setVisible(R.id.tv_room_type, true);
                helper.setText(R.id.tv_room_type, ArmsUtils.getString(getContext(), R.string.String_Paid));
                break;
        }
        helper.setText(R.id.tv_sub_title, item.getTitle());
        // Hot goes through ArmsUtils.computerHot, which returns the display text, instead of
        // String.valueOf.
        helper.setText(R.id.tv_live_hot, ArmsUtils.computerHot(item.getHot()));
        GlideUtils.setImage(getContext(), item.getThumb(),R.mipmap.ic_default_img, helper.getView(R.id.iv_thumb));
        // The anchor is read without a null check, so every item needs one.
        GlideUtils.setImage(getContext(), item.getAnchor().getAvatar(), R.mipmap.ic_default_avatar, helper.getView(R.id.user_avatar));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that canClick rejects is dropped before the listener is consulted.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });
    }
}
