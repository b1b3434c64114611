/*
 * Binds EsportPlayer rows with the wrapped user's avatar and nickname, the player's own id with an
 * "ID: " prefix, and a selection icon.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.utils.GlideUtils;

public class PlayerAdapterYGJ extends BaseQuickAdapter<EsportPlayer, BaseViewHolder> {

    public PlayerAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EsportPlayer item) {
        GlideUtils.setImage(getContext(),item.getUser().getAvatar(),R.mipmap.ic_default_avatar,(ImageView) helper.getView(R.id.member_head));
        helper.setText(R.id.member_name,item.getUser().getNickName());
        // The id shown comes from the player object itself, while the avatar, name and selection
        // state come from getUser().
        helper.setText(R.id.member_id,"ID: "+item.getId());
        ImageView imageView = (ImageView) helper.getView(R.id.member_select);
        // Selection is read from the nested user, so a toggle must update that user object for the
        // icon to change on rebind.
        if (item.getUser().isSelect()){
            GlideUtils.setImage(getContext(),R.mipmap.ic_authentic_account,imageView);
        }else {
            GlideUtils.setImage(getContext(),R.mipmap.del_unchoose,imageView);
        }

    }
}
