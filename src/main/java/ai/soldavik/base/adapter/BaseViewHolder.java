package ai.soldavik.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of a list; the adapter hands it the data of its position.
 * Written in Java so that rows may override the payload form with either a read-only or a mutable list.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Binds the whole row. */
    public void onBind(T data) {
    }

    /** Binds a partial change; without payloads the whole row is bound. */
    public void onBind(T data, List<Object> payloads) {
        onBind(data);
    }
}
