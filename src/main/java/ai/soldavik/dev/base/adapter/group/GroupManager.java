package ai.soldavik.dev.base.adapter.group;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the groups of one adapter in order and maps adapter positions to groups.
 */
public class GroupManager {
    private final List<GroupData<?>> data = new ArrayList<>();
    private final RecyclerView.Adapter<?> adapter;

    public GroupManager(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public List<GroupData<?>> getData() {
        return data;
    }

    /** A group stands once in its adapter (its rows are found from its one place): adding it again changes nothing. */
    void add(int index, GroupData<?> group) {
        if (data.contains(group)) return;
        group.groupManager = this;
        data.add(index, group);
    }

    void remove(GroupData<?> group) {
        if (data.remove(group)) group.groupManager = null;
    }

    public int getItemCount() {
        int count = 0;
        for (GroupData<?> group : data) count += group.getCount();
        return count;
    }

    public GroupData<?> findGroupDataByAdapterPosition(int position) {
        int start = 0;
        for (GroupData<?> group : data) {
            int count = group.getCount();
            if (position >= start && position < start + count) return group;
            start += count;
        }
        return null;
    }

    /**
     * Adapter position of the group's first row, -1 when the group is not here.
     */
    public int findAdapterPositionForGroup(GroupData<?> target) {
        int start = 0;
        for (GroupData<?> group : data) {
            if (group == target) return start;
            start += group.getCount();
        }
        return -1;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
