/*
 * Two-level expandable list of tournament prizes built on the library's node adapter. It starts
 * with no data and registers two providers. getItemType tags TournamentPrizeBeanYGJ nodes as 1 and
 * every other node as 2, so any node that is not an event is drawn as a prize row.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import vn.cyveren.live.model.entity.TournamentPrizeBeanYGJ;

/**
 * The tournament's prize tree: each event (TournamentPrizeBeanYGJ, FirstProvider) expands into its prizes
 * (EventPrize, SecondNodeProvider).
 */
public class NodeAdapterYGJ extends BaseNodeAdapter {

    public NodeAdapterYGJ() {
        super(null);
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof TournamentPrizeBeanYGJ ? 1 : 2;
    }
}
