/*
 * Lists room managers with avatar, VIP frame, user level, verification mark, id and the time each
 * was added. Two separate listeners receive actions. The cancel button sends the item and its
 * position to an IRecycleViewListener, and an avatar tap sends the item to an IDialogListener.
 * Both setters share the name setiDialogListener, and Java chooses the field to set by the
 * argument type.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.model.entity.LiveMananger;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveManagerListAdapter extends BaseQuickAdapter<LiveMananger, BaseViewHolder> {
    IDialogListener iDialogListener;

    /**
     * This overload takes an IRecycleViewListener and stores it for the cancel button. The
     * overload below stores the avatar-tap listener.
     */
    public void setiDialogListener(IRecycleViewListener iRecycleViewListener) {
        this.iRecycleViewListener = iRecycleViewListener;
    }

    IRecycleViewListener iRecycleViewListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public LiveManagerListAdapter(List<LiveMananger> list) {
        super(R.layout.item_live_manager_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMananger item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setImageResource(R.id.iv_avatar_bg, ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate()));
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        // The id line is the localized prefix string followed directly by the user's id.
        helper.setText(R.id.tv_id, ArmsUtils.getString(getContext(), R.string.String_ID_2) + item.getUser().getId());
        if (item.getUser().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        // The added-time line is the localized label followed by formatTime3 of the manager's
        // create time.
        helper.setText(R.id.tv_time, ArmsUtils.getString(getContext(), R.string.String_Added) + ArmsUtils.formatTime3(item.getCreateTime()));

        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so it reflects where the row sits at
                // the moment of the tap.
                if (null != iRecycleViewListener)
                    iRecycleViewListener.onItemClickListener(item, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps must pass ArmsUtils.canClick before the listener is checked for
                // null.
                if (ArmsUtils.canClick())
                    if (null != iDialogListener)
                        iDialogListener.onDialogConfirm(item);
            }
        });
    }
}
