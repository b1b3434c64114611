/*
 * Binds the item_news_categories layout, whose root is a CardView containing two image views and a
 * text view. inflate creates the tree and passes it to bind, which checks all three children by ID
 * before building the binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemNewsCategoriesBinding implements ViewBinding {
    /**
     * Same object that getRoot returns. bind casts its argument to CardView, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvSubTitle;

    private ItemNewsCategoriesBinding(@NonNull CardView rootView, @NonNull ImageView ivLike,
            @NonNull ImageView ivThumb, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivThumb = ivThumb;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at parent.addView.
     */
    @NonNull
    public static ItemNewsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_news_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsCategoriesBinding bind(@NonNull View rootView) {
        // Ends up holding the failing lookup's ID. If tv_sub_title is missing, iv_like and
        // iv_thumb pass and the message ends with ":id/tv_sub_title".
        int id;
        missingId: {
            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            return new ItemNewsCategoriesBinding((CardView) rootView, ivLike, ivThumb, tvSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
