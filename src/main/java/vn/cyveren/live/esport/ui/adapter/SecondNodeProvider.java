/*
 * Binds prize rows in a node-based list and, when a row is tapped, shows a full-window popup with
 * that prize's details. The row and the popup both take their medal image and rank label from the
 * same rank number. Each shows the team logo and name only when a team is attached. The provider
 * registers under item type 2 with the reward item layout, so every node routed to it is cast to
 * EventPrize.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data == null) {
            return;
        }
        // Nodes reaching this provider must be EventPrize instances, because any other node type
        // fails this cast.
        EventPrize entity = (EventPrize) data;
        // Ranks 1 to 3 each get their own medal, and every other value, including 0 or a negative
        // rank, falls back to the default image.
        switch (entity.getRank()) {
            case 1:
                helper.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_1st);
                break;
            case 2:
                helper.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_2nd);
                break;
            case 3:
                helper.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_3rd);
                break;
            default:
                helper.setImageResource(R.id.iv_rank, R.mipmap.ic_esport_defalut);
                break;
        }

        helper.setText(R.id.tv_reward_title, entity.getPrize());
        helper.setText(R.id.tv_reward_price, entity.getPrizeWorth());
        // The label is the localized rank string with the number appended, so rank 4 shows that
        // text followed by "4".
        helper.setText(R.id.tv_no, ArmsUtils.getString(getContext(), R.string.String_St_rank) + entity.getRank());
        // The logo and name are hidden or shown together, so a recycled row never keeps the team
        // of the prize it showed before.
        if (entity.getTeam() == null) {
            helper.setGone(R.id.civ_team_logo, true);
            helper.setGone(R.id.tv_team, true);
        } else {
            helper.setGone(R.id.civ_team_logo, false);
            helper.setGone(R.id.tv_team, false);
            GlideUtils.setImage(getContext(), entity.getTeam().getLogo(), R.mipmap.ic_default_avatar,
                    helper.getView(R.id.civ_team_logo));
            helper.setText(R.id.tv_team, entity.getTeam().getName());
        }
    }

    @Override
    public int getItemViewType() {
        // The node adapter picks this provider for nodes whose item type is 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.esport_reward_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (data == null) {
            return;
        }
        EventPrize entity = (EventPrize) data;
        // The row's item view only serves as the anchor whose window the popup attaches to.
        openBottomSheet(entity, helper.itemView);
    }

    /**
     * 打开底部菜单弹框
     */
    private void openBottomSheet(EventPrize entity, View rootView) {
        // Inflated without a parent because the PopupWindow itself becomes the container.
        LinearLayout popupView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.tournament_prize_detail_ygj, null);
        ImageView ivClose = popupView.findViewById(R.id.iv_close);
        TextView tvRank = popupView.findViewById(R.id.tv_rank);
        ImageView ivPrize = popupView.findViewById(R.id.iv_prize);
        TextView tvPrizeAmount = popupView.findViewById(R.id.tv_prize_amount);
        ImageView ivTeamLogo = popupView.findViewById(R.id.iv_team_logo);
        TextView tvTeamName = popupView.findViewById(R.id.tv_team_name);

        PopupWindow mPopupWindow = new PopupWindow(getContext());
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setOutsideTouchable(true);
        // Both dimensions fill the window, so the content covers the screen and is pinned to the
        // bottom edge when shown.
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置动画
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.popup_window_transparent));
        // The popup is shown before its views are filled in, and the text and images set below
        // still appear because they update views that are already attached.
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        tvRank.setText(ArmsUtils.getString(getContext(), R.string.String_St_rank) + entity.getRank());
        // The popup uses its own image set: ranks 1 to 3 map to their own images and every other
        // rank maps to the fourth-place image.
        switch (entity.getRank()) {
            case 1:
                ivPrize.setImageResource(R.mipmap.ic_prize_1st);
                break;
            case 2:
                ivPrize.setImageResource(R.mipmap.ic_prize_2nd);
                break;
            case 3:
                ivPrize.setImageResource(R.mipmap.ic_prize_3rd);
                break;
            default:
                ivPrize.setImageResource(R.mipmap.ic_prize_4th);
                break;
        }
        tvPrizeAmount.setText(entity.getPrizeWorth());

        if (entity.getTeam() == null) {
            ivTeamLogo.setVisibility(View.GONE);
        } else {
            ivTeamLogo.setVisibility(View.VISIBLE);
            GlideUtils.setImage(getContext(), entity.getTeam().getLogo(), R.mipmap.ic_default_avatar,
                    ivTeamLogo);
            tvTeamName.setText(entity.getTeam().getName());
        }

        // Besides this close icon, touches outside also dismiss the popup, because it is
        // outside-touchable and has a background drawable set.
        ivClose.setOnClickListener(view -> mPopupWindow.dismiss());
    }
}
