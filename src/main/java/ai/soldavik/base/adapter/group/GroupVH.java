package ai.soldavik.base.adapter.group;

import ai.soldavik.base.adapter.BaseViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A row that belongs to a group of type G.
 */
public class GroupVH<T, G extends GroupData<?>> extends BaseViewHolder<T> {

    public GroupVH(@NonNull View itemView) {
        super(itemView);
    }
}
