/*
 * Binds notification or announcement rows: an icon chosen from the message type, a section label,
 * read or unread styling, an optional avatar, a relative time and the message text. type is fixed
 * at construction and decides how message types map onto the icon array.
 */
package vn.cyveren.live.home.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.MessageNotifyYGJ;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.FormatCurrentData;
import vn.cyveren.live.utils.GlideUtils;

public class MessageAdapterYGJ extends BaseQuickAdapter<MessageNotifyYGJ.NotifyData, BaseViewHolder> {

    /**
     * Twenty-one icons, indexed by message type minus an offset. Their order matters because
     * convert indexes into the array directly.
     */
    private final int[] icons = new int[]{
            R.mipmap.ic_notify_account, R.mipmap.ic_notify_follow, R.mipmap.ic_notify_live,
            R.mipmap.ic_notify_replay, R.mipmap.ic_notify_minigame, R.mipmap.ic_notify_punishment,
            R.mipmap.ic_notify_admin, R.mipmap.ic_notify_team, R.mipmap.ic_notify_esport,
            R.mipmap.ic_notify_like, R.mipmap.ic_notify_comment, R.mipmap.ic_notify_share,
            R.mipmap.ic_notify_gift, R.mipmap.ic_notify_video, R.mipmap.ic_notify_top_up,
            R.mipmap.ic_notify_vip, R.mipmap.ic_notify_fan_club, R.mipmap.ic_notify_support_ticket,
            R.mipmap.ic_notify_events, R.mipmap.ic_notify_promotions, R.mipmap.ic_notify_system_updates
    };

    private int type;

    public MessageAdapterYGJ(int layoutResId,int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotifyYGJ.NotifyData item) {
        ImageView messageIcon = helper.getView(R.id.message_icon);
        // With type 1, message type t uses icons[t - 1], so types 1 to 21 are valid and type 2
        // gets the follow icon. Otherwise the offset is 83, so type 101 gets icons[18] (events),
        // 102 gets promotions and 103 gets system updates. A type outside these ranges throws
        // ArrayIndexOutOfBoundsException.
        if (type == 1) {
            messageIcon.setImageResource(icons[item.getType()-1]);
        }else {
            messageIcon.setImageResource(icons[item.getType()-83]);
        }
        TextView newMessage = helper.getView(R.id.message_new);
        // Time status 1 shows the String_New label, 2 shows String_EARLIER, and any other value
        // hides the label.
        if(item.getTimeStatus() == 1){
            newMessage.setVisibility(View.VISIBLE);
            newMessage.setText(getContext().getResources().getString(R.string.String_New));
        }else if(item.getTimeStatus() == 2){
            newMessage.setVisibility(View.VISIBLE);
            newMessage.setText(getContext().getResources().getString(R.string.String_EARLIER));
        }else {
            newMessage.setVisibility(View.GONE);
        }
        //根据item.getReadStatus()是0还是1   holder的visibility设置为visible或invisible
        if(item.getReadStatus() == 0){
            helper.setVisible(R.id.message_state,true);
            helper.setTextColor(R.id.message_content,getContext().getResources().getColor(R.color.white));
            helper.setTextColor(R.id.message_time,getContext().getResources().getColor(R.color.white));
        }else {
            helper.setVisible(R.id.message_state,false);
            helper.setTextColor(R.id.message_content,getContext().getResources().getColor(R.color.color_807F7F));
            helper.setTextColor(R.id.message_time,getContext().getResources().getColor(R.color.color_807F7F));
        }
        // Without an image URL, the avatar view is left as it is.
        if (item.getImageUrl() != null) {
            GlideUtils.setImage(getContext(),item.getImageUrl(),R.mipmap.ic_default_avatar,(ImageView) helper.getView(R.id.message_head));
        }
        helper.setText(R.id.message_time,FormatCurrentData.getTimeRange(item.getCreateTime()));
        // Each {{ and }} becomes ~, so "{{name}} liked" turns into "~name~ liked". That text is
        // passed to ArmsUtils.getPatternList together with the pattern ~(.*?)~ to build the
        // displayed content.
        helper.setText(R.id.message_content,ArmsUtils.getPatternList(item.getContent().replaceAll("\\{\\{","~").replaceAll("\\}\\}","~"),"\\~(.*?)~"));
    }
}
