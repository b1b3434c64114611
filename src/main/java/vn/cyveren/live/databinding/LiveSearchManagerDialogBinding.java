/*
 * Binds the live_search_manager_dialog layout: a LinearLayout root with two ImageViews found by
 * the IDs iv_close and iv_search. inflate creates the tree and hands its root to bind. bind checks
 * both IDs in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveSearchManagerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees both image
     * views exist.
     */
    private LiveSearchManagerDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivSearch) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveSearchManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveSearchManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root; attaching, if
        // requested, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.live_search_manager_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both IDs are absent, only iv_close is reported, because the checks run in order and stop
     * at the first failure.
     */
    @NonNull
    public static LiveSearchManagerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // iv_search is only looked up after iv_close has been found, so id changes to this
            // value only at that point.
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
            return new LiveSearchManagerDialogBinding((LinearLayout) rootView, ivClose, ivSearch);
        }
        // id is whichever lookup last ran and returned null, converted to its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
