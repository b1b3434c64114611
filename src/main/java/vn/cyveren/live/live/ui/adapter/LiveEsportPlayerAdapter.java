/*
 * Lists esports players as rows of avatar and nickname. When ArmsUtils.canClick allows it, a tap
 * opens the player's user center. LiveEsportTeamAdapter creates this adapter for each team's
 * nested player list.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveEsportPlayerAdapter extends BaseQuickAdapter<EsportPlayer, BaseViewHolder> {


    public LiveEsportPlayerAdapter( List<EsportPlayer> list) {
        super(R.layout.item_live_esport_player_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EsportPlayer item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.user_avatar));
        helper.setText(R.id.tv_name, item.getUser().getNickName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user center gets its id from item.getUid() and its nickname from the nested
                // user object.
                if (ArmsUtils.canClick())
                    ArmsUtils.goUserCenter(getContext(), item.getUid(), item.getUser().getNickName());
            }
        });

    }
}
