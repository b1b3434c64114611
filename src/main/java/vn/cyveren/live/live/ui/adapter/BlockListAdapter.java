/*
 * Binds user rows with avatar, VIP frame, name, ID, level badge, a verified mark and a button
 * whose label depends on type. Button taps go to an IRecycleViewListener with the row position,
 * and avatar taps go to an IDialogListener with the user. Both listeners are optional and are set
 * through two overloads of setiDialogListener.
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
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class BlockListAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    IRecycleViewListener iRecycleViewListener;
    IDialogListener iDialogListener;
    /**
     * Selects the button label: 1 shows the unblock text, and any other value, including the 0
     * left by the one-argument constructor, shows the cancel text.
     */
    int type;

    /**
     * This overload takes the IRecycleViewListener that receives button taps; the overload of the
     * same name below sets the avatar listener.
     */
    public void setiDialogListener(IRecycleViewListener iRecycleViewListener) {
        this.iRecycleViewListener = iRecycleViewListener;
    }

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public BlockListAdapter(List<UserInfoModel> data, int type) {
        super(R.layout.item_live_block_list, data);
        this.type = type;
    }

    public BlockListAdapter(List<UserInfoModel> data) {
        super(R.layout.item_live_block_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ImageView ivAvatarBg = helper.getView(R.id.iv_avatar_bg);
        ivAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate()));
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_id, ArmsUtils.getString(getContext(), R.string.String_ID_2) + item.getId());
        if (type == 1) {
            helper.setText(R.id.tv_cancel, ArmsUtils.getString(getContext(), R.string.String_Unblock));
        } else {
            helper.setText(R.id.tv_cancel, ArmsUtils.getString(getContext(), R.string.String_Cancel));
        }
        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUserPoint()));
        // An authentic value of 1 shows the verified icon; any other value hides it.
        if (item.getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }
        // Listeners are set on every bind, replacing the ones from the view's earlier item; with a
        // null listener the tap does nothing. getLayoutPosition is read at tap time, so it gives
        // the row's current place.
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iRecycleViewListener != null) {
                    iRecycleViewListener.onItemClickListener(item, helper.getLayoutPosition());
                }
            }
        });
        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar taps are dropped whenever ArmsUtils.canClick returns false.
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
