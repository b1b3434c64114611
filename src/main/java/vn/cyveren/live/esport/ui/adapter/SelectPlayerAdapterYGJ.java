/*
 * Shows selectable players as rows with an avatar and a nickname, both read from each player's
 * linked user, which must therefore be non-null.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.utils.GlideUtils;

public class SelectPlayerAdapterYGJ extends BaseQuickAdapter<EsportPlayer, BaseViewHolder> {
    public SelectPlayerAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, EsportPlayer esportPlayer) {
        // The default avatar resource is passed to the loader as the fallback image for this
        // player's picture.
        GlideUtils.setImage(getContext(), esportPlayer.getUser().getAvatar(), R.mipmap.ic_default_avatar,
                (ImageView) holder.getView(R.id.player_head));
        holder.setText(R.id.player_name, esportPlayer.getUser().getNickName());
    }
}
