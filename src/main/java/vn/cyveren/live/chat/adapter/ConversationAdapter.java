package vn.cyveren.live.chat.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.models.ConversationInfo;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.models.SystemBean;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

/**
 * One row per conversation: name, avatar, unread badge, and a preview of the latest message.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    public ConversationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConversationInfo conversationInfo) {
        // The latest message is stored as a JSON string and parsed again on every bind.
        Message message = JSON.parseObject(conversationInfo.getLatestMsg(), Message.class);
        baseViewHolder.setText(R.id.user_name, conversationInfo.getShowName());

        // Same division by 1,000,000 as the chat history rows before formatting.
        baseViewHolder.setText(R.id.message_time, FormatCurrentData.formatTo24(message.getSendTime() / 1000000));
        GlideUtils.setImage(getContext(), conversationInfo.getFaceUrl(), R.mipmap.ic_default_avatar, (ImageView) baseViewHolder.getView(R.id.user_head));
        // A zero count hides the badge. Any other count shows it with the number.
        if (conversationInfo.getUnreadCount() != 0) {
            baseViewHolder.setGone(R.id.unread_count, false);
            baseViewHolder.setText(R.id.unread_count, String.valueOf(conversationInfo.getUnreadCount()));
        } else {
            baseViewHolder.setGone(R.id.unread_count, true);
        }
        switch (message.getContentType()) {
            case 101:
                baseViewHolder.setText(R.id.content, message.getContent());
                break;
            case 102:
                baseViewHolder.setText(R.id.content, ArmsUtils.getString(getContext(), R.string.string_picture));
                break;
            // These types leave the preview text unchanged.
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                break;
            default:
                // For other types, the content is parsed as SystemBean JSON and its default tips
                // are shown.
                baseViewHolder.setText(R.id.content, JSON.parseObject(message.getContent(), SystemBean.class).getDefaultTips());
                break;
        }
    }
}
