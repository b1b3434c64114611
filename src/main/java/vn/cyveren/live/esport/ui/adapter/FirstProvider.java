/*
 * Binds the collapsible parent rows of a node-based list whose nodes are TournamentPrizeBeanYGJ,
 * showing the event title and an arrow rotated 180 degrees while expanded. A click expands or
 * collapses the node through the owning node adapter and passes payload 110. The payload overload
 * of convert then redraws only the arrow instead of rebinding the whole row.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.TournamentPrizeBeanYGJ;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        // Every node routed to this provider must be a TournamentPrizeBeanYGJ; any other node
        // class makes this cast throw.
        TournamentPrizeBeanYGJ entity = (TournamentPrizeBeanYGJ) item;
        helper.setText(R.id.tv_parent, entity.getEvent());
        ImageView imageView = helper.getView(R.id.img_right);
        if (entity.isExpanded()) {
            imageView.setRotation(180);
        } else {
            imageView.setRotation(0);
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Payloads other than the Integer 110 are ignored, so such partial refreshes change
        // nothing in the row.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                // Partial refresh: only update the arrow rotation
                TournamentPrizeBeanYGJ entity = (TournamentPrizeBeanYGJ) item;
                ImageView imageView = helper.getView(R.id.img_right);
                if (entity.isExpanded()) {
                    imageView.setRotation(180);
                } else {
                    imageView.setRotation(0);
                }
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Payload 110 requests a partial refresh of the parent item
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    /**
     * Nodes reporting type 1 are sent to this provider, so the child provider in the same adapter
     * needs a different type.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prize_parent_item_ygj;
    }

}
