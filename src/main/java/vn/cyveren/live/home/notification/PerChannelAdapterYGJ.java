/*
 * Fills one row per followed channel with the anchor's nickname, follower count plus the localized
 * followers label, avatar and a notify switch. The switch is registered as a child-click view so
 * the activity's child-click listener sees taps on it.
 */
package vn.cyveren.live.home.notification;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PerChannelBeanYGJ;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class PerChannelAdapterYGJ extends BaseQuickAdapter<PerChannelBeanYGJ, BaseViewHolder> {

    public PerChannelAdapterYGJ(int layoutResId) {
        super(layoutResId);
        // Without this, taps on setting_switch would not reach setOnItemChildClickListener.
        addChildClickViewIds(R.id.setting_switch);
    }

    @Override
    protected void convert(BaseViewHolder holder, PerChannelBeanYGJ item) {
        holder.setText(R.id.setting_title, item.getAnchor().getNickName());
        holder.setText(R.id.setting_content, item.getAnchor().getFansCount() + ArmsUtils.getString(getContext(), R.string.String_Followers));
        ImageView iv = holder.getView(R.id.setting_head);
        // With no avatar the image view is not set.
        if (item.getAnchor().getAvatar() != null) {
            GlideUtils.setImage(getContext(), item.getAnchor().getAvatar().toString(), R.mipmap.ic_default_avatar, iv);
        }
        SwitchButton sb = holder.getView(R.id.setting_switch);
        // Any non-zero allowNotify shows the switch on; 0 shows it off.
        sb.setChecked(item.getAllowNotify() != 0);
    }
}
