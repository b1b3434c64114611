/*
 * Two-level expandable list of tournament participants built on the library's node adapter. It
 * starts with no data and registers two providers. getItemType tags TournamentParticpantBeanYGJ
 * nodes as 1 and every other node as 2, so any node that is not an event is drawn as a participant
 * row.
 */
package vn.cyveren.live.esport.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import vn.cyveren.live.model.entity.TournamentParticpantBeanYGJ;

/**
 * The tournament's participants tree: each event (TournamentParticpantBeanYGJ, ParticipantsFirstProvider) expands
 * into its teams or players (Participant, ParticipantsSecondProvider).
 */
public class ParticipantsAdapterYGJ extends BaseNodeAdapter {

    public ParticipantsAdapterYGJ() {
        super(null);
        addNodeProvider(new ParticipantsFirstProvider());
        addNodeProvider(new ParticipantsSecondProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        return data.get(position) instanceof TournamentParticpantBeanYGJ ? 1 : 2;
    }
}
