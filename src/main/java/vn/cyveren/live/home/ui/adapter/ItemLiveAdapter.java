/*
 * Binds LiveInfo entries into item_live cells, showing a room-type tag, a PK icon, the anchor
 * name, title, raw hot count, thumbnail and authentication badge. Tapping a cell passes the item
 * to IDialogListener.onDialogConfirm, but only when ArmsUtils.canClick allows it, so rapid repeat
 * taps are dropped. Visibility is set on every bind because recycled cells keep whatever the
 * previous item left.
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

public class ItemLiveAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {
    IDialogListener iDialogListener;

    public ItemLiveAdapter(List<LiveInfo> list) {
        super(R.layout.item_live, list);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfo item) {
        //房间类型 0公开，1私密，2收费
        switch (item.getRoomType()) {
            // A roomType outside 0–2 matches no case and leaves the tag's visibility and text as
            // the recycled cell had them.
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
        // PK icon only for status 3 with a valid pkid
        switch (item.getPkStatus()) {
            // A pkStatus outside 0–3 matches no case and leaves the icon's visibility unchanged.
            case 0:
                helper.setVisible(R.id.iv_status_pk, false);
                break;
            case 1:
                helper.setVisible(R.id.iv_status_pk, false);
                break;
            case 2:
                helper.setVisible(R.id.iv_status_pk, false);
                break;
            case 3:
                // For example, pkStatus 3 with pkid 0 hides the icon, and pkid 5 shows it.
                if (item.getPkid() > 0) {
                    helper.setVisible(R.id.iv_status_pk, true);
                } else {
                    helper.setVisible(R.id.iv_status_pk, false);
                }
                break;
        }

        // getAnchor is dereferenced without a null check here and for the badge below, so each
        // item needs an anchor.
        helper.setText(R.id.tv_live_name, item.getAnchor().getNickName());
        helper.setText(R.id.tv_sub_title, item.getTitle());
        // The hot count is shown as a raw number, unlike the horizontal list, which passes it
        // through computerHot.
        helper.setText(R.id.tv_live_hot, String.valueOf(item.getHot()));
        GlideUtils.setImage(getContext(), item.getThumb(), helper.getView(R.id.iv_thumb));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When canClick returns false the tap is ignored entirely, so the listener is not
                // reached.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });
        if(item.getAnchor().getAuthentic()==1){
            helper.setGone(R.id.iv_authentic, false);
        }else{
            helper.setGone(R.id.iv_authentic, true);
        }
    }
}
