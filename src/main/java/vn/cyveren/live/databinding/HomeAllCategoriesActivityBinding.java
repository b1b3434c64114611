/*
 * Gives typed access to the home_all_categories_activity layout, whose only required child is the
 * RecyclerView rv_categories. The inflate overloads build the view tree and pass it to bind. bind
 * finds that list by id, casts the root to LinearLayout and wraps both. If the list is missing,
 * bind throws an exception that names its id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeAllCategoriesActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCategories;

    private HomeAllCategoriesActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCategories) {
        this.rootView = rootView;
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAllCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAllCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_all_categories_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAllCategoriesActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_categories;
            // The generic findViewById casts to RecyclerView on assignment. A view with this id
            // but of another class fails with a ClassCastException instead of breaking out.
            RecyclerView rvCategories = rootView.findViewById(id);
            if (rvCategories == null) {
                break missingId;
            }

            return new HomeAllCategoriesActivityBinding((LinearLayout) rootView, rvCategories);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
