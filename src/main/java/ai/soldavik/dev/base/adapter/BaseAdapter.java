package ai.soldavik.dev.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list adapter: rows are inflated through data binding from getLayoutResource(viewType) and
 * bound with getDataAtPosition(position).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseVH<?>> {

    private final List<Object> dataList = new ArrayList<>();

    public abstract BaseVH<?> onCreateViewHolder(int viewType, ViewDataBinding binding);

    public abstract int getLayoutResource(int viewType);

    public Object getDataAtPosition(int position) {
        return dataList.get(position);
    }

    public List<Object> getDataList() {
        return dataList;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void resetData(List<?> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseVH<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResource(viewType), parent, false);
        return onCreateViewHolder(viewType, binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseVH<?> holder, int position) {
        ((BaseVH<Object>) holder).onBind(getDataAtPosition(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseVH<?> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((BaseVH<Object>) holder).onBind(getDataAtPosition(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The holder type rows of this adapter extend.
     */
    public static class BaseVH<T> extends ai.soldavik.dev.base.adapter.BaseVH<T> {
        public BaseVH(@NonNull ViewDataBinding binding) {
            super(binding);
        }
    }
}
