/*
 * Shows the contributor slots for one side of a live PK. A filled slot shows the avatar, nickname
 * and diamond count, while an empty slot shows a home or away placeholder picked by type, the
 * empty label and no diamond count. Only position 0 can show the MVP badge, and only when that
 * slot is filled. Both branches set every view they use, so recycled holders do not keep stale
 * data.
 */
package vn.cyveren.live.live.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.PkContributionRank;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class PkingScoreViewAdapter extends BaseQuickAdapter<PkContributionRank, BaseViewHolder> {

    /**
     * 0 selects the home placeholder and any other value selects the away placeholder; it is set
     * only in the constructor.
     */
    int type;

    public PkingScoreViewAdapter(List<PkContributionRank> data, int type) {
        super(R.layout.item_pking_score_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkContributionRank item) {
        // Position 0 differs from the other positions only in how the MVP badge is handled.
        switch (helper.getLayoutPosition()) {
            case 0:
                if (item.getUser() != null) {
                    helper.setVisible(R.id.iv_pk_mvp, true);
                    GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
                    helper.setText(R.id.tv_nickname, item.getUser().getNickName());
                    helper.setText(R.id.tv_diamond, String.valueOf(item.getDiamond()));
                    // Visibility is restored here because an empty slot bound to this holder
                    // earlier may have set it to GONE.
                    helper.getView(R.id.tv_diamond).setVisibility(View.VISIBLE);
                }else {
                    helper.setVisible(R.id.iv_pk_mvp, false);
                    if (type == 0) {
                        helper.setImageResource(R.id.civ_avatar, R.mipmap.ic_pk_home_rank);
                    } else {
                        helper.setImageResource(R.id.civ_avatar, R.mipmap.ic_pk_away_rank);
                    }
                    helper.setText(R.id.tv_nickname, ArmsUtils.getString(getContext(), R.string.String_Empty));
                    // GONE removes the diamond field from the layout instead of only hiding it.
                    helper.getView(R.id.tv_diamond).setVisibility(View.GONE);
                }
                break;
            default:
                // The MVP badge is always hidden for positions after the first, whether the slot
                // is filled or empty.
                helper.setVisible(R.id.iv_pk_mvp, false);
                if(item.getUser() != null){
                    GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.civ_avatar));
                    helper.setText(R.id.tv_nickname, item.getUser().getNickName());
                    helper.setText(R.id.tv_diamond, String.valueOf(item.getDiamond()));
                    helper.getView(R.id.tv_diamond).setVisibility(View.VISIBLE);
                }else{
                    if (type == 0) {
                        helper.setImageResource(R.id.civ_avatar, R.mipmap.ic_pk_home_rank);
                    } else {
                        helper.setImageResource(R.id.civ_avatar, R.mipmap.ic_pk_away_rank);
                    }
                    helper.setText(R.id.tv_nickname, ArmsUtils.getString(getContext(), R.string.String_Empty));
                    helper.getView(R.id.tv_diamond).setVisibility(View.GONE);
                }

                break;
        }
    }
}
