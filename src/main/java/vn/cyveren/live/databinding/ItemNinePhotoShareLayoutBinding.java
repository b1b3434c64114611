/*
 * Binds the item_nine_photo_share_layout layout, whose root is itself a BGANinePhotoLayout from
 * the photo picker library. With no children to resolve, bind checks for null and casts, and
 * rootView and nplPhotos hold the same object.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import vn.cyveren.live.R;

public final class ItemNinePhotoShareLayoutBinding implements ViewBinding {
    @NonNull
    private final BGANinePhotoLayout rootView;

    /**
     * Same object as rootView, exposed under the field name matching the layout ID for callers.
     */
    @NonNull
    public final BGANinePhotoLayout nplPhotos;

    private ItemNinePhotoShareLayoutBinding(@NonNull BGANinePhotoLayout rootView,
            @NonNull BGANinePhotoLayout nplPhotos) {
        this.rootView = rootView;
        this.nplPhotos = nplPhotos;
    }

    @Override
    @NonNull
    public BGANinePhotoLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNinePhotoShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static ItemNinePhotoShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nine_photo_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNinePhotoShareLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the cast unchanged and produce a binding
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than BGANinePhotoLayout throws ClassCastException here.
        BGANinePhotoLayout nplPhotos = (BGANinePhotoLayout) rootView;

        return new ItemNinePhotoShareLayoutBinding((BGANinePhotoLayout) rootView, nplPhotos);
    }
}
