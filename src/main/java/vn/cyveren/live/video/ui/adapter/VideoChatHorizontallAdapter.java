/*
 * Binds live-video chat messages into a horizontal list row. convert attaches a click listener
 * that forwards the message to the optional ChatClickLinstener. Only for messages whose action is
 * "SocketActionVideoMessage" does it fill the row through initChatMessage, with time, rendered
 * text, sender avatar and a VIP frame.
 */
package vn.cyveren.live.video.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.ChatClickLinstener;
import vn.cyveren.live.socket.MessageBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.TextRender;

public class VideoChatHorizontallAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Optional: clicks are dropped while it is null. It may be set after rows are bound, because
     * the listener reads the field at click time.
     */
    ChatClickLinstener chatClickLinstener;

    public void setChatClickLinstener(ChatClickLinstener chatClickLinstener) {
        this.chatClickLinstener = chatClickLinstener;
    }

    public VideoChatHorizontallAdapter(List<MessageBean> data) {
        super(R.layout.item_video_chat_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatClickLinstener != null) {
                    chatClickLinstener.onChatClick(item);
                }
            }
        });
        // Rows with any other action get only the click listener, so their views keep whatever a
        // recycled holder last showed.
        switch (item.getAction()) {
            case "SocketActionVideoMessage":
                initChatMessage(item, helper);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化聊天信息UI
     *
     * @param msg
     * @param helper
     */
    private void initChatMessage(MessageBean msg, BaseViewHolder helper) {
        // A message with no time gets the current local time written back into it, so later
        // rebinds show the same stamp. The parts are not zero-padded, so 9:05 becomes "9:5".
        if (!ArmsUtils.isStringNotEmpty(msg.getTime())) {
            Calendar cal = Calendar.getInstance();
            msg.setTime(cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
        }
        helper.setText(R.id.tv_time, msg.getTime());
        helper.setText(R.id.tv_content, TextRender.renderChatMessage2(msg.getChat().getMessage()));
        GlideUtils.setImage(getContext(), msg.getChat().getSender().getAvatar(),
                R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        helper.setImageResource(R.id.iv_avatar_bg,
                ArmsUtils.getVipFrameBackRound(msg.getChat().getSender().getVipLevel(), msg.getChat().getSender().getVipDate()));
    }
}
