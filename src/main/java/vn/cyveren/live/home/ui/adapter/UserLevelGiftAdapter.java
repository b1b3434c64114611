/*
 * Lists user levels, each row holding a caption built from a localized level word plus the level
 * number, and a nested grid of that level's gifts. Each bind gives the inner RecyclerView a new
 * three-column grid layout manager and a new UserLevelGiftInfoAdapter over the item's gift list,
 * so a recycled row always shows the current level's gifts.
 */
package vn.cyveren.live.home.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.UserLevelGift;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class UserLevelGiftAdapter extends BaseQuickAdapter<UserLevelGift, BaseViewHolder> {

    public UserLevelGiftAdapter(List<UserLevelGift> dataList) {
        super(R.layout.item_user_level_gift_records, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserLevelGift item) {
        helper.setText(R.id.tv_level, ArmsUtils.getString(getContext(), R.string.String_Level)+" "+item.getLevel());
        RecyclerView rv_gift =   helper.getView(R.id.rv_gift);
        rv_gift.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, 1));
        rv_gift.setAdapter(new UserLevelGiftInfoAdapter(item.getLst()));
    }
}
