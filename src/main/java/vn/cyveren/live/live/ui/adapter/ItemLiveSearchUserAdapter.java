/*
 * Lists users found by a search in a live room, each with avatar, VIP frame, name, ID and verified
 * mark, plus an action button whose label depends on type. Tapping the avatar opens that user's
 * profile through ArmsUtils.goUserCenter. Tapping the button hands the user to the optional
 * IDialogListener.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.IDialogListener;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemLiveSearchUserAdapter extends BaseQuickAdapter<UserInfoModel, BaseViewHolder> {
    IDialogListener onSubmitClickListener;
    /**
     * Chooses the button label in convert: 0 is set, 1 is mute, 2 is ban.
     */
    int type;

    public void setOnSubmitClickListener(IDialogListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public ItemLiveSearchUserAdapter(List<UserInfoModel> data, int type) {
        super(R.layout.item_live_search_user, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_id, ArmsUtils.getString(getContext(), R.string.String_ID_2) + item.getId());
        GlideUtils.setImage(getContext(), item.getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
        ImageView ivAvatarBg = helper.getView(R.id.iv_avatar_bg);
        ivAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(item.getVipLevel(), item.getVipDate()));
        // An authentic value of 0 hides the verified icon and any other value shows it, unlike
        // BlockListAdapter, which shows it only for 1.
        if (item.getAuthentic() == 0) {
            helper.setGone(R.id.iv_authentic, true);
        } else {
            helper.setGone(R.id.iv_authentic, false);
        }
        switch (type) {
            case 0:
                helper.setText(R.id.tv_submit, ArmsUtils.getString(getContext(), R.string.String_Set));
                break;
            case 1:
                helper.setText(R.id.tv_submit, ArmsUtils.getString(getContext(), R.string.String_Mute));
                break;
            case 2:
                helper.setText(R.id.tv_submit, ArmsUtils.getString(getContext(), R.string.String_Ban));
                break;
            // Any other type sets no text, so the button keeps whatever label the layout or a
            // previous bind gave the recycled view.
            default:
                break;
        }
        helper.getView(R.id.civ_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.goUserCenter(getContext(), item.getId(), item.getNickName());
            }
        });
        // Setting a listener makes the whole row clickable, so a tap outside the avatar and button
        // is consumed here and does nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The listener is replaced on every bind; when no listener has been set, the tap is
        // ignored.
        helper.getView(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onDialogConfirm(item);
                }
            }
        });
    }
}
