/*
 * Shows prize groups as rows, one per TournamentPrize, each with its event title and a nested
 * three-column grid of EventPrize entries filled by EsportRewardTournamentAdapter. Tapping a grid
 * cell passes that prize and the outer row's view to openBottomSheet. openBottomSheet inflates a
 * detail layout into a full-screen PopupWindow and fills in the rank, medal image, amount and
 * team. Each bind creates a new inner adapter and layout manager for the nested RecyclerView, so
 * no grid state carries over from one row to the next.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.model.entity.TournamentPrize;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportTournamentPrizeAdapter extends BaseQuickAdapter<TournamentPrize, BaseViewHolder> {

    boolean type;
    private ArrayList<TournamentPrize> eventPrizes;
    /**
     * Reassigned on every convert call, so it refers only to the inner adapter of the row that was
     * bound most recently.
     */
    private EsportRewardTournamentAdapter rewardTournamentAdapter;


    public EsportTournamentPrizeAdapter(List<TournamentPrize> data) {
        super(R.layout.item_base_esport_tournament, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TournamentPrize item) {
        helper.setText(R.id.tv_title, item.getEvent());
        RecyclerView rv_list = helper.getView(R.id.rv_base_tournament);
        rewardTournamentAdapter = new EsportRewardTournamentAdapter(item.getList());
        // A new grid layout manager with 3 spans is set on each bind; for example, 7 prizes fill
        // rows of 3, 3 and 1.
        rv_list.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, RecyclerView.VERTICAL));
        // Rows are recycled and convert runs again on each rebind, so the spacing decoration is
        // added only when none is present; otherwise it would stack and widen the gaps every time.
        if (rv_list.getItemDecorationCount() == 0) {
            rv_list.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 10, 5, 5));
        }
        rv_list.setAdapter(rewardTournamentAdapter);
        // The listener reads from the adapter it is handed, so the position indexes this row's own
        // prize list, and the popup is anchored to the outer row's itemView.
        rewardTournamentAdapter.setOnItemClickListener((adapter, view, position) -> {
            EventPrize carouselsModel = (EventPrize) adapter.getData().get(position);
            openBottomSheet(carouselsModel, helper.itemView);
        });
    }


    private void openBottomSheet(EventPrize prize, View root) {
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // popup's MATCH_PARENT width and height size it instead.
        final LinearLayout prizePop = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.tournament_prize_detail_ygj, null);
        ImageView iv_close = prizePop.findViewById(R.id.iv_close);
        TextView tv_rank = prizePop.findViewById(R.id.tv_rank);
        ImageView iv_prize = prizePop.findViewById(R.id.iv_prize);
        TextView tv_prize_amount = prizePop.findViewById(R.id.tv_prize_amount);
        ImageView iv_team_logo = prizePop.findViewById(R.id.iv_team_logo);
        TextView tv_team_name = prizePop.findViewById(R.id.tv_team_name);
        PopupWindow mPopWindow = new PopupWindow(getContext());
        mPopWindow.setContentView(prizePop);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.popup_window_transparent));
        // The popup is shown before the views below are filled; they are set on the same inflated
        // views on the main thread, so the content is in place by the first draw.
        mPopWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        // The rank number is placed before the localized place suffix; for example, rank 2 gives
        // "2" followed by that string's text.
        tv_rank.setText(prize.getRank() + ArmsUtils.getString(getContext(), R.string.String_st_Place));
        // Ranks 1 to 3 each get their own medal image; any other value, including 0 or a negative
        // number, falls to the fourth-place image.
        switch (prize.getRank()) {
            case 1:
                iv_prize.setImageResource(R.mipmap.ic_prize_1st);
                break;
            case 2:
                iv_prize.setImageResource(R.mipmap.ic_prize_2nd);
                break;
            case 3:
                iv_prize.setImageResource(R.mipmap.ic_prize_3rd);
                break;
            default:
                iv_prize.setImageResource(R.mipmap.ic_prize_4th);
                break;
        }
        tv_prize_amount.setText(prize.getPrizeWorth());
        // With no team, the logo is hidden and the name view keeps the text it was inflated with.
        if (prize.getTeam() == null) {
            iv_team_logo.setVisibility(View.GONE);
        } else {
            iv_team_logo.setVisibility(View.VISIBLE);
            GlideUtils.setImage(getContext(), prize.getTeam().getLogo(), R.mipmap.ic_default_avatar, iv_team_logo);
            tv_team_name.setText(prize.getTeam().getName());
        }
        // The PopupWindow is a local variable, so this close button is the only code here that
        // dismisses it.
        iv_close.setOnClickListener(v -> mPopWindow.dismiss());
    }
}
