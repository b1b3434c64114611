package ai.soldavik.dev.base.adapter.group;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ai.soldavik.dev.base.adapter.BaseVH;

/**
 * Adapter made of consecutive groups; each group supplies the view type, layout, holder and data of
 * its own rows. View types are kept per group, so two groups may use the same numbers.
 */
public class GroupAdapter extends RecyclerView.Adapter<BaseVH<?>> {

    private final GroupManager groupManager = new GroupManager(this);
    /** adapter view type -> (group, group view type) */
    private final java.util.List<Object[]> viewTypes = new java.util.ArrayList<>();

    public GroupManager getGroupManager() {
        return groupManager;
    }

    public void addGroupData(GroupData<?> group) {
        groupManager.add(groupManager.getData().size(), group);
    }

    public void addGroupDataAtIndex(int index, GroupData<?> group) {
        groupManager.add(Math.max(0, Math.min(index, groupManager.getData().size())), group);
    }

    /**
     * Index of the group among this adapter's groups, -1 when it is not in it.
     */
    public int getIndexOfGroup(GroupData<?> group) {
        return groupManager.getData().indexOf(group);
    }

    public void removeGroupData(GroupData<?> group) {
        groupManager.remove(group);
    }

    public void notifyAllGroupChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groupManager.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        GroupData<?> group = groupManager.findGroupDataByAdapterPosition(position);
        int type = group.getItemViewType(group.mapAdapterPositionToGroupPosition(position));
        for (int i = 0; i < viewTypes.size(); i++) {
            Object[] entry = viewTypes.get(i);
            if (entry[0] == group && (int) entry[1] == type) return i;
        }
        viewTypes.add(new Object[]{group, type});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public BaseVH<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] entry = viewTypes.get(viewType);
        GroupData<?> group = (GroupData<?>) entry[0];
        int groupViewType = (int) entry[1];
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                group.getLayoutResource(groupViewType), parent, false);
        return group.onCreateVH(binding, groupViewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseVH<?> holder, int position) {
        GroupData<?> group = groupManager.findGroupDataByAdapterPosition(position);
        ((BaseVH<Object>) holder).onBind(group.getDataInGroup(group.mapAdapterPositionToGroupPosition(position)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseVH<?> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        GroupData<?> group = groupManager.findGroupDataByAdapterPosition(position);
        ((BaseVH<Object>) holder).onBind(group.getDataInGroup(group.mapAdapterPositionToGroupPosition(position)), payloads);
    }
}
