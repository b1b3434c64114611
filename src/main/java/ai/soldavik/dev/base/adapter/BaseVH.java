package ai.soldavik.dev.base.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holder of one data-bound row; adapters call onBind with the row's data, or with the payloads of a
 * partial change.
 */
public class BaseVH<T> extends RecyclerView.ViewHolder {

    public BaseVH(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
    }

    public void onBind(T data) {
    }

    public void onBind(T data, List<Object> payloads) {
    }
}
