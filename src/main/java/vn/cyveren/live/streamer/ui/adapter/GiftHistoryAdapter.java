/*
 * Binds each gift record to a row showing the sender's nickname, the creation time formatted by
 * ArmsUtils, and the gift title joined to its count.
 */
package vn.cyveren.live.streamer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.GiftHistoryInfo;
import vn.cyveren.live.utils.ArmsUtils;

public class GiftHistoryAdapter extends BaseQuickAdapter<GiftHistoryInfo, BaseViewHolder> {
    public GiftHistoryAdapter(List<GiftHistoryInfo> data) {
        super(R.layout.item_gift_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftHistoryInfo item) {
        helper.setText(R.id.tv_sender_name, item.getUser().getNickName());
        helper.setText(R.id.tv_time, ArmsUtils.formatTime(item.getCreateTime()));
        // Gift text is written only when the title is non-empty; for example, title "Rose" with
        // count 3 gives "RoseX3". With an empty title, tv_gift is not set in this call.
        if (ArmsUtils.isStringNotEmpty(item.getGift().getTitle())){
            helper.setText(R.id.tv_gift, item.getGift().getTitle()+"X"+item.getCount());
        }
    }
}
