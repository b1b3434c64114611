/*
 * Lists past giveaways, one row per Giveaway, each with a collapsible nested list of winners drawn
 * by GiveawayHistoryItemAdapterSZX. Rows are recycled, so convert sets every view it touches on
 * every bind. The restricted label's original text and colour are stored on that view's tag the
 * first time it is bound, and later binds restore them from the tag.
 */
package vn.cyveren.live.live.giveaway;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Giveaway;
import vn.cyveren.live.utils.LayoutUtils;

public class GiveawayHistoryAdapterSZX extends BaseQuickAdapter<Giveaway, BaseViewHolder> {
    private GiveawayHistoryItemAdapterSZX mAdapter;

    public GiveawayHistoryAdapterSZX(List<Giveaway> data) {
        super(R.layout.item_giveaway_history_szx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Giveaway item) {
        RecyclerView recyclerView = helper.getView(R.id.item_rv_list);
        // A new nested adapter is built on each bind from this item's list; the field ends up
        // holding only the most recently bound row's adapter.
        mAdapter = new GiveawayHistoryItemAdapterSZX(item.getList());
        recyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // Mode 1 shows the campaign text; any other value shows the free-comment text.
        helper.setText(R.id.tv_mode,
                item.getMode() == 1 ?
                        getContext().getString(R.string.String_campaign_mode) :
                        getContext().getString(R.string.String_free_comment)
        );
        helper.setText(R.id.tv_prizeName, item.getPrizeName());
        // A null topic becomes "", so a recycled row does not keep the previous giveaway's topic.
        helper.setText(R.id.tv_topic, item.getTopic() == null ? "" : item.getTopic());
        // The counts are turned into strings because setText with an int would look them up as
        // string resource ids.
        helper.setText(R.id.tv_participantsCount, item.getParticipantsCount() + "");
        helper.setText(R.id.tv_remarkCount, item.getRemarkCount() + "");
        TextView tvRestrited = helper.getView(R.id.tv_restrited);
        // Keyed by the view's own id. Only the first bind of this view stores the layout's default
        // text and colours, so later red overrides never replace the saved defaults.
        if (tvRestrited.getTag(R.id.tv_restrited) == null) {
            tvRestrited.setTag(R.id.tv_restrited, new Object[]{tvRestrited.getText(), tvRestrited.getTextColors()});
        }
        // A null or empty winner list shows the red "followers" notice. Otherwise the saved
        // defaults are restored, so a row reused from an empty giveaway does not stay red.
        if (item.getList() == null || item.getList().size() == 0) {
            helper.setText(R.id.tv_restrited, getContext().getString(R.string.String_restrited_to_followers_null));
            helper.setTextColorRes(R.id.tv_restrited, R.color.color_E24546);
        } else {
            Object[] restritedDefaults = (Object[]) tvRestrited.getTag(R.id.tv_restrited);
            tvRestrited.setText((CharSequence) restritedDefaults[0]);
            tvRestrited.setTextColor((ColorStateList) restritedDefaults[1]);
        }

        // Each tap flips the winner list: GONE becomes VISIBLE with the arrow turned 180°, and
        // anything else becomes GONE with the arrow back at 0°.
        helper.getView(R.id.ll_show_rv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_open).setRotation(180);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    helper.getView(R.id.iv_open).setRotation(0);
                }
            }
        });
    }
}
