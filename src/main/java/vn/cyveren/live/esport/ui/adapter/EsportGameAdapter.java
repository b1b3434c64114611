package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.utils.GlideUtils;

/**
 * Game picker row. It shows the cover image rather than a logo, with the default avatar as
 * placeholder.
 */
public class EsportGameAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    public EsportGameAdapter(List<Game> data) {
        super(R.layout.esport_game_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Game item) {
        GlideUtils.setImage(getContext(), item.getCoverImg(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, item.getTitle());
    }
}
