/*
 * Binds Event items into tournament cards: date, title, cover, creator avatar with a VIP frame,
 * registered team count, organizer, and a status badge plus status icon. The badge text and colour
 * come from a chain of ArmsUtils.OverTime checks on the check-in opening, check-in closing, start
 * and end times, combined with whether online registration is allowed and whether the user has
 * registered. Only the state where online registration is allowed and the user has not yet
 * registered makes the badge clickable; tapping it passes the Event to the IDialogListener.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class MyEsportAdapter extends BaseQuickAdapter<Event, BaseViewHolder> {

    /**
     * Checked for null at click time, so it can be set after the list is shown.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public MyEsportAdapter(List<Event> data) {
        super(R.layout.esport_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Event item) {
        int teamCount = 0;

        helper.setText(R.id.tv_time, FormatCurrentData.formatDate(item.getStartTime()));
        helper.setText(R.id.tv_title, item.getTitle());
        GlideUtils.setImage(getContext(), item.getCoverImg(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));

        ImageView imgBg = helper.getView(R.id.iv_avatar_bg);
        teamCount = item.getRegistedCount();


        // With no creator, the VIP frame and avatar views are not touched in this binding.
        if (item.getCreator() != null) {
            imgBg.setImageResource(ArmsUtils.getVipFrameBackRound(item.getCreator().getVipLevel(), item.getCreator().getVipDate()));
            GlideUtils.setImage(getContext(), item.getCreator().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        }

        // For example a registered count of 12 yields "12 " followed by the localized
        // teams-registered string.
        helper.setText(R.id.tv_left_count, teamCount + " " + ArmsUtils.getString(getContext(), R.string.String_Teams_registered));
        // The organizer is prefixed with a single space; with no organizer the subtitle is just
        // that space.
        String creator = " ";
        if (item.getOrganizer() == null) {
            helper.setText(R.id.tv_sub_title, creator);
        } else {

            helper.setText(R.id.tv_sub_title, creator + item.getOrganizer());
        }

        // Set to true only in the open-registration, not-yet-registered branch; it decides the
        // badge's enabled state and click listener at the end.
        boolean isOnclicking = false;
        // The first OverTime check that returns true wins, check-in opening before check-in
        // closing; the final else branch handles every case where both return false.
        if (ArmsUtils.OverTime(item.getCheckInOpening())) {
            //        未开始检录
            helper.setText(R.id.tv_registration, R.string.String_Upcoming);
            helper.setTextColorRes(R.id.tv_registration, R.color.white);
            helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_blue);
            helper.setGone(R.id.iv_open, true);

        } else if (ArmsUtils.OverTime(item.getCheckInClosing())) {
            // An online registration value of 0 makes the card show Upcoming with no icon, the
            // same as the branch above.
            if (item.getOnlineRegistration() == 0) {
//                不能在线注册 显示待开始
                helper.setGone(R.id.iv_open, true);
                helper.setText(R.id.tv_registration, R.string.String_Upcoming);
                helper.setTextColorRes(R.id.tv_registration, R.color.white);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_blue);

            } else {
                //        可以在线注册
                helper.setGone(R.id.iv_open, false);
                // A registered value of 0 offers the Register Open badge and the open icon; any
                // other value shows Registered with an icon picked from registrationStatus.
                if (item.getRegisted() == 0) {
                    helper.setText(R.id.tv_registration, R.string.String_Register_Open);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_yellow);
                    helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_open);
                    isOnclicking = true;

                } else {
//                  0:Pending|1:Accepted|2:Rejected
                    helper.setText(R.id.tv_registration, R.string.String_Registratered);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                    // Status 0, 1 and 2 map to the pending, accepted and rejected icons; other
                    // values set no icon image.
                    switch (item.getRegistrationStatus()) {
                        case 0: {
                            helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_pending);
                            break;
                        }
                        case 1: {
                            helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_accepted);
                            break;
                        }
                        case 2: {
                            helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_rejected);
                            break;
                        }
                    }
                }
            }
        } else {
            // Here the icon reflects only the user's registration, while the badge below depends
            // on the start and end times.
            if (item.getRegisted() == 0) {
                helper.setGone(R.id.iv_open, true);
            } else {
                helper.setGone(R.id.iv_open, false);
                switch (item.getRegistrationStatus()) {
                    case 0: {
                        helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_pending);
                        break;
                    }
                    case 1: {
                        helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_accepted);
                        break;
                    }
                    case 2: {
                        helper.setImageResource(R.id.iv_open, R.mipmap.ic_event_rejected);
                        break;
                    }
                }
            }

            // The start time is checked first: OverTime on start gives Register Closed or
            // Registered, then OverTime on end gives Ongoing, otherwise Completed with gray text.
            if (ArmsUtils.OverTime(item.getStartTime())) {
                if (item.getRegisted() == 0) {
                    helper.setText(R.id.tv_registration, R.string.String_Register_Closed);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                } else {
                    helper.setText(R.id.tv_registration, R.string.String_Registratered);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                }
            } else if (ArmsUtils.OverTime(item.getEndTime())) {
//                正在进行
                helper.setText(R.id.tv_registration, R.string.String_Ongoing);
                helper.setTextColorRes(R.id.tv_registration, R.color.white);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_green);
            } else {
//                已结束
                helper.setText(R.id.tv_registration, R.string.String_Completed);
                helper.setTextColorRes(R.id.tv_registration, R.color.color_7A7A7A);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_black);
            }


        }


        // The badge is disabled rather than losing its listener, so a listener from an earlier
        // binding of a recycled holder does not fire.
        if (!isOnclicking) {
            helper.getView(R.id.tv_registration).setEnabled(false);

        } else {
            helper.getView(R.id.tv_registration).setEnabled(true);
            helper.getView(R.id.tv_registration).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iDialogListener != null) {
                        iDialogListener.onDialogConfirm(item);
                    }
                }
            });
        }


    }
}
