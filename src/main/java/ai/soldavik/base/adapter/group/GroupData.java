package ai.soldavik.base.adapter.group;

import ai.soldavik.base.adapter.BaseViewHolder;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A group of consecutive rows in a {@link GroupAdapter}. Positions passed to the group are positions inside it.
 */
public abstract class GroupData<T> {
    public static final int INVALID_RESOURCE = 0;

    private T data;
    @Nullable
    private GroupManager groupManager;

    public GroupData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Nullable
    public GroupManager getGroupManager() {
        return groupManager;
    }

    public void setGroupManager(@Nullable GroupManager groupManager) {
        this.groupManager = groupManager;
    }

    /** Number of rows of this group. */
    public abstract int getCount();

    public int getItemViewType(int position) {
        return 0;
    }

    /** Data bound to the row at this position of the group. */
    @Nullable
    public abstract Object getDataInGroup(int positionInGroup);

    @LayoutRes
    public abstract int getLayoutResource(int viewType);

    @Nullable
    public abstract BaseViewHolder<?> onCreateVH(View itemView, int viewType);

    /** Adapter position of the first row of this group, or -1 when the group is not in an adapter. */
    public int getAdapterPosition() {
        return groupManager == null ? -1 : groupManager.getAdapterPositionOfGroup(this);
    }

    public int mapAdapterPositionToGroupPosition(int adapterPosition) {
        return adapterPosition - getAdapterPosition();
    }

    public void notifyChanged(int position) {
        notifyChanged(position, null);
    }

    public void notifyChanged(int position, @Nullable Object payload) {
        if (groupManager != null) {
            groupManager.getAdapter().notifyItemChanged(getAdapterPosition() + position, payload);
        }
    }

    public void notifyInserted(int position, int count) {
        if (groupManager != null) {
            groupManager.getAdapter().notifyItemRangeInserted(getAdapterPosition() + position, count);
        }
    }

    public void notifyRemove(int position) {
        notifyRemove(position, 1);
    }

    public void notifyRemove(int position, int count) {
        if (groupManager != null) {
            groupManager.getAdapter().notifyItemRangeRemoved(getAdapterPosition() + position, count);
        }
    }

    public void notifyDataChanged() {
        if (groupManager != null) {
            groupManager.notifyDataSetChanged();
        }
    }
}
