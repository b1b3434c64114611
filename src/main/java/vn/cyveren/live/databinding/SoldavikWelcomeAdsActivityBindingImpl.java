/*
 * Wires soldavik_welcome_ads_activity to its base fields. The public constructor runs mapBindings
 * once over the root and fills an array of 10 slots: slot 0 holds the root FrameLayout and slots 1
 * to 9 hold the views listed in sViewsWithIds. The private constructor casts each slot to its view
 * type and passes them to the base in that order. The dirty flag starts with all bits set, is
 * reset to 1 by invalidateAll and to 0 by executeBindings, and hasPendingBindings reports whether
 * it is non-zero.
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
public class SoldavikWelcomeAdsActivityBindingImpl extends SoldavikWelcomeAdsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings indices cast in the private constructor.
        // Adding a view needs a new slot here, a larger count in mapBindings and a new constructor
        // argument.
        sViewsWithIds.put(R.id.vpWelcomeAds, 1);
        sViewsWithIds.put(R.id.tabWelcomeAds, 2);
        sViewsWithIds.put(R.id.ivWelcomeAdsDefaultAds, 3);
        sViewsWithIds.put(R.id.pvsWelcomeAdsByVideo, 4);
        sViewsWithIds.put(R.id.wvWelcomeAdsByWebView, 5);
        sViewsWithIds.put(R.id.ivWelcomeAdsClose, 6);
        sViewsWithIds.put(R.id.llWelcomeAdsIgnore, 7);
        sViewsWithIds.put(R.id.cbWelcomeAdsIgnore, 8);
        sViewsWithIds.put(R.id.tvWelcomeGoToAdsLink, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SoldavikWelcomeAdsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SoldavikWelcomeAdsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (vn.cyveren.refactor.common.widget.viewpager.AdvanceViewpager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (vn.cyveren.refactor.common.widget.video.PlayerViewSimple) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root view keeps no layout tag after this; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind: the layout has no expressions, so a rebind only marks the binding
     * clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
