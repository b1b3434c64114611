package ai.soldavik.dev.base.adapter.group;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ai.soldavik.dev.base.adapter.BaseVH;

/**
 * Holder of a row that belongs to a group G.
 */
public class GroupVH<T, G extends GroupData<?>> extends BaseVH<T> {
    public GroupVH(@NonNull ViewDataBinding binding) {
        super(binding);
    }
}
