/*
 * Maps an inflated soldavik_news_detail_related_item_item tree, with a LinearLayout root, into a
 * 5-slot array and casts slots 1 to 4 into the base class's four view fields. After construction,
 * the only moving part is a dirty flag under the instance lock: invalidateAll sets it to 0x1 and
 * requests a pass, executeBindings sets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package vn.cyveren.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.cyveren.live.R;

/**
 * The layout declares no variables or expressions, so the dirty flag is the only state that
 * changes after construction.
 */
public class SoldavikNewsDetailRelatedItemItemBindingImpl extends SoldavikNewsDetailRelatedItemItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must follow the order of the base constructor's parameters, because the
        // casts below read them by index.
        sViewsWithIds.put(R.id.ivNewsDetailRelatedItemThumb, 1);
        sViewsWithIds.put(R.id.tvNewsDetailRelatedItemTitle, 2);
        sViewsWithIds.put(R.id.tvNewsDetailRelatedItemCategory, 3);
        sViewsWithIds.put(R.id.tvNewsDetailRelatedItemTime, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SoldavikNewsDetailRelatedItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 for the root plus four identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SoldavikNewsDetailRelatedItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An image is expected at slot 1 and TextViews at 2 to 4. A wrong view type at any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root at slot 0 must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are in place, so the first pass runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: construction sets 0x1 and this returns true; after executeBindings the flag
            // is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId and value and stores none of them.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever observed here, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only zeroes the flag; the four views keep whatever the caller last set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
