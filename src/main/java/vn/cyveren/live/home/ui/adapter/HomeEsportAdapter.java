/*
 * Binds each Event to an esport_home_item card in a list. The card shows the start time, title,
 * cover, creator avatar with VIP frame, registration count, organizer, verification badge and a
 * registration status label. The status label comes from checking, in this order, the check-in
 * opening time, the check-in closing time, the start time and the end time with
 * ArmsUtils.OverTime. The online-registration flag and whether the current user has registered
 * then refine it. Only the open-registration state enables the label and gives it a click handler,
 * which passes the Event to the listener set through setiDialogListener.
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

public class HomeEsportAdapter extends BaseQuickAdapter<Event, BaseViewHolder> {
    /**
     * Receives the Event when an open registration label is tapped; while it is null, taps on the
     * label do nothing.
     */
    IDialogListener iDialogListener;

    public void setiDialogListener(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    public HomeEsportAdapter(List<Event> page) {
        super(R.layout.esport_home_item, page);
    }


    /**
     * BaseQuickAdapter calls this for each bound row. Most views are written in both branches of
     * each check because holders are reused and would otherwise show the values of an earlier
     * Event.
     */
    @Override
    protected void convert(BaseViewHolder helper, Event item) {
        // The start time is formatted to 24-hour text by FormatCurrentData.formatDate24 and used
        // as is.
        helper.setText(R.id.tv_time, FormatCurrentData.formatDate24(item.getStartTime()));
        //标题
        helper.setText(R.id.tv_title, item.getTitle());

        GlideUtils.setImage(getContext(), item.getCoverImg(), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_pic_title));
        // The creator may be null. In that case the avatar frame is cleared and the avatar shows the
        // default image.
        if (item.getCreator() != null) {
            //头像边框
            ImageView headAva = helper.getView(R.id.iv_avatar_bg);
            // ArmsUtils.getVipFrameBackRound picks the frame drawable from the creator's VIP level
            // together with the VIP date.
            headAva.setImageResource(ArmsUtils.getVipFrameBackRound(item.getCreator().getVipLevel(), item.getCreator().getVipDate()));
            //头像
            GlideUtils.setImage(getContext(), item.getCreator().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        } else {
            ((ImageView) helper.getView(R.id.iv_avatar_bg)).setImageDrawable(null);
            // Resets the avatar view to the default avatar resource so a recycled row does not
            // keep the previous creator's picture.
            GlideUtils.setImagewithNull(getContext(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        }

        // A playerType of 1 labels the count as teams and any other value as players; for example,
        // 12 registrations with playerType 1 read "12 " followed by the teams-registered string.
        if (item.getPlayerType() == 1) {
            helper.setText(R.id.tv_left_count, item.getRegistedCount() + " " + ArmsUtils.getString(getContext(), R.string.String_Teams_registered));
        } else {
            helper.setText(R.id.tv_left_count, item.getRegistedCount() + " " + ArmsUtils.getString(getContext(), R.string.String_Players_registered));
        }

        // A null organizer still writes a single space, so the subtitle is overwritten on a
        // recycled row; otherwise a leading space is put before the organizer text.
        if (item.getOrganizer() == null) {
            helper.setText(R.id.tv_sub_title, " ");
        } else {
            helper.setText(R.id.tv_sub_title, " " + item.getOrganizer());
        }


        // The badge is shown only when there is a creator whose authentic flag is 1; a missing
        // creator hides it.
        if (item.getCreator() != null && item.getCreator().getAuthentic() == 1) {
            helper.setGone(R.id.iv_authentic, false);
        } else {
            helper.setGone(R.id.iv_authentic, true);
        }


        //活动报名状态也可以根据时间差去判断
        //报名开始：checkinOpening    报名结束：checkinClosing
        boolean is_registration = false;
        // When OverTime reports true for checkInOpening, the card is blue Upcoming with the open
        // marker hidden; the branches below run only when this check is false.
        if (ArmsUtils.OverTime(item.getCheckInOpening())) {//活动还未开始，等待开始
            helper.setText(R.id.tv_registration, R.string.String_Upcoming);
            helper.setTextColorRes(R.id.tv_registration, R.color.white);
            helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_blue);
            helper.setGone(R.id.iv_open, true);
        } else if (ArmsUtils.OverTime(item.getCheckInClosing())) {//活动已经进行中（还可以报名）
            //第一步判断活动开放ID是否开放 0 1
            if (item.getOnlineRegistration() == 0) {
                //未开放报名
                helper.setGone(R.id.iv_open, true);
                // Registration is not offered online, so the card reads Upcoming even though the
                // check-in window test passed.
                helper.setText(R.id.tv_registration, R.string.String_Upcoming);
                helper.setTextColorRes(R.id.tv_registration, R.color.white);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_blue);
                helper.setGone(R.id.iv_open, true);

            } else {
                //开放
                helper.setGone(R.id.iv_open, false);
                //第二步判断当前用户是否已经报名 0未报名 1已报名
                if (item.getRegisted() == 0) {
                    // This is the only place is_registration becomes true, so only this yellow
                    // Register Open label ends up clickable.
                    helper.setText(R.id.tv_registration, R.string.String_Register_Open);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_yellow);
                    is_registration = true;
                } else {
                    // The user has already registered, so the label turns gray and stays disabled.
                    helper.setText(R.id.tv_registration, R.string.String_Registratered);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                }
            }
        } else {
            //已经关闭 Closed
            helper.setGone(R.id.iv_open, true);
            // Check-in has closed; the start time now decides between Register Closed or
            // Registered, and the end time then decides between Ongoing and Completed.
            if (ArmsUtils.OverTime(item.getStartTime())) {
                //已关闭 这场活动就未开始
                //第二步判断当前是否已经报名 0未报名 1已报名
                if (item.getRegisted() == 0) {
                    //未报名 已关闭
                    helper.setText(R.id.tv_registration, R.string.String_Register_Closed);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                } else {
                    //已报名
                    helper.setText(R.id.tv_registration, R.string.String_Registratered);
                    helper.setTextColorRes(R.id.tv_registration, R.color.white);
                    helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_gray);
                }
            } else if (ArmsUtils.OverTime(item.getEndTime())) {
                //已经开场
                helper.setText(R.id.tv_registration, R.string.String_Ongoing);
                // The event is running and is shown with a green background and white text.
                helper.setTextColorRes(R.id.tv_registration, R.color.white);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_green);
            } else {
                //已经结束
                helper.setText(R.id.tv_registration, R.string.String_Completed);
                // Completed is the only state drawn with gray text, on the black background.
                helper.setTextColorRes(R.id.tv_registration, R.color.color_7A7A7A);
                helper.setBackgroundResource(R.id.tv_registration, R.mipmap.ic_esport_status_black);
            }
        }

        // is_registration is still false for every state except Register Open.
        if (!is_registration) {
            helper.getView(R.id.tv_registration).setEnabled(false);
        } else {
            helper.getView(R.id.tv_registration).setEnabled(true);
            // The handler captures this row's Event; the null check lets rows be tapped before any
            // listener has been set.
            helper.getView(R.id.tv_registration).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != iDialogListener) {
                                iDialogListener.onDialogConfirm(item);
                            }
                        }
                    }
            );
        }
    }
}
