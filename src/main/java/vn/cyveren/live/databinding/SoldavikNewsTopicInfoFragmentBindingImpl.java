/*
 * Binds the eight id-carrying views of the topic info layout into the base class through one tree
 * walk, and handles the binding lifecycle with a one-bit dirty flag. After the private constructor
 * stores the views, invalidateAll sets the flag. requestRebind then schedules executeBindings,
 * which just clears it.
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
public class SoldavikNewsTopicInfoFragmentBindingImpl extends SoldavikNewsTopicInfoFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 8 in order. Slot 0 is the LinearLayout root, which is why
        // mapBindings gets 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlNewsTopicInfo, 1);
        sViewsWithIds.put(R.id.ivNewsTopicInfoBack, 2);
        sViewsWithIds.put(R.id.tvNewsTopicInfoTitle, 3);
        sViewsWithIds.put(R.id.tvNewsTopicInfoDescription, 4);
        sViewsWithIds.put(R.id.tvNewsTopicInfoTotal, 5);
        sViewsWithIds.put(R.id.ivNewsTopicInfoLike, 6);
        sViewsWithIds.put(R.id.smlNewsTopicInfoListNews, 7);
        sViewsWithIds.put(R.id.rvNewsTopicInfoListNews, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SoldavikNewsTopicInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SoldavikNewsTopicInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast fixes the view type the layout must use at that id, including the
        // SmartRefreshLayout at 7 and the GridGroupRecyclerView at 8. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (vn.cyveren.refactor.common.recyclerview.GridGroupRecyclerView) bindings[8]
            );
        // Unlike in the item bindings, this root is a LinearLayout, so the cast here differs from
        // theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits are set with bit 0. One bit is enough, because there is
                // nothing to track per field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed. Within this class, executeBindings is
            // the only place the flag returns to 0.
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
