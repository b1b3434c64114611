/*
 * Lists gift log entries, one row per gift sent. Each row shows the formatted time, the sender's
 * nickname, and the gift title followed by the count.
 */
package vn.cyveren.live.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.GiftLog;
import vn.cyveren.live.utils.ArmsUtils;

public class LiveGiftHistoryAdapter extends BaseQuickAdapter<GiftLog, BaseViewHolder> {

    public LiveGiftHistoryAdapter(List<GiftLog> list) {
        super(R.layout.item_live_gift_log, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftLog item) {
        item.getCreateTime();
        helper.setText(R.id.tv_time, ArmsUtils.formatTime2(item.getCreateTime()));
        helper.setText(R.id.tv_nickname, item.getUser().getNickName());
        // Title and count are joined as "title xN"; for example, a gift titled Rose sent 3 times
        // reads "Rose x3".
        helper.setText(R.id.tv_count, item.getGift().getTitle() + " x" + item.getCount());

    }
}
