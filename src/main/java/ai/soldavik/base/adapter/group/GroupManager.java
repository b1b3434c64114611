package ai.soldavik.base.adapter.group;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the groups of a {@link GroupAdapter} in order and maps adapter positions to them.
 */
public class GroupManager {
    private final GroupAdapter adapter;
    private final List<GroupData<?>> groups = new ArrayList<>();

    GroupManager(GroupAdapter adapter) {
        this.adapter = adapter;
    }

    GroupAdapter getAdapter() {
        return adapter;
    }

    public List<GroupData<?>> getData() {
        return Collections.unmodifiableList(groups);
    }

    void add(GroupData<?> group) {
        groups.add(group);
        group.setGroupManager(this);
    }

    int getTotalCount() {
        int total = 0;
        for (GroupData<?> group : groups) {
            total += group.getCount();
        }
        return total;
    }

    int getAdapterPositionOfGroup(GroupData<?> target) {
        int start = 0;
        for (GroupData<?> group : groups) {
            if (group == target) {
                return start;
            }
            start += group.getCount();
        }
        return -1;
    }

    @Nullable
    public GroupData<?> findGroupDataByAdapterPosition(int adapterPosition) {
        if (adapterPosition < 0) {
            return null;
        }
        int start = 0;
        for (GroupData<?> group : groups) {
            int count = group.getCount();
            if (adapterPosition < start + count) {
                return group;
            }
            start += count;
        }
        return null;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
