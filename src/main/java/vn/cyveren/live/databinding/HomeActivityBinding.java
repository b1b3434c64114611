/*
 * Holds typed references to the views of the home_activity layout, so callers reach them as fields
 * instead of searching by id. Either inflate overload turns the layout into a view tree and passes
 * it to bind. bind looks up each required child by id and builds the instance through the private
 * constructor. bind can also be called directly on a tree that is already inflated. The object
 * keeps nothing but these final references, and getRoot returns the RelativeLayout to use as the
 * screen content.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yinglan.alphatabs.AlphaTabView;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.MyAlphaTabsIndicator;

public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final MyAlphaTabsIndicator pagerBottomTab;

    /**
     * Same object as rootView: bind fills it by casting the root, not by looking up an id.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final AlphaTabView tabMe;

    private HomeActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFragment,
            @NonNull ImageView ivStart, @NonNull MyAlphaTabsIndicator pagerBottomTab,
            @NonNull RelativeLayout rlRoot, @NonNull AlphaTabView tabMe) {
        this.rootView = rootView;
        this.flFragment = flFragment;
        this.ivStart = ivStart;
        this.pagerBottomTab = pagerBottomTab;
        this.rlRoot = rlRoot;
        this.tabMe = tabMe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so nothing is attached and the layout params on the layout's root are not
     * applied until a caller adds the view somewhere.
     */
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // layout params. Any attaching is done by the explicit addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_fragment;
            FrameLayout flFragment = rootView.findViewById(id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.pager_bottom_tab;
            MyAlphaTabsIndicator pagerBottomTab = rootView.findViewById(id);
            if (pagerBottomTab == null) {
                break missingId;
            }

            // No id is recorded for this step. A root that is not a RelativeLayout therefore fails
            // with a ClassCastException instead of the missing-view message.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tab_me;
            AlphaTabView tabMe = rootView.findViewById(id);
            if (tabMe == null) {
                break missingId;
            }

            return new HomeActivityBinding((RelativeLayout) rootView, flFragment, ivStart,
                    pagerBottomTab, rlRoot, tabMe);
        }
        // Reached only through a break, so id still holds the last id searched for. For example,
        // if pager_bottom_tab is absent, fl_fragment and iv_start have already been found, the
        // message names pager_bottom_tab, and tab_me is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
