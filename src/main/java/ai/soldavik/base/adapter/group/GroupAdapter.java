package ai.soldavik.base.adapter.group;

import ai.soldavik.base.adapter.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list made of groups laid one after another; each group creates and binds its own rows.
 * A view type is the group's index in the upper 16 bits and the group's own view type in the lower 16.
 */
public class GroupAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {
    private final GroupManager groupManager = new GroupManager(this);

    public GroupManager getGroupManager() {
        return groupManager;
    }

    public void addGroup(GroupData<?> group) {
        int start = groupManager.getTotalCount();
        groupManager.add(group);
        notifyItemRangeInserted(start, group.getCount());
    }

    @Override
    public int getItemCount() {
        return groupManager.getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        GroupData<?> group = groupManager.findGroupDataByAdapterPosition(position);
        if (group == null) {
            return 0;
        }
        int groupIndex = groupManager.getData().indexOf(group);
        int viewType = group.getItemViewType(group.mapAdapterPositionToGroupPosition(position));
        return (groupIndex << 16) | (viewType & 0xFFFF);
    }

    @NonNull
    @Override
    public BaseViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        GroupData<?> group = groupManager.getData().get(type >>> 16);
        int viewType = type & 0xFFFF;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(group.getLayoutResource(viewType), parent, false);
        BaseViewHolder<?> holder = group.onCreateVH(itemView, viewType);
        return holder != null ? holder : new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<?> holder, int position) {
        bind(holder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<?> holder, int position, @NonNull List<Object> payloads) {
        bind(holder, position, payloads);
    }

    @SuppressWarnings("unchecked")
    private void bind(BaseViewHolder<?> holder, int position, List<Object> payloads) {
        GroupData<?> group = groupManager.findGroupDataByAdapterPosition(position);
        if (group == null) {
            return;
        }
        Object data = group.getDataInGroup(group.mapAdapterPositionToGroupPosition(position));
        BaseViewHolder<Object> row = (BaseViewHolder<Object>) holder;
        if (payloads == null || payloads.isEmpty()) {
            row.onBind(data);
        } else {
            row.onBind(data, payloads);
        }
    }
}
