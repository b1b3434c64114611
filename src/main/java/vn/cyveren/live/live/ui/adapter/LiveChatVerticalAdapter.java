/*
 * Renders each live-room chat and notification message as one styled line of text in a list row,
 * choosing the layout by the message's action and, for room notifications, by its notify type.
 * convert routes each item to a builder method that assembles a SpannableStringBuilder of colored
 * text segments and inline badge images, then sets that text and fresh margins on the row's
 * tv_message view. Gift lines first load the gift icon through GlideUtils and finish the row
 * inside the image callbacks, falling back to plain text if the load fails. The builder and lp
 * fields are scratch space rewritten on every bind and hold no state between rows. Row clicks are
 * passed to an optional ChatClickLinstener.
 */
package vn.cyveren.live.live.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;
import vn.cyveren.live.widget.LiveImageSpan2;
import vn.cyveren.live.widget.ViewSpan;

public class LiveChatVerticalAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Color spans are built once per adapter from application resources and reused for every row;
     * each span is attached to a freshly created builder, so no builder shares spans with another.
     */
    ForegroundColorSpan giftContentSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FFD21D));
    ForegroundColorSpan nameSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_2ED6FB));
    ForegroundColorSpan systemSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FFB100));
    ForegroundColorSpan messageSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_D7D7D72));
    ForegroundColorSpan systemContentSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_D7D7D72));
    ForegroundColorSpan vip1Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_1));
    ForegroundColorSpan vip2Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_2));
    ForegroundColorSpan vip3Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_3));
    ForegroundColorSpan vip4Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_4));
    ForegroundColorSpan vip5Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_5));
    ForegroundColorSpan streameSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_streamer_name));
    ForegroundColorSpan adminSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_admin_name));

    /**
     * Optional; when null, row clicks are ignored.
     */
    ChatClickLinstener chatClickLinstener;

    /**
     * May be called at any time, because the click handler reads this field when the click
     * happens, not when the row is bound.
     */
    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    /**
     * Every row inflates item_chat_vertical; the list may be null, and BaseQuickAdapter then
     * starts with an empty list.
     */
    public LiveChatVerticalAdapter(@Nullable List<MessageBean> beans) {
        super(R.layout.item_chat_vertical, beans);
    }

    /**
     * Shared scratch fields: each builder method assigns a new instance before using it, and the
     * image callbacks assign them again when they fire, so no value survives from one row to the
     * next.
     */
    SpannableStringBuilder builder;
    RelativeLayout.LayoutParams lp;

    /**
     * A new WRAP_CONTENT params object is returned on every call, so margins set for one message
     * type never carry over to a recycled row of another type.
     */
    private RelativeLayout.LayoutParams getLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Binds one MessageBean to a recycled holder. Unknown actions or notify types fall through
     * without touching tv_message, so the row keeps whatever text it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {

        // The bound item is stored on the row view, keyed by the tv_message id, so image callbacks
        // can tell whether the row still shows the item they were started for.
        helper.itemView.setTag(R.id.tv_message, item);
        // The listener is replaced on every bind and captures the current item, so a click on a
        // recycled row reports the message it now displays.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatClickLinstener != null) {
                    chatClickLinstener.onChatClick(item);
                }
            }
        });

        switch (item.getAction()) {
            case "SocketActionRoomNotification":
                // Room notifications are split by their notify type; gift, moderation, notice and
                // viewer-enter types each get different margins and text.
                switch (item.getNotify().getType()) {
                    case "RoomNotifyTypeGift":
                        // A gift notification without gift data leaves the row unchanged.
                        if (item.getNotify().getGift() == null)
                            return;
                        ChatReceiveGiftBean bean = item.getNotify().getGift();
                        // The final text for this row is set only in the callbacks, because the
                        // icon drawable must exist before it can be embedded as an image span.
                        GlideUtils.getImageDrawable(getContext(), bean.getIcon(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // If the holder was rebound to another message before the image
                                // arrived, the result is dropped so it cannot overwrite the newer
                                // row.
                                if (helper.itemView.getTag(R.id.tv_message) != item)
                                    return;
                                lp = getLayoutParams();
                                // With the icon shown, margins are 5dp on the sides and bottom and
                                // -5dp on top, which pulls the taller icon line up toward the
                                // previous row.
                                lp.setMargins(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), -5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5));
                                helper.getView(R.id.tv_message).setLayoutParams(lp);
                                helper.setText(R.id.tv_message, initGiftMessage(giftContentSpan, bean, resource));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // If the icon fails, the row falls back to the notification's
                                // localized display message with the ordinary 10dp/5dp notice
                                // margins.
                                super.onLoadFailed(errorDrawable);
                                if (helper.itemView.getTag(R.id.tv_message) != item)
                                    return;
                                lp = getLayoutParams();
                                lp.setMargins(ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 5));
                                helper.getView(R.id.tv_message).setLayoutParams(lp);
                                getDisplayMessage(helper, item);
                            }
                        });
                        break;
                    // These moderation and plain notification types share one layout: 10dp
                    // horizontal and 5dp vertical margins, with the localized display message as
                    // the text.
                    case "RoomNotifyTypeNormalDisplay":
                    case "RoomNotifyTypeSetManager":
                    case "RoomNotifyTypeCancelManager":
                    case "RoomNotifyTypeUserBeBanned":
                    case "RoomNotifyTypeUserBeKickedOut":
                    case "RoomNotifyTypeUserBeBlocked":
                        lp = getLayoutParams();
                        lp.setMargins(ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 10), ArmsUtils.dip2px(getContext(), 5));
                        helper.getView(R.id.tv_message).setLayoutParams(lp);
                        getDisplayMessage(helper, item);
                        break;
                    // Notices use even 5dp margins and the system-message format, which has an
                    // icon and a label, instead of plain notice text.
                    case "RoomNotifyTypeNotice":
                        lp = getLayoutParams();
                        lp.setMargins(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5));
                        helper.getView(R.id.tv_message).setLayoutParams(lp);
                        // The language setting is read from Hawk with a default of 0. Only 0 (the
                        // Vietnamese text) and 1 (the English text) are handled; any other stored
                        // value leaves the text unset.
                        int languageStatus = Hawk.get("LANGUAGE_STATUS", 0);
                        switch (languageStatus) {
                            case 0:
                                // Text is set only when ArmsUtils.isStringNotEmpty returns true for
                                // the selected string.
                                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getVi()))
                                    helper.setText(R.id.tv_message, initSystemMessage(systemContentSpan, item.getNotify().getDisplayMessage().getVi()));
                                break;
                            case 1:
                                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getEn()))
                                    helper.setText(R.id.tv_message, initSystemMessage(systemContentSpan, item.getNotify().getDisplayMessage().getEn()));
                                break;
                        }

                        break;
                    // Viewer-enter margins and text are set inside initEnterRoomMessage.
                    case "RoomNotifyTypeViewerEnter":
                        initEnterRoomMessage(item, helper);
                        break;
                }
                break;
            // Ordinary chat lines build their own text and margins in initChatMessage.
            case "SocketActionRoomMessage":
                initChatMessage(item, helper);
                break;
            case "SocketActionBroadcastStreamer":
                // A streamer broadcast needs gift, anchor and user data; if any one is null, the
                // row is left unchanged.
                if (item.getStreamer().getGift() == null
                        | item.getStreamer().getAnchor() == null
                        | item.getStreamer().getUser() == null)
                    return;
                ChatReceiveGiftBean bean = item.getStreamer().getGift();
                // Same pattern as the gift notification: the icon is loaded first and the row is
                // completed in whichever callback fires, after the same stale-row check.
                GlideUtils.getImageDrawable(getContext(), bean.getIcon(), new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (helper.itemView.getTag(R.id.tv_message) != item)
                            return;
                        lp = getLayoutParams();
                        lp.setMargins(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), -5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5));
                        helper.getView(R.id.tv_message).setLayoutParams(lp);
                        helper.setText(R.id.tv_message, initGiftMessage(giftContentSpan, bean, resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (helper.itemView.getTag(R.id.tv_message) != item)
                            return;
                        lp = getLayoutParams();
                        lp.setMargins(ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5), ArmsUtils.dip2px(getContext(), 5));
                        // Without an icon, the line reads "<user nickname> <send-to-streamer
                        // string> <gift title> x1". For example, the nickname An and the gift Rose
                        // give "An <string> Rose x1".
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(item.getStreamer().getUser().getNickName() + " ");
                        buffer.append(ArmsUtils.getString(getContext(), R.string.String_Send_To_Streamer) + " " + item.getStreamer().getGift().getTitle() + " x1");

                        builder = new SpannableStringBuilder(buffer);
                        // The whole fallback line takes one color, systemContentSpan, so the name
                        // is not colored separately.
                        builder.setSpan(systemContentSpan, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.getView(R.id.tv_message).setLayoutParams(lp);
                        helper.setText(R.id.tv_message, builder);
                    }
                });
                break;
        }

    }

    /**
     * Sets tv_message to the notification's display message in the language chosen by
     * LANGUAGE_STATUS, formatted by initNoticeMessage. The text is not changed when the chosen
     * language string fails ArmsUtils.isStringNotEmpty or the setting is neither 0 nor 1.
     */
    private void getDisplayMessage(BaseViewHolder helper, MessageBean item) {
        int languageStatus = Hawk.get("LANGUAGE_STATUS", 0);
        switch (languageStatus) {
            case 0:
                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getVi()))
                    helper.setText(R.id.tv_message, initNoticeMessage(systemContentSpan, item.getNotify().getDisplayMessage().getVi()));
                break;
            case 1:
                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getEn()))
                    helper.setText(R.id.tv_message, initNoticeMessage(systemContentSpan, item.getNotify().getDisplayMessage().getEn()));
                break;
        }
    }

    /**
     * Builds "<system label>：<rendered message>" with a 16dp system icon in front. The label plus
     * the full-width colon take systemSpan, and the rest takes the span passed in.
     */
    private SpannableStringBuilder initSystemMessage(ForegroundColorSpan isLeader, String message) {
        StringBuffer buffer;
        String System = ArmsUtils.getString(getContext(), R.string.String_System_Message);
        buffer = new StringBuffer();
        buffer.append(System);
        buffer.append("：");
        buffer.append(TextRender.renderChatMessage(message));
        builder = new SpannableStringBuilder(buffer.toString());
        // Span ranges are computed before the icon is inserted. With a 6-character label,
        // systemSpan covers 0..7 and the message span runs from 7 to the end; the insert at index
        // 0 then moves both ranges one place to the right.
        builder.setSpan(systemSpan, 0, System.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(isLeader, System.length() + 1, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // U+FFFC is a one-character placeholder that the image span draws over; it must be
        // inserted before the span is set on range 0..1.
        builder.insert(0, "\uFFFC");
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_live_sys);
        drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
        LiveImageSpan2 imageSpan = new LiveImageSpan2(drawable);
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Builds "<sender nickname> <send string> ￼ x <count>", colors the whole line with the given
     * span, and draws the gift icon at 20x20dp over the placeholder. Sender and count come from
     * the gift bean.
     */
    private SpannableStringBuilder initGiftMessage(ForegroundColorSpan giftForegroundColorSpan, ChatReceiveGiftBean bean, Drawable drawable) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(bean.getSender().getNickName());
        buffer.append(" ");
        buffer.append(ArmsUtils.getString(getContext(), R.string.String_Send_2));
        buffer.append(" ");
        buffer.append("\uFFFC");
        buffer.append(" ");
        buffer.append("x " + bean.getCount());
        builder = new SpannableStringBuilder(buffer.toString());
        // Example: nickname An, a send string "sent" and count 3 give "An sent ￼ x 3". The
        // placeholder sits at index 8, so the image span covers 8..9.
        builder.setSpan(giftForegroundColorSpan, 0, buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 20));
        LiveImageSpan2 imageSpan = new LiveImageSpan2(drawable);
        builder.setSpan(imageSpan, buffer.indexOf("\uFFFC"), buffer.indexOf("\uFFFC") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Notice text has no label or icon; the TextRender output is colored with the given span from
     * index 0 up to the length of the input message.
     */
    private SpannableStringBuilder initNoticeMessage(ForegroundColorSpan giftForegroundColorSpan, String message) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(TextRender.renderChatMessage(message));
        builder = new SpannableStringBuilder(buffer.toString());
        builder.setSpan(giftForegroundColorSpan, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Builds "<nickname>：<enter-room string>" with the name in nameSpan and the rest in
     * messageSpan, then puts a level badge in front and, for an active VIP, a VIP badge before
     * that. A null sender leaves the row unchanged.
     */
    private void initEnterRoomMessage(MessageBean item, BaseViewHolder helper) {
        UserInfoModel user = item.getNotify().getFromUser();
        if (user == null)
            return;
        String nickName = user.getNickName();
        builder = new SpannableStringBuilder();
        builder.append(nickName);
        builder.append("：");
        builder.append(ArmsUtils.getString(getContext(), R.string.String_Enter_Room));
        // Both the name span and the message span are set before any badge is inserted; each later
        // insert at index 0 moves them right by one.
        builder.setSpan(nameSpan, 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 房间等级
        if (item.getNotify().getFromUser() != null) {
            if (item.getNotify().getRoomId().equals(item.getNotify().getFromUser().getId())) {
                builder.insert(0, "\uFFFC");
                Drawable anchorLevel = ArmsUtils.getAnchorLevelByPoint(item.getNotify().getFromUser().getAnchorPoint());
                anchorLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 imgLevel = new LiveImageSpan2(anchorLevel);
                builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.insert(0, "\uFFFC");
                Drawable userLevel = ArmsUtils.getUserLevelByPoint(item.getNotify().getFromUser().getUserPoint());
                userLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 imgLevel = new LiveImageSpan2(userLevel);
                builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            builder.insert(0, "\uFFFC");
            Drawable userLevel = ArmsUtils.getUserLevelByPoint(item.getNotify().getFromUser().getUserPoint());
            userLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
            LiveImageSpan2 imgLevel = new LiveImageSpan2(userLevel);
            builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // vip等级
        if (user.getVipDate() != null) {
            int vipLevel = ArmsUtils.getVipLevel(user.getVipLevel(), user.getVipDate());
            if (vipLevel != 0) {
                builder.insert(0, "\uFFFC");
                Drawable drawable = getContext().getResources().getDrawable(vipLevel);
                drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 18));
                LiveImageSpan2 imageSpan2 = new LiveImageSpan2(drawable);
                builder.setSpan(imageSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Enter lines use 8dp horizontal margins, 3dp on top and 5dp at the bottom.
        lp = getLayoutParams();
        lp.setMargins(ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 3), ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 5));
        helper.getView(R.id.tv_message).setLayoutParams(lp);

        helper.setText(R.id.tv_message, builder);
    }

    /**
     * Builds a chat line "<nickname>：<message>", colors the name by role and the message by VIP
     * setting, then prepends badges one at a time at index 0. Each badge lands left of the
     * previous ones, so the final order is manager, VIP, level or fan-club tag, authentic mark,
     * then the name. A null sender leaves the row unchanged.
     */
    private void initChatMessage(MessageBean item, BaseViewHolder helper) {
        UserInfoModel user = item.getChat().getSender();
        if (user == null)
            return;
        String nickName = user.getNickName();
        builder = new SpannableStringBuilder();
        builder.append(nickName);
        builder.append("：");
        // The chat body goes through renderChatMessage2, unlike notices, which use
        // renderChatMessage; the color ranges below are measured on this rendered builder.
        builder.append(TextRender.renderChatMessage2(item.getChat().getMessage()));

        // The message body is colored by VIP tier only when the colored-chat switch is 1 and the
        // user has a VIP date; getVipLevel2 values 1 to 5 pick vip1Span to vip5Span. A value of 0,
        // or a switch other than 1, gives the default messageSpan. With the switch on and no VIP
        // date, the body gets no color span here.
        if (ArmsUtils.getColoredChatSwitch(user.getVipLevel(), user.getVipDate()) == 1) {
            if (user.getVipDate() != null) {
                int vipLevel2 = ArmsUtils.getVipLevel2(user.getVipLevel(), user.getVipDate());
                if (vipLevel2 != 0) {
                    switch (vipLevel2) {
                        case 1:
                            builder.setSpan(vip1Span, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 2:
                            builder.setSpan(vip2Span, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 3:
                            builder.setSpan(vip3Span, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 4:
                            builder.setSpan(vip4Span, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 5:
                            builder.setSpan(vip5Span, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                } else {
                    builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Name color, applied to the nickname plus the colon: the streamer (sender id equals room
        // id) gets streameSpan, a manager (isManager == 1) gets adminSpan, and everyone else gets
        // nameSpan.
        if (item.getChat().getSender() != null) {
            if (item.getChat().getRoomId().equals(item.getChat().getSender().getId())) {
                builder.setSpan(streameSpan, 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (item.getChat().getIsManager() == 1) {
                    builder.setSpan(adminSpan, 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(nameSpan, 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            builder.setSpan(nameSpan, 0, nickName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //认证
        if (item.getChat().getSender().getAuthentic() == 1) {
            builder.insert(0, "\uFFFC");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_authentic_account);
            drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
            LiveImageSpan2 imageSpan = new LiveImageSpan2(drawable);
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // 房间等级
        if (item.getChat().getSender() != null) {
            if (item.getChat().getRoomId().equals(item.getChat().getSender().getId())) {
                builder.insert(0, "\uFFFC");
                Drawable anchorLevel = ArmsUtils.getAnchorLevelByPoint(item.getChat().getSender().getAnchorPoint());
                anchorLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 imgLevel = new LiveImageSpan2(anchorLevel);
                builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getChat().getFanClubMember() == null) {
                builder.insert(0, "\uFFFC");
                Drawable userLevel = ArmsUtils.getUserLevelByPoint(item.getChat().getSender().getUserPoint());
                userLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 imgLevel = new LiveImageSpan2(userLevel);
                builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Is Fan Club member
                if (item.getChat().getFanClubMember().getFanclub() != null) {
                    if (item.getChat().getFanClubMember().getFanclub().getStatus() == 1) {
                        builder.insert(0, "\uFFFC");
                        // The fan-club tag is a small inflated layout holding the club title and a
                        // heat-based level icon, drawn inline through a ViewSpan rather than a
                        // fixed-size drawable.
                        View view = View.inflate(getContext(), R.layout.view_fanclub_name_chat, null);
                        TextView tvFanClubLevel = view.findViewById(R.id.tv_fanclub_level);
                        tvFanClubLevel.setText(item.getChat().getFanClubMember().getFanclub().getTitle());
                        ImageView imageView = view.findViewById(R.id.iv_fanclub_level);
                        imageView.setImageDrawable(ArmsUtils.getFanLevelByPoint(item.getChat().getFanClubMember().getHeat()));
                        ViewSpan viewSpan = new ViewSpan(view);
                        builder.setSpan(viewSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.insert(0, "\uFFFC");
                        Drawable userLevel = ArmsUtils.getUserLevelByPoint(item.getChat().getSender().getUserPoint());
                        userLevel.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                        LiveImageSpan2 imgLevel = new LiveImageSpan2(userLevel);
                        builder.setSpan(imgLevel, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // vip等级
        if (user.getVipDate() != null) {
            int vipLevel = ArmsUtils.getVipLevel(user.getVipLevel(), user.getVipDate());
            if (vipLevel != 0) {
                builder.insert(0, "\uFFFC");
                Drawable drawable = getContext().getResources().getDrawable(vipLevel);
                drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 18));
                LiveImageSpan2 imageSpan2 = new LiveImageSpan2(drawable);
                builder.setSpan(imageSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // 管理员
        if (item.getChat().getIsManager() == 1) {
            builder.insert(0, "\uFFFC");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_manager);
            drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
            LiveImageSpan2 imageSpan2 = new LiveImageSpan2(drawable);
            builder.setSpan(imageSpan2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Chat lines use tighter margins than enter lines: 8dp horizontal and 2dp vertical.
        lp = getLayoutParams();
        lp.setMargins(ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 2), ArmsUtils.dip2px(getContext(), 8), ArmsUtils.dip2px(getContext(), 2));
        helper.getView(R.id.tv_message).setLayoutParams(lp);

        helper.setText(R.id.tv_message, builder);
    }
}
