/*
 * Binds each BannedUser to a row of item_live_ban_list, showing the avatar, VIP frame, name, ID,
 * remaining ban time, level and authentic badge. The type given at construction picks the status
 * icon and is passed on when the row is tapped. Taps are routed three ways: the cancel text goes
 * to the IRecycleViewListener, the avatar goes to the IDialogListener, and the whole row goes to
 * ArmsUtils.goLiveOperation.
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
import vn.cyveren.live.model.entity.BannedUser;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class LiveBanListAdapter extends BaseQuickAdapter<BannedUser, BaseViewHolder> {
    /**
     * Picks the status icon in convert and is forwarded to goLiveOperation; values other than 1
     * and 2 leave iv_status untouched by this adapter.
     */
    int type;
    /**
     * 1静音 2封禁
     * @param list
     * @param type
     */
    public LiveBanListAdapter(List<BannedUser> list, int type) {
        super(R.layout.item_live_ban_list, list);
        this.type = type;
    }

    /**
     * Leaves type at its default of 0, so convert sets no status icon and goLiveOperation receives
     * 0.
     */
    public LiveBanListAdapter(List<BannedUser> list) {
        super(R.layout.item_live_ban_list, list);
    }

    IRecycleViewListener iRecycleViewListener;
    IDialogListener iDialogListener;

    /**
     * Despite the shared name, this overload stores the listener that the cancel text reports to.
     */
    public void setiDialogListener(IRecycleViewListener iRecycleViewListener) {
        this.iRecycleViewListener = iRecycleViewListener;
    }

    /**
     * Stores the listener that is called with the item when the avatar is tapped.
     */
    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    /**
     * Runs for every bound row, and every field is read through item.getUser(), so that must be
     * non-null.
     */
    @Override
    protected void convert(BaseViewHolder helper, BannedUser item) {

        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));

        ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageResource(ArmsUtils.getVipFrameBackRound(item.getUser().getVipLevel(), item.getUser().getVipDate()));


        helper.setText(R.id.tv_name, item.getUser().getNickName());

        //ID
        helper.setText(R.id.tv_id, ArmsUtils.getString(getContext(), R.string.String_ID_2) + item.getUser().getId());

        //Thời gian bị cấm
        if (item.getExpireTime() != null) {
            // Only set when an expiry time exists; otherwise the text is cleared.
            helper.setText(R.id.tv_time, ArmsUtils.getString(getContext(), R.string.String_Banning) + "  " + FormatCurrentData.getTimeRange(item.getLeftDuration()));
        } else {
            helper.setText(R.id.tv_time, "");
        }

        //hủy bỏ sự cấm
        helper.setText(R.id.tv_cancel, ArmsUtils.getString(getContext(), R.string.String_Repeal));

        helper.setImageDrawable(R.id.iv_user_level, ArmsUtils.getUserLevelByPoint(item.getUser().getUserPoint()));


        // Only a value of exactly 1 shows the badge; any other value hides it through setGone(...,
        // true).
        if (1 == item.getUser().getAuthentic()) {
            helper.setGone(vn.cyveren.live.R.id.iv_authentic, false);
        } else {
            helper.setGone(vn.cyveren.live.R.id.iv_authentic, true);
        }

//取消
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects the row's current place in
                // the list.
                if (iRecycleViewListener != null) {
                    iRecycleViewListener.onItemClickListener(item, helper.getLayoutPosition());
                }
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canClick gates repeated taps before this adapter's type and the item are handed
                // to goLiveOperation.
                if (ArmsUtils.canClick())
                    ArmsUtils.goLiveOperation(getContext(), type, item);
            }
        });

        switch (type) {
            case 1:
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_mute);
                break;
            case 2:
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_ban);
                break;
        }

        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same gate as the row click; with no dialog listener set, the tap
                // does nothing.
                if (ArmsUtils.canClick())
                    if (iDialogListener != null) {
                        iDialogListener.onDialogConfirm(item);
                    }
            }
        });
    }
}
