package ai.soldavik.dev.base.adapter.group;

import androidx.databinding.ViewDataBinding;

import ai.soldavik.dev.base.adapter.BaseVH;

/**
 * One section of a GroupAdapter: it says how many rows it has, the view type, layout, holder and
 * data of each, and tells its adapter about its own changes. Positions passed to getItemViewType
 * and getDataInGroup are positions inside the group.
 */
public abstract class GroupData<T> {

    public static final int INVALID_RESOURCE = -1;

    private T data;
    GroupManager groupManager;

    public GroupData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public abstract int getCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public Object getDataInGroup(int positionInGroup) {
        return data;
    }

    public int getLayoutResource(int viewType) {
        return INVALID_RESOURCE;
    }

    public abstract BaseVH<?> onCreateVH(ViewDataBinding itemViewBinding, int viewType);

    public GroupManager getGroupManager() {
        return groupManager;
    }

    /**
     * Adapter position of this group's first row, -1 while it is in no adapter.
     */
    public int getAdapterPosition() {
        return groupManager == null ? -1 : groupManager.findAdapterPositionForGroup(this);
    }

    public int mapAdapterPositionToGroupPosition(int adapterPosition) {
        return adapterPosition - getAdapterPosition();
    }

    public void notifyChanged() {
        if (groupManager != null) groupManager.notifyDataSetChanged();
    }

    public void notifyChanged(int position) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemChanged(start + position);
    }

    public void notifyChanged(int position, Object payload) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemChanged(start + position, payload);
    }

    public void notifyChanged(int position, int count) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemRangeChanged(start + position, count);
    }

    /**
     * Every row of the group changed, with a payload for a partial rebind.
     */
    public void notifyChange(Object payload) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemRangeChanged(start, getCount(), payload);
    }

    public void notifyInserted(int positionInList, int insertCount) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemRangeInserted(start + positionInList, insertCount);
    }

    public void notifyRemove(int position, int count) {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemRangeRemoved(start + position, count);
    }

    /**
     * All rows of this group have just been added to the adapter.
     */
    public void notifySelfInserted() {
        int start = getAdapterPosition();
        if (start >= 0) groupManager.getAdapter().notifyItemRangeInserted(start, getCount());
    }

    public void notifyDataChanged() {
        notifyChanged();
    }

    public void notifyDataSetChanged() {
        notifyChanged();
    }
}
