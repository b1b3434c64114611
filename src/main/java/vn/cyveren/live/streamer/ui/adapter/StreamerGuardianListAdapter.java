/*
 * Binds each GuardianInfo row to a list item showing the nested user's avatar, nickname, VIP and
 * user-level badges, intimacy value and a follow label. Tapping the follow label flips the user's
 * followed flag in place, redraws the whole list, then hands the item to the listener set through
 * setiDialogListener, if there is one. Tapping elsewhere on the row opens that user's profile
 * through ArmsUtils.goUserCenter.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.GuardianInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class StreamerGuardianListAdapter extends BaseQuickAdapter<GuardianInfo, BaseViewHolder> {

    /**
     * Optional receiver for follow taps. It stays null until setiDialogListener is called, and
     * until then a tap only changes the local flag.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final GuardianInfo item) {
        GlideUtils.setImage(getContext(),
                item.getUser().getAvatar(),
                R.mipmap.ic_default_avatar,
                (ImageView) holder.getView(R.id.user_avatar));
        holder.setText(R.id.tv_nickname, item.getUser().getNickName());

        // getVipLevel yields a drawable resource id, with 0 meaning no badge. So 0 hides the icon
        // and any other value is set as its image.
        int level = ArmsUtils.getVipLevel(item.getUser().getVipLevel(), item.getUser().getVipDate());
        if (level == 0) {
            // Both branches set visibility because holders are reused. Without the explicit show,
            // a row recycled from a non-VIP user would keep its icon hidden.
            holder.setGone(R.id.iv_vip_level, true);
        } else {
            holder.setGone(R.id.iv_vip_level, false);
            holder.setImageResource(R.id.iv_vip_level, level);
        }
        holder.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));
        holder.setText(R.id.tv_coin, String.valueOf(item.getIntimacy()));

        // Only a flag of 0 shows the follow label; any other value counts as followed.
        if (item.getUser().getIsAttented() == 0) {
            holder.setText(R.id.tv_follow, ArmsUtils.getString(getContext(), R.string.String_Follow));
        } else {
            holder.setText(R.id.tv_follow, ArmsUtils.getString(getContext(), R.string.String_Followed));
        }

        holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before the listener runs, so the listener receives the item
                // already in its new state. notifyDataSetChanged then rebinds every row, not just
                // this one.
                if (item.getUser().getIsAttented() == 0) {
                    item.getUser().setIsAttented(1);
                } else {
                    item.getUser().setIsAttented(0);
                }
                notifyDataSetChanged();
                if (iDialogListener != null) {
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });
        // Taps on the follow label are consumed by that label's own listener, so this handler
        // covers the rest of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goUserCenter(getContext(), item.getUser().getId(), item.getUser().getNickName());
            }
        });
    }

    public StreamerGuardianListAdapter(List<GuardianInfo> data) {
        super(R.layout.item_streamer_guardian_list, data);
    }
}
