/*
 * Shows events as rows of title and rules text in the item_esport_rules_tournament layout.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Event;

public class EsportRulesTournamentAdapter extends BaseQuickAdapter<Event, BaseViewHolder> {

    public EsportRulesTournamentAdapter(List<Event> data) {
        super(R.layout.item_esport_rules_tournament, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Event item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The rules value is passed straight to the text view, with no formatting or null handling
        // here.
        holder.setText(R.id.tv_content, item.getRules());
    }

}
