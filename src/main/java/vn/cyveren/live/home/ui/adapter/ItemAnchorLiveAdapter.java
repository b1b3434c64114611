/*
 * Binds LiveInfo rooms into item_anchor_live cards showing a room-type tag, a PK indicator, the
 * title, a hot count and a thumbnail. A tap is first throttled by ArmsUtils.canClick and then
 * passes the LiveInfo to the listener set through setiDialogListener.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemAnchorLiveAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {

    IDialogListener iDialogListener;

    public ItemAnchorLiveAdapter(List<LiveInfo> data) {
        super(R.layout.item_anchor_live, data);
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveInfo item) {
        // roomType 0 hides the tag, 1 shows Private and 2 shows Paid; other values leave the tag
        // as the previous bind set it.
        switch (item.getRoomType()) {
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
            default:
                break;
        }
        // pkStatus 2 and 3 show the PK icon while 0 and 1 hide it; other values leave the icon
        // unchanged.
        switch (item.getPkStatus()) {
            case 0:
                helper.setVisible(R.id.iv_status_pk, false);
                break;
            case 1:

                helper.setVisible(R.id.iv_status_pk, false);
                break;
            case 2:
                helper.setVisible(R.id.iv_status_pk, true);
                break;
            case 3:
                helper.setVisible(R.id.iv_status_pk, true);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_live_name, item.getTitle());
        // The hot value is shown as a plain number with no formatting.
        helper.setText(R.id.tv_live_watcher, String.valueOf(item.getHot()));
        GlideUtils.setImage(getContext(), item.getThumb(), (ImageView) helper.getView(R.id.iv_thumb));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The canClick check drops taps that come too quickly after an earlier one, before
                // the listener is reached.
                if (!ArmsUtils.canClick()) return;
                if (null != iDialogListener) {
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });
    }
}
