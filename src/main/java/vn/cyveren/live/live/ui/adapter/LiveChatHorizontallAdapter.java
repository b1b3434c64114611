/*
 * Turns live-room socket messages into one styled text line per row of a horizontal chat list. The
 * message action picks the layout, and for room notifications the notify type does. convert sends
 * each message to an init builder that fills the shared builder field with coloured text and image
 * placeholders, then puts the result in tv_message. Badges are each inserted at index 0, so the
 * one inserted last shows leftmost. Gift rows load their icon asynchronously and first compare the
 * view's tag with their message, so a row rebound to another message is left alone. Notice text is
 * chosen in Vietnamese or English from the stored LANGUAGE_STATUS.
 */
package vn.cyveren.live.live.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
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

public class LiveChatHorizontallAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Every init method replaces this before using it, so it holds only the most recently built
     * row. Gift icon callbacks whose row is still bound to their message also replace it when they
     * finish.
     */
    SpannableStringBuilder builder;
    /**
     * Each colour span is built once per adapter and reused for every row it colours.
     * systemContentSpan and messageSpan are separate instances made from the same colour resource.
     */
    ForegroundColorSpan giftContentSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FFD21D));//礼物内容
    ForegroundColorSpan nameSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_2ED6FB));//名字
    ForegroundColorSpan systemSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FFB100));//系统
    ForegroundColorSpan messageSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_D7D7D7));//消息
    ForegroundColorSpan systemContentSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_D7D7D7));//消息
    ForegroundColorSpan vip1Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_1));//消息
    ForegroundColorSpan vip2Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_2));//消息
    ForegroundColorSpan vip3Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_3));//消息
    ForegroundColorSpan vip4Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_4));//消息
    ForegroundColorSpan vip5Span = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_vip_live_text_5));//消息
    ForegroundColorSpan streameSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_streamer_name));//主播名字
    ForegroundColorSpan adminSpan = new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_admin_name));//管理名字
    /**
     * The listener may stay null; the click handler in convert checks for null before calling it.
     */
    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    ChatClickLinstener chatClickLinstener;

    /**
     * Every row is inflated from item_chat_horizontal, whose tv_message view receives all of the
     * text built here.
     */
    public LiveChatHorizontallAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.item_chat_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // A new click listener is set on each bind, so after recycling, a click always reports the
        // message currently bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatClickLinstener != null) {
                    chatClickLinstener.onChatClick(item);
                }
            }
        });
        // The bound message is stored under the tv_message key so gift icon callbacks can tell, by
        // reference, whether this view still shows their message.
        helper.itemView.setTag(R.id.tv_message, item);
        // Actions other than these three call no setter, so the row keeps whatever text it had
        // from its previous binding.
        switch (item.getAction()) {
            case "SocketActionRoomNotification": {
                switch (item.getNotify().getType()) {
                    case "RoomNotifyTypeNormalDisplay":
                    case "RoomNotifyTypeUserBeKickedOut":
                    case "RoomNotifyTypeCancelManager":
                    case "RoomNotifyTypeUserBeBlocked":
                    case "RoomNotifyTypeUserBeBanned":
                    case "RoomNotifyTypeSetManager":
                        getDisplayMessage(helper, item);
                        break;

                    // Viewer-enter notices get a name, a level badge and optional VIP and guardian
                    // badges, not just the plain display text.
                    case "RoomNotifyTypeViewerEnter":
                        initEnterRoomMessage(item, helper);
                        break;

                    case "RoomNotifyTypeNotice": {
                        // LANGUAGE_STATUS defaults to 0 (Vietnamese); any value other than 0 or 1
                        // leaves the row text unchanged, as does an empty string for the chosen
                        // language.
                        switch (Hawk.get("LANGUAGE_STATUS", 0)) {
                            case 0: {
                                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getVi())) {
                                    helper.setText(R.id.tv_message, initSystemMessage(systemContentSpan, item.getNotify().getDisplayMessage().getVi()));
                                }
                                break;
                            }
                            case 1: {
                                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getEn())) {
                                    helper.setText(R.id.tv_message, initSystemMessage(systemContentSpan, item.getNotify().getDisplayMessage().getEn()));
                                }
                                break;
                            }
                        }
                        break;
                    }

                    case "RoomNotifyTypeGift": {
                        // Without gift data, nothing is set and the row keeps its earlier text.
                        if (item.getNotify().getGift() == null) {
                            return;
                        }
                        ChatReceiveGiftBean bean = item.getNotify().getGift();
                        // The icon arrives later, so the text is written only inside the
                        // callbacks; until then the view shows whatever it held before.
                        GlideUtils.getImageDrawable(getContext(), bean.getIcon(), new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                // If the view was recycled for another message while the icon
                                // loaded, this callback must not overwrite that message's text.
                                if (helper.itemView.getTag(R.id.tv_message) != item) {
                                    return;
                                }
                                helper.setText(R.id.tv_message, initGiftMessage(systemContentSpan, bean, drawable));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (helper.itemView.getTag(R.id.tv_message) != item) {
                                    return;
                                }
                                // When the icon can't load, the notice falls back to its plain
                                // localized display text.
                                getDisplayMessage(helper, item);
                            }
                        });
                        break;
                    }
                }
                break;
            }
            case "SocketActionBroadcastStreamer": {
                // All three parts must be non-null; otherwise no icon is requested and the row
                // keeps its earlier text.
                if ((item.getStreamer().getAnchor() != null) & (item.getStreamer().getGift() != null) & (item.getStreamer().getUser() != null)) {

                    ChatReceiveGiftBean bean = item.getStreamer().getGift();
                    GlideUtils.getImageDrawable(getContext(), bean.getIcon(), new SimpleTarget<Drawable>() {
                        @Override

                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            if (helper.itemView.getTag(R.id.tv_message) != item) {
                                return;
                            }
                            // initGiftMessage takes the sender name and count from the gift bean,
                            // not from the streamer's user object.
                            helper.setText(R.id.tv_message, initGiftMessage(systemContentSpan, bean, drawable));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (helper.itemView.getTag(R.id.tv_message) != item) {
                                return;
                            }
                            // Fallback text without the icon, for example "Lan <send-to-streamer
                            // text> Rose x1"; the count shown is always 1 here.
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(item.getStreamer().getUser().getNickName() + " ");
                            buffer.append(ArmsUtils.getString(getContext(), R.string.String_Send_To_Streamer) + " ");
                            buffer.append(item.getStreamer().getGift().getTitle() + " x" + 1);
                            helper.setText(R.id.tv_message, buffer.toString());
                        }
                    });
                }
                break;
            }
            case "SocketActionRoomMessage": {
                initChatMessage(item, helper);
                break;
            }
        }


    }

    //按语言状态显示通知消息：0为越南语，1为英语
    private void getDisplayMessage(BaseViewHolder helper, MessageBean item) {
        // Values other than 0 or 1, or an empty string for the chosen language, leave the row text
        // unchanged.
        switch (Hawk.get("LANGUAGE_STATUS", 0)) {
            case 0: {
                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getVi())) {
                    helper.setText(R.id.tv_message, initNoticeMessage(systemContentSpan, item.getNotify().getDisplayMessage().getVi()));
                }
                break;
            }
            case 1: {
                if (ArmsUtils.isStringNotEmpty(item.getNotify().getDisplayMessage().getEn())) {
                    helper.setText(R.id.tv_message, initNoticeMessage(systemContentSpan, item.getNotify().getDisplayMessage().getEn()));
                }
                break;
            }
        }
    }


    /**
     * 礼物消息
     *
     * @param span
     * @param bean
     * @param imageDrawable
     */
    private SpannableStringBuilder initGiftMessage(ForegroundColorSpan span, ChatReceiveGiftBean bean, Drawable imageDrawable) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(bean.getSender().getNickName());
        buffer.append(" ");
        buffer.append(ArmsUtils.getString(getContext(), R.string.String_Send_2));
        buffer.append(" ");
        buffer.append("\uFFFC");
        buffer.append(" ");
        buffer.append("x " + bean.getCount());
        builder = new SpannableStringBuilder(buffer.toString());
        // The colour span covers the whole text, including the placeholder character that the icon
        // will draw over.
        builder.setSpan(span, 0, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        imageDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 20));
        LiveImageSpan2 span1 = new LiveImageSpan2(imageDrawable);
        // The placeholder is found by indexOf, so the icon is placed on the first U+FFFC character
        // in the text.
        builder.setSpan(span1, buffer.indexOf("\uFFFC"), (buffer.indexOf("\uFFFC")) + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 进入房间消息
     *
     * @param item
     * @param helper
     */
    private void initEnterRoomMessage(MessageBean item, BaseViewHolder helper) {
        // Without a sender, nothing is set and the row keeps its earlier text.
        UserInfoModel fromUser = item.getNotify().getFromUser();
        if (fromUser == null) {
            return;
        }
        String nickName = fromUser.getNickName();
        builder = new SpannableStringBuilder();
        builder.append(nickName);//先添加进名字
        builder.append("：");//然后添加冒号
        builder.append(ArmsUtils.getString(getContext(), R.string.String_Enter_Room));
        //设置名字颜色
        builder.setSpan(nameSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体
        builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getNotify().getFromUser() != null) {
            // A sender whose id equals the room id gets the anchor level badge from anchorPoint;
            // any other sender gets the user level badge from userPoint.
            if (item.getNotify().getRoomId().equals(item.getNotify().getFromUser().getId())) {
                // Inserting at 0 shifts the existing colour spans right together with their text,
                // so the colours set above stay on the name and the message.
                builder.insert(0, "\uFFFC");
                Drawable bitmapDrawable = ArmsUtils.getAnchorLevelByPoint(item.getNotify().getFromUser().getAnchorPoint());
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.insert(0, "\uFFFC");
                Drawable bitmapDrawable = ArmsUtils.getUserLevelByPoint(item.getNotify().getFromUser().getUserPoint());
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else {
            builder.insert(0, "\uFFFC");
            Drawable bitmapDrawable = ArmsUtils.getUserLevelByPoint(item.getNotify().getFromUser().getUserPoint());
            bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
            LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The badges are inserted in order: level, then VIP, then guardian. Since each goes to
        // index 0, the row reads guardian, VIP, level, name.
        if (fromUser.getVipDate() != null) {
            // The result is used as a drawable resource id, with 0 meaning no VIP badge.
            int level = ArmsUtils.getVipLevel(fromUser.getVipLevel(), fromUser.getVipDate());
            if (level != 0) {
                builder.insert(0, "\uFFFC");
                Drawable bitmapDrawable = getContext().getResources().getDrawable(level);
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 18));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // An isGuardian of 1 prepends a 16 dp guardian icon.
        if (item.getNotify().getIsGuardian() == 1) {
            builder.insert(0, "\uFFFC");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_guardian_icon);
            drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
            LiveImageSpan2 span = new LiveImageSpan2(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_message, builder);
    }

    /**
     * 系统消息
     *
     * @param span
     * @param message
     */
    private SpannableStringBuilder initSystemMessage(ForegroundColorSpan span, String message) {
        // Produces "<system label>：message". The label and colon take systemSpan, the rendered
        // message takes span, and a 16 dp system icon is then prepended at index 0.
        String nickName = ArmsUtils.getString(getContext(), R.string.String_System_Message);
        StringBuffer buffer = new StringBuffer();
        buffer.append(nickName);
        buffer.append("：");
        buffer.append(TextRender.renderChatMessage(message));//将消息转换成表情
        builder = new SpannableStringBuilder(buffer.toString());
        // With a label of n characters, systemSpan covers 0 to n+1 (label plus colon) and span
        // covers the rest up to the end of the buffer.
        builder.setSpan(systemSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span, nickName.length() + 1, buffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.insert(0, "\uFFFC");
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_live_sys);
        drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
        LiveImageSpan2 imageSpan = new LiveImageSpan2(drawable);
        builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * 聊天消息
     *
     * @param item
     * @param helper
     */
    private void initChatMessage(MessageBean item, BaseViewHolder helper) {
        // Without a sender, nothing is set and the row keeps its earlier text.
        UserInfoModel userInfo = item.getChat().getSender();
        if (userInfo == null) {
            return;
        }
        String nickName = userInfo.getNickName();
        builder = new SpannableStringBuilder();
        builder.append(nickName);//先添加进名字
        builder.append("：");//然后添加冒号
        //查看消息当中是否包含表情符号，包含则提换为图片
        builder.append(TextRender.renderChatMessage2(item.getChat().getMessage()));//将消息转换成表情
        //设置内容字体设置成彩色还是默认色
        if (ArmsUtils.getColoredChatSwitch(userInfo.getVipLevel(), userInfo.getVipDate()) == 1) {
            if (userInfo.getVipDate() != null) {
                int level = ArmsUtils.getVipLevel2(userInfo.getVipLevel(), userInfo.getVipDate());
                if (level != 0) {
                    switch (level) {
                        case 1: {
                            builder.setSpan(vip1Span, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                        case 2: {
                            builder.setSpan(vip2Span, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                        case 3: {
                            builder.setSpan(vip3Span, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                        case 4: {
                            builder.setSpan(vip4Span, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                        case 5: {
                            builder.setSpan(vip5Span, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        }
                    }
                } else {
                    builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            builder.setSpan(messageSpan, nickName.length() + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The name colour has a priority order: the streamer (room id equals sender id) first,
        // then managers (isManager 1), then everyone else.
        if (item.getChat().getSender() != null) {
            if (item.getChat().getRoomId().equals(item.getChat().getSender().getId())) {
                //主播聊天消息
                builder.setSpan(streameSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getChat().getIsManager() == 1) {
                //管理聊天消息
                builder.setSpan(adminSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                //普通聊天消息
                builder.setSpan(nameSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
            }
        } else {
            builder.setSpan(nameSpan, 0, nickName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色
        }
        // Badges go to index 0 in order: authentic, then level or fan club, then VIP, then
        // manager. The finished row reads manager, VIP, level or fan club, authentic, name.
        if (item.getChat().getSender().getAuthentic() == 1) {
            builder.insert(0, "\uFFFC");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_authentic_account);
            drawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
            LiveImageSpan2 span = new LiveImageSpan2(drawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (item.getChat().getSender() != null) {
            if (item.getChat().getRoomId().equals(item.getChat().getSender().getId())) {
                builder.insert(0, "\uFFFC");
                Drawable bitmapDrawable = ArmsUtils.getAnchorLevelByPoint(item.getChat().getSender().getAnchorPoint());
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getChat().getFanClubMember() == null) {
                builder.insert(0, "\uFFFC");
                Drawable bitmapDrawable = ArmsUtils.getUserLevelByPoint(item.getChat().getSender().getUserPoint());
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (item.getChat().getFanClubMember().getFanclub() != null) {
                    // Only a fan club with status 1 shows its badge; any other status adds no
                    // level or fan club badge at all.
                    if (item.getChat().getFanClubMember().getFanclub().getStatus() == 1) {
                        builder.insert(0, "\uFFFC");
                        // The fan club badge is an inflated layout holding the club title and a
                        // heat-based level icon, drawn in the text through a ViewSpan.
                        View view = View.inflate(getContext(), R.layout.view_fanclub_name_chat, null);
                        TextView tvLevel = view.findViewById(R.id.tv_fanclub_level);
                        tvLevel.setText(item.getChat().getFanClubMember().getFanclub().getTitle());
                        ImageView ivLevel = view.findViewById(R.id.iv_fanclub_level);
                        ivLevel.setImageDrawable(ArmsUtils.getFanLevelByPoint(item.getChat().getFanClubMember().getHeat()));
                        ViewSpan span = new ViewSpan(view);
                        builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    builder.insert(0, "\uFFFC");
                    Drawable bitmapDrawable = ArmsUtils.getUserLevelByPoint(item.getChat().getSender().getUserPoint());
                    bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 34), ArmsUtils.dip2px(getContext(), 15));
                    LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                    builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        if (userInfo.getVipDate() != null) {
            int level = ArmsUtils.getVipLevel(userInfo.getVipLevel(), userInfo.getVipDate());
            if (level != 0) {
                builder.insert(0, "\uFFFC");
                // As in the enter-room row, a non-zero VIP level is a drawable resource id, drawn
                // at 20 by 18 dp.
                Drawable bitmapDrawable = getContext().getResources().getDrawable(level);
                bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 20), ArmsUtils.dip2px(getContext(), 18));
                LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
                builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Manager messages get a 16 dp manager icon as the leftmost badge, since it is inserted
        // last.
        if (item.getChat().getIsManager() == 1) {
            builder.insert(0, "\uFFFC");
            Drawable bitmapDrawable = getContext().getResources().getDrawable(R.mipmap.ic_manager);
            bitmapDrawable.setBounds(0, 0, ArmsUtils.dip2px(getContext(), 16), ArmsUtils.dip2px(getContext(), 16));
            LiveImageSpan2 span = new LiveImageSpan2(bitmapDrawable);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        helper.setText(R.id.tv_message, builder);
    }

    /**
     * 屏蔽，封禁，警告等消息
     *
     * @param span
     * @param content
     */
    private SpannableStringBuilder initNoticeMessage(ForegroundColorSpan span, String content) {
        // Used for the plain notifications. The colour span covers the first content.length()
        // characters, a length measured on the raw content rather than on the rendered text.
        StringBuffer buffer = new StringBuffer();
        buffer.append(TextRender.renderChatMessage(content));//将消息转换成表情
        builder = new SpannableStringBuilder(buffer.toString());
        builder.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
