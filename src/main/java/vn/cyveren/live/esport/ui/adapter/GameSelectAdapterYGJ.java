/*
 * Binds each Game as a selectable cell: its logo is loaded through GlideUtils with a
 * default-avatar fallback, followed by its title and a selection marker.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.utils.GlideUtils;

public class GameSelectAdapterYGJ extends BaseQuickAdapter<Game, BaseViewHolder> {

    public GameSelectAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Game item) {
        GlideUtils.setImage(getContext(),item.getLogo(),R.mipmap.ic_default_avatar,(ImageView) helper.getView(R.id.game_head));
        helper.setText(R.id.game_name,item.getTitle());
        // setGone hides the marker whenever isSelect() is false, so only selected games show it.
        helper.setGone(R.id.game_select,!item.isSelect());
    }
}
