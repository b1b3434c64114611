/*
 * Shows contributors as avatars and puts a rank image on the first three. The caller supplies the
 * layout id, and the constructor takes no list, so rows only appear once data is set on the
 * adapter.
 */
package vn.cyveren.live.live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Contribution;
import vn.cyveren.live.utils.GlideUtils;

public class LiveGameContributeAdapterYGJ extends BaseQuickAdapter<Contribution, BaseViewHolder> {


    public LiveGameContributeAdapterYGJ(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contribution item) {
        GlideUtils.setImage(getContext(), item.getUser().getAvatar(), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.avatar_header));
        // Positions 0, 1 and 2 show the first, second and third rank images. Every later position
        // hides the rank view with setGone, so recycled rows lose any earlier badge.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setGone(R.id.iv_rank, false);
                GlideUtils.setImage(getContext(), R.mipmap.ic_rank_no1, (ImageView) helper.getView(R.id.iv_rank));
                break;
            case 1:
                helper.setGone(R.id.iv_rank, false);
                GlideUtils.setImage(getContext(), R.mipmap.ic_rank_no2, (ImageView) helper.getView(R.id.iv_rank));
                break;
            case 2:
                helper.setGone(R.id.iv_rank, false);
                GlideUtils.setImage(getContext(), R.mipmap.ic_rank_no3, (ImageView) helper.getView(R.id.iv_rank));
                break;

            default:
                helper.setGone(R.id.iv_rank, true);
                break;
        }

    }
}
