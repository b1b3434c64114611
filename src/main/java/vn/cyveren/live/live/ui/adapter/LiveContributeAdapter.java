/*
 * Binds contributors into a row of avatars. Each row shows the user's avatar, loaded through
 * GlideUtils, and rows in the first three positions also get a rank badge behind the avatar.
 * Tapping a row opens that contributor's user center through ArmsUtils, using the user's id and
 * nickname.
 */
package vn.cyveren.live.live.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class LiveContributeAdapter extends BaseQuickAdapter<Contribution, BaseViewHolder> {


    public LiveContributeAdapter(List<Contribution> list) {
        super(R.layout.item_live_contribute, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contribution item) {
        // Positions 0, 1 and 2 get the first, second and third rank backgrounds. Every later
        // position resets to transparent, so a recycled view that once showed a badge does not
        // keep it.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundResource(R.id.rl_avatar, R.mipmap.ic_rank_no1);

                break;
            case 1:
                helper.setBackgroundResource(R.id.rl_avatar, R.mipmap.ic_rank_no2);

                break;
            case 2:
                helper.setBackgroundResource(R.id.rl_avatar, R.mipmap.ic_rank_no3);

                break;

            default:
                helper.setBackgroundColor(R.id.rl_avatar, Color.TRANSPARENT);

                break;
        }
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.avatar_iv));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArmsUtils.goUserCenter(getContext(), item.getUser().getId(), item.getUser().getNickName());

            }
        });

    }
}
