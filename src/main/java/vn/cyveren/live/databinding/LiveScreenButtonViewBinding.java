/*
 * Binds the live_screen_button_view layout, a RelativeLayout root with one ImageView found by the
 * ID iv_close. inflate builds the tree and passes its root to bind. bind either returns a binding
 * with both references non-null or throws a NullPointerException naming the missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveScreenButtonViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    private LiveScreenButtonViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveScreenButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveScreenButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; a non-null parent
        // only supplies LayoutParams unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.live_screen_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup happens, so the only possible missing ID is iv_close; a top view that is not
     * a RelativeLayout fails with ClassCastException instead.
     */
    @NonNull
    public static LiveScreenButtonViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only when ivClose is non-null, so the constructor never receives a missing
            // view.
            return new LiveScreenButtonViewBinding((RelativeLayout) rootView, ivClose);
        }
        // getResourceName turns the numeric ID back into its resource name so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
