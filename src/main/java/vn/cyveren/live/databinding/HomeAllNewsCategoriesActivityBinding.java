/*
 * Binds the home_all_news_categories_activity layout, rooted at a NestedScrollView, to four typed
 * fields: a RelativeLayout, two RecyclerViews and a TextView. Inflation always goes through bind.
 * bind searches the tree for each id in a fixed order and stops at the first one that is absent,
 * so the constructor only ever receives views that were found. Callers read the public final
 * fields and use getRoot as the content view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeAllNewsCategoriesActivityBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RelativeLayout rlSave;

    @NonNull
    public final RecyclerView rvListCategories;

    @NonNull
    public final RecyclerView rvListInterests;

    @NonNull
    public final TextView tvSmaleTitle;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument against null.
     */
    private HomeAllNewsCategoriesActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull RelativeLayout rlSave, @NonNull RecyclerView rvListCategories,
            @NonNull RecyclerView rvListInterests, @NonNull TextView tvSmaleTitle) {
        this.rootView = rootView;
        this.rlSave = rlSave;
        this.rvListCategories = rvListCategories;
        this.rvListInterests = rvListInterests;
        this.tvSmaleTitle = tvSmaleTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAllNewsCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAllNewsCategoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attachToRoot false stops the inflater from
        // adding the root itself.
        View root = inflater.inflate(R.layout.home_all_news_categories_activity, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAllNewsCategoriesActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rl_save;
            RelativeLayout rlSave = rootView.findViewById(id);
            if (rlSave == null) {
                break missingId;
            }

            // rv_list_categories is searched only after rl_save was found. If both lists are
            // missing, the message names rv_list_categories alone.
            id = R.id.rv_list_categories;
            RecyclerView rvListCategories = rootView.findViewById(id);
            if (rvListCategories == null) {
                break missingId;
            }

            id = R.id.rv_list_interests;
            RecyclerView rvListInterests = rootView.findViewById(id);
            if (rvListInterests == null) {
                break missingId;
            }

            id = R.id.tv_smale_title;
            TextView tvSmaleTitle = rootView.findViewById(id);
            if (tvSmaleTitle == null) {
                break missingId;
            }

            // The root itself is never looked up. The cast throws a ClassCastException if the
            // bound tree is not rooted at a NestedScrollView.
            return new HomeAllNewsCategoriesActivityBinding((NestedScrollView) rootView, rlSave,
                    rvListCategories, rvListInterests, tvSmaleTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
