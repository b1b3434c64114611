/*
 * Lists live anchors that can be invited to a PK and drives the invite flow from each row's
 * button. Each bind shows the avatar, VIP frame, name, verified badge and gender icon, then styles
 * the invite button from the room status and from the pending invitee held in inviteOne. A click
 * on an eligible anchor posts a PkInviteEventBus event, sends the invitation over the socket and
 * calls changeCheck. changeCheck records that anchor as inviteOne and rebinds every row, and
 * further clicks do nothing until inviteFinish clears it.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.PkInviteEventBus;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.SocketSendUtils;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class PkInviteChatAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {

    InviteClickListener inviteClickListener;

    public void setInviteClickListener(InviteClickListener inviteClickListener) {
        this.inviteClickListener = inviteClickListener;
    }

    /**
     * The anchor with a pending invitation, or null when there is none. It can arrive through the
     * constructor, is set by changeCheck and is cleared by inviteFinish; while it is non-null,
     * every online row's button is unclickable.
     */
    private UserInfoModel inviteOne;

    public PkInviteChatAdapter(List<LiveInfo> data, UserInfoModel inviteOne) {
        super(R.layout.item_pk_chat_invite, data);
        this.inviteOne = inviteOne;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveInfo item) {
        // A null item returns before any view is touched.
        if (item == null) return;
        GlideUtils.setImage(getContext(), item.getAnchor().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));

        ((ImageView) helper.getView(R.id.iv_avatar_bg)).
                setImageResource(ArmsUtils.getVipFrameBackRound(item.getAnchor().getVipLevel(), item.getAnchor().getVipDate()));

        helper.setText(R.id.tv_name, item.getAnchor().getNickName());

        // An authentic value of 1 shows the verified icon, and any other value hides it.
        if (item.getAnchor().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        switch (item.getAnchor().getGender()) {
            case 0:
                helper.setImageResource(R.id.iv_gender, R.mipmap.ic_girl);
                break;
            case 1:
                helper.setImageResource(R.id.iv_gender, R.mipmap.ic_boy);
                break;
            case 2:
                helper.setImageResource(R.id.iv_gender, R.mipmap.ic_gender_other);
                break;
        }


        // Status 1 shows the invite label. With an invitation pending, the invitee's own row keeps
        // the solid blue shape, the other rows get the alternate shape, and all of them are
        // unclickable; with none pending, the button is blue and clickable. Any other status shows
        // offline and is unclickable.
        if (item.getStatus() == 1) {
            if (inviteOne != null) {
                if (inviteOne.getId().equals(item.getAnchor().getId())) {
                    helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_corner_blue_15);
                } else {
                    helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_corner_blue_2_15);
                }
                helper.getView(R.id.tv_invite).setClickable(false);
            } else {
                helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_corner_blue_15);
                helper.getView(R.id.tv_invite).setClickable(true);
            }
            helper.setText(R.id.tv_invite, ArmsUtils.getString(getContext(), R.string.String_Invite));
        } else {
            helper.setBackgroundResource(R.id.tv_invite, R.drawable.shape_corner_blue_2_15);
            helper.setText(R.id.tv_invite, ArmsUtils.getString(getContext(), R.string.String_OffLine));
            helper.getView(R.id.tv_invite).setClickable(false);
        }
        // The listener is replaced on every bind, so a click always acts on the item currently
        // bound to this holder. It checks the pending invitation, pkStatus, status and categoryid
        // again instead of relying on clickability.
        helper.getView(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClick is only consulted when no invitation is pending. The event is posted
                // before the socket send, and changeCheck runs last with the holder's current
                // layout position.
                if (inviteOne == null && ArmsUtils.canClick()) {
                    if (item.getPkStatus() == 0 && item.getStatus() == 1 && item.getCategoryid() == 1) {
                        EventBus.getDefault().post(new PkInviteEventBus(item.getAnchor()));
                        SocketSendUtils.sendInvitePk(SocketSendUtils.initSender(), SocketSendUtils.initSender(item.getAnchor()));
                        changeCheck(helper.getLayoutPosition());
                    } else {
                        ArmsUtils.makeText(getContext(), R.string.String_Streamer_busy);
                    }
                }
            }
        });
    }

    /**
     * Sets check to false at pos and to true on every other row, stores the anchor at pos as
     * inviteOne, then rebinds all rows so their buttons become unclickable. A pos outside the list
     * sets every row to true and leaves inviteOne unchanged.
     */
    private void changeCheck(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == pos) {
                getData().get(i).setCheck(false);
                inviteOne = getData().get(i).getAnchor();
            } else {
                getData().get(i).setCheck(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Resets every row's check to false and clears inviteOne, so the next bind makes the buttons
     * of online anchors clickable again.
     */
    public void inviteFinish() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(false);
        }
        inviteOne = null;
        notifyDataSetChanged();
    }

    public interface InviteClickListener {
        void onClick(UserInfoModel inviteOne);
    }
}
