/*
 * Wraps the live_rate_h_dialog layout, whose only bound view is its ConstraintLayout root; inflate
 * creates the tree and bind wraps its root without looking up any children.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveRateHDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LiveRateHDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRateHDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRateHDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_rate_h_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRateHDialogBinding bind(@NonNull View rootView) {
        // With no child IDs to check, a null root is the only failure reported here, and it is
        // reported under the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new LiveRateHDialogBinding((ConstraintLayout) rootView);
    }
}
