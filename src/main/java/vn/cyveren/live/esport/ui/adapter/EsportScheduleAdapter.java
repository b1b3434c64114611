/*
 * Binds each round of a stage schedule to a row that shows the localized round label followed by
 * the round number, with a nested list of that round's matches. The nested list is drawn by
 * EsportScheduleChildAdapter.
 */
package vn.cyveren.live.esport.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EventStageScheduleList;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class EsportScheduleAdapter extends BaseQuickAdapter<EventStageScheduleList, BaseViewHolder> {
    public EsportScheduleAdapter(List<EventStageScheduleList> data) {
        super(R.layout.esport_chedule_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventStageScheduleList item) {
        helper.setText(R.id.tv_round, ArmsUtils.getString(getContext(), R.string.String_Round) + " " + item.getRound());
        RecyclerView rv_schedule_list = helper.getView(R.id.rv_chedule_list);
        // A new child adapter and layout manager are set on every bind. A recycled row therefore
        // shows only the current round's matches and never the previous round's.
        EsportScheduleChildAdapter esportScheduleChildAdapter = new EsportScheduleChildAdapter(item.getMatches());
        rv_schedule_list.setLayoutManager(LayoutUtils.getLin(getContext()));
        rv_schedule_list.setAdapter(esportScheduleChildAdapter);
    }
}
