/*
 * Renders a streamer's follower list. Each row shows the user's nickname, an id prefixed with
 * "ID:", the avatar with its VIP frame, a follow button whose text depends on getIsAttented, and
 * an authentic badge. Tapping the follow button passes the user to the IDialogListener, while
 * tapping the row itself opens that user's center through ArmsUtils.goUserCenter.
 */
package vn.cyveren.live.streamer.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

/**
 * 主播粉丝
 */
public class StreamerFollowerAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {

    /**
     * Optional; while it is null, a follow tap reaches no listener.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public StreamerFollowerAdapter(List<UserInfoModel> data) {
        super(R.layout.item_follow_anchor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfoModel item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_id, "ID:" + item.getId());
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));

        int key = ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate());
        ImageView bg = helper.getView(R.id.iv_avatar_bg);
        bg.setImageResource(key);

        // A value of 0 shows the Follow string; any other value shows Followed.
        if (item.getIsAttented() == 0) {
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(), R.string.String_Follow));
        } else {
            helper.setText(R.id.tv_follow, ArmsUtils.getString(getContext(), R.string.String_Followed));
        }

        // The badge is hidden only for 0, so any non-zero value shows it here, while the fan-club
        // adapters show it only for exactly 1.
        if (item.getAuthentic() == 0) {
            helper.setGone(R.id.iv_authentic, true);
        } else {
            helper.setGone(R.id.iv_authentic, false);
        }

        helper.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When ArmsUtils.canClick returns false, the tap returns early and the listener is
                // not called.
                if (!ArmsUtils.canClick()) return;

                if (iDialogListener != null) {
                    // The listener gets the whole model. The adapter does not change getIsAttented
                    // itself, so the button text changes only when the row is bound again.
                    iDialogListener.onDialogConfirm(item);
                }
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.goUserCenter(getContext(), item.getId(), item.getNickName());
            }
        });
    }

}
