/*
 * Binds AllVideoCategoriesActivity's category RecyclerView from the source view, by default the
 * window's decor view, and clears it in unbind.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AllVideoCategoriesActivity_ViewBinding implements Unbinder {
    private AllVideoCategoriesActivity target;

    public AllVideoCategoriesActivity_ViewBinding(AllVideoCategoriesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllVideoCategoriesActivity_ViewBinding(AllVideoCategoriesActivity target, View source) {
        this.target = target;

        // Fails at bind time if rv_categories is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllVideoCategoriesActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
