/*
 * Binds the player control layout's root FrameLayout and eleven id-tagged child views to the
 * fields of SoldavikPlayerControlViewLayoutBinding, then tracks only whether a rebind is pending.
 * The public constructor asks mapBindings to fill a 14-slot array from the id table. The private
 * constructor casts each used slot to its view type and hands them to the superclass.
 * invalidateAll then marks the binding dirty, so the first scheduled executeBindings just clears
 * the flag. No variable or observable field is declared, so setVariable and onFieldChange never
 * cause a view update.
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
public class SoldavikPlayerControlViewLayoutBindingImpl extends SoldavikPlayerControlViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 and 2 get no entry here and
        // are never read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPlayerControlBottom, 3);
        sViewsWithIds.put(R.id.ivPlayerControlMoreSetting, 4);
        sViewsWithIds.put(R.id.ivPlayerControlFullScreen, 5);
        sViewsWithIds.put(R.id.llPlayerControlMore, 6);
        sViewsWithIds.put(R.id.rdGrpPlayerControlMoreSpeed, 7);
        sViewsWithIds.put(R.id.rlPlayerControlAds, 8);
        sViewsWithIds.put(R.id.tvPlayerControlGoToAdsLink, 9);
        sViewsWithIds.put(R.id.tvPlayerControlAdsSkip, 10);
        sViewsWithIds.put(R.id.ivPlayerControlAdsPause, 11);
        sViewsWithIds.put(R.id.vPlayerControlBackground, 12);
        sViewsWithIds.put(R.id.sbPlayerControlBrightness, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SoldavikPlayerControlViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must exceed the highest slot in sViewsWithIds (13), or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SoldavikPlayerControlViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast throws
        // ClassCastException if the view with that id in the inflated layout has a different type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the inflater left on the root before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. This call narrows the flags
        // to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // reset in executeBindings. requestRebind runs outside the lock.
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, so every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; no view receives a value. Afterwards hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
