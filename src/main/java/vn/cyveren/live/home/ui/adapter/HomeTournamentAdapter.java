/*
 * Binds Tournament items into the same esport_home_item card layout that events use. Here the
 * status label comes straight from the tournament's runStatus instead of being worked out from
 * times. The subtitle is the organizer or, when that is empty, the creator's nickname. The
 * participant-count wording depends on the registrationOpen flag.
 */
package vn.cyveren.live.home.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Tournament;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class HomeTournamentAdapter extends BaseQuickAdapter<Tournament, BaseViewHolder> {
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public HomeTournamentAdapter(List<Tournament> page) {
        super(R.layout.esport_home_item, page);
    }


    @Override
    protected void convert(BaseViewHolder helper, Tournament item) {
        // A missing or empty start time writes empty text, so a recycled card does not keep an
        // older date.
        if (ArmsUtils.isStringNotEmpty(item.getStartTime())) {
            helper.setText(R.id.tv_time, ArmsUtils.formatTime3(item.getStartTime()));
        } else {
            helper.setText(R.id.tv_time, "");
        }

        //标题
        helper.setText(R.id.tv_title, item.getTitle());

        GlideUtils.setImage(getContext(), item.getCoverImg(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));
        if (item.getCreator() != null) {
            //头像边框
            ImageView headAva = helper.getView(R.id.iv_avatar_bg);
            headAva.setImageResource(ArmsUtils.getVipFrameBackRound(item.getCreator().getVipLevel(), item.getCreator().getVipDate()));
            //头像
            GlideUtils.setImage(getContext(), item.getCreator().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        }

        // The subtitle falls back in this order: organizer if it is non-empty, then the creator's
        // nickname, then a single space. For example, an empty organizer with a creator named
        // "abc" gives " abc".
        if (ArmsUtils.isStringNotEmpty(item.getOrganizer())) {
            helper.setText(R.id.tv_sub_title, " " + item.getOrganizer());
        } else {
            if (item.getCreator() == null) {
                helper.setText(R.id.tv_sub_title, " ");
            } else {
                helper.setText(R.id.tv_sub_title, " " + item.getCreator().getNickName());
            }
        }

        // The badge is shown only when there is a creator whose authentic flag is 1.
        if (item.getCreator() != null && item.getCreator().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }

        // runStatus 0 is blue Upcoming, 1 is green Ongoing and 2 is black Completed with gray
        // text; any other value leaves the label as it was.
        switch (item.getRunStatus()) {
            case 0:
                helper.setText(R.id.tv_registration, R.string.String_Upcoming);
                helper.setTextColorRes(R.id.tv_registration, R.color.color_FFFFFF);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_blue);
                break;
            case 1:
                helper.setText(R.id.tv_registration, R.string.String_Ongoing);
                helper.setTextColorRes(R.id.tv_registration, R.color.color_FFFFFF);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_green);
                break;
            case 2:
                helper.setText(R.id.tv_registration, R.string.String_Completed);
                helper.setTextColorRes(R.id.tv_registration, R.color.color_7A7A7A);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_black);
                break;
        }
        // A registrationOpen of 0 hides the open marker and uses the participants-joined wording;
        // any other value shows the marker and uses the candidates-registered wording. setVisible
        // keeps the marker's layout space even when it is hidden.
        if (item.getRegistrationOpen() == 0) {
            helper.setVisible(R.id.iv_open, false);
            helper.setText(R.id.tv_left_count, item.getParticipantCount() + " " + ArmsUtils.getString(getContext(), R.string.String_participants_joined_tournament));
        } else {
            helper.setVisible(R.id.iv_open, true);
            helper.setText(R.id.tv_left_count, item.getParticipantCount() + " " + ArmsUtils.getString(getContext(), R.string.String_candidate_registered));
        }
    }
}
