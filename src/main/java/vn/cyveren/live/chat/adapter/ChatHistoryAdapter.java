/*
 * Shows a conversation's messages in a RecyclerView with several row layouts. The multi-type
 * delegate picks a view type from each message's content type and from whether its sendID equals
 * userId. Each view type is registered to one of five layouts. setContent then fills the row
 * according to the same content type. The justSendPic flag, set through setPic, is shared by every
 * sent image row and decides where those images load from.
 */
package vn.cyveren.live.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.models.Message;
import vn.cyveren.live.chat.models.SystemBean;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class ChatHistoryAdapter extends BaseDelegateMultiAdapter<Message, BaseViewHolder> {

    /**
     * Layout ids, used directly as the layouts registered for the view types below.
     */
    private static final int RECEIVE_IMAGE = R.layout.item_image_receive;
    private static final int RECEIVE_TEXT = R.layout.item_text_receive;
    private static final int SEND_IMAGE = R.layout.item_image_send;
    private static final int SEND_TEXT = R.layout.item_text_send;
    private static final int SYSTEM_MESSAGE = R.layout.item_system;
    /**
     * View type ids returned by getItemType. Each must have a layout registered in the
     * constructor.
     */
    private static final int TYPE_SEND_TEXT = 1;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int TYPE_SEND_IMAGE = 3;
    private static final int TYPE_RECEIVE_IMAGE = 4;
    private static final int TYPE_SEND_VIDEO = 5;
    private static final int TYPE_RECEIVE_VIDEO = 6;
    private static final int TYPE_SEND_FILE = 7;
    private static final int TYPE_RECEIVE_FILE = 8;
    private static final int TYPE_SEND_AUDIO = 9;
    private static final int TYPE_RECEIVE_AUDIO = 10;
    private static final int TYPE_SYSTEM = 11;
    /**
     * Compared with each message's sendID to decide between the send and receive layouts.
     */
    private final String userId;
    private boolean justSendPic = false;
    private long progress = 0;
    private int position;

    public ChatHistoryAdapter(List<Message> data, String userId) {
        super(data);
        this.userId = userId;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Message>() {
            @Override
            public int getItemType(List<? extends Message> data, int position) {
                // For example, with userId "u1", a message whose sendID is "u1" takes the send
                // layout, and any other sender takes the receive layout.
                boolean isSend = data.get(position).getSendID().equals(userId);
                // content type codes: 101 text, 102 image, 103 audio, 104 video, 105 file, 106-113 group notifications
                switch (data.get(position).getContentType()) {
                    case 101:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 102:
                        return isSend ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
                    case 103:
                        return isSend ? TYPE_SEND_AUDIO : TYPE_RECEIVE_AUDIO;
                    case 104:
                        return isSend ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
                    case 105:
                        return isSend ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
                    // Codes 106 to 113 reuse the plain text view types, which matches setContent
                    // binding them exactly like 101.
                    case 106:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 107:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 108:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 109:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 110:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 111:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 112:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    case 113:
                        return isSend ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
                    // Any unlisted code gets the system row regardless of sender. setContent's
                    // default branch then expects JSON content for it.
                    default:
                        return TYPE_SYSTEM;
                }
            }
        });

        // Audio, video and file types reuse the text layouts.
        getMultiTypeDelegate().addItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                .addItemType(TYPE_SEND_IMAGE, SEND_IMAGE)
                .addItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                .addItemType(TYPE_SEND_AUDIO, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_AUDIO, RECEIVE_TEXT)
                .addItemType(TYPE_SEND_VIDEO, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_VIDEO, RECEIVE_TEXT)
                .addItemType(TYPE_SEND_FILE, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_FILE, RECEIVE_TEXT)
                .addItemType(TYPE_SYSTEM, SYSTEM_MESSAGE);
    }

    public void setProgress(long progress, int position) {
        this.progress = progress;
        this.position = position;
    }

    /**
     * Affects every sent image row at its next bind, not one message. When true, sent images load
     * from their local source path instead of the remote URL.
     */
    public void setPic(boolean justSendPic) {
        this.justSendPic = justSendPic;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Message entity) {
        setContent(baseViewHolder, entity);
    }

    /**
     * The switch here has to stay in step with getItemType, because each branch only touches view
     * ids that exist in the layout chosen there.
     */
    private void setContent(BaseViewHolder baseViewHolder, Message entity) {
        // The lookup happens for every row, so every registered layout, the system one included,
        // needs an item_tv_time view.
        TextView time = baseViewHolder.getView(R.id.item_tv_time);
        // Shows the time label only on layout positions 0, 5, 10 and so on. For example, position
        // 7 gives 7 % 5 = 2, so its label is hidden.
        if (baseViewHolder.getLayoutPosition() % 5 == 0) {
            time.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.item_tv_time, FormatCurrentData.formatTo24(entity.getSendTime() / 1000000));
        } else {
            time.setVisibility(View.GONE);
        }
        boolean isSend = entity.getSendID().equals(userId);
        // Text and notification codes fill avatar, nickname and content text. The avatar falls
        // back to ic_default_avatar.
        switch (entity.getContentType()) {
            case 101:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                GlideUtils.setImage(getContext(), entity.getSenderFaceUrl(), R.mipmap.ic_default_avatar, (ImageView) baseViewHolder.getView(R.id.chat_item_header));
                baseViewHolder.setText(R.id.chat_name, entity.getSenderNickName());
                baseViewHolder.setText(R.id.chat_item_content_text, entity.getContent());
                break;
            case 102:
                GlideUtils.setImage(getContext(), entity.getSenderFaceUrl(), R.mipmap.ic_default_avatar, (ImageView) baseViewHolder.getView(R.id.chat_item_header));
                baseViewHolder.setText(R.id.chat_name, entity.getSenderNickName());
                if (isSend) {
                    // status 3: sending failed
                    baseViewHolder.setVisible(R.id.chat_item_fail, entity.getStatus() == 3);
                }
                // While justSendPic is on, sent images load from the picture's local source path.
                // Otherwise they load from the source picture's URL, with ic_default_img as
                // placeholder.
                if (justSendPic && isSend) {
                    GlideUtils.setImage(getContext(), entity.getPictureElem().getSourcePath(), (ImageView) baseViewHolder.getView(R.id.bivPic));
                } else {
                    GlideUtils.setImage(getContext(), entity.getPictureElem().getSourcePicture().getUrl(), R.mipmap.ic_default_img, (ImageView) baseViewHolder.getView(R.id.bivPic));
                }
                break;
            // These types reuse the text layouts: the sender is shown and the text cleared.
            case 103:
            case 104:
            case 105:
                GlideUtils.setImage(getContext(), entity.getSenderFaceUrl(), R.mipmap.ic_default_avatar, (ImageView) baseViewHolder.getView(R.id.chat_item_header));
                baseViewHolder.setText(R.id.chat_name, entity.getSenderNickName());
                baseViewHolder.setText(R.id.chat_item_content_text, "");
                break;
            default:
                // The content is parsed as a SystemBean, and its default tips text is what the
                // system row displays.
                baseViewHolder.setText(R.id.tv_system_msg, JSON.parseObject(entity.getContent(), SystemBean.class).getDefaultTips());
                break;
        }
    }
}
