/*
 * Concrete binding for the category item layout. The public constructor fills a five-slot array
 * with mapBindings; the private constructor casts slots 1 to 4 into the base fields and keeps slot
 * 0 as the FrameLayout root. After setup, only the dirty flag changes: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it under this
 * object's lock.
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
public class SoldavikNewsCategoryItemBindingImpl extends SoldavikNewsCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 match the cast order in the private constructor; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvNewsCategoriesItm, 1);
        sViewsWithIds.put(R.id.ivNewCategoriesThumb, 2);
        sViewsWithIds.put(R.id.tvNewCategoriesTitle, 3);
        sViewsWithIds.put(R.id.ivNewCategoriesLike, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SoldavikNewsCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is one root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SoldavikNewsCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared once it has been used to place the
        // view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so binding that view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables a single bit marks the binding dirty; a rebind clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
