/*
 * Binds the item_nine_photo_layout layout, whose root view is itself the MyBGANinePhotoLayout, so
 * there are no children to look up. bind only checks for null and casts, and both fields end up
 * pointing at the same object.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.MyBGANinePhotoLayout;

public final class ItemNinePhotoLayoutBinding implements ViewBinding {
    @NonNull
    private final MyBGANinePhotoLayout rootView;

    /**
     * Same object as rootView, because the layout's root is the photo layout itself.
     */
    @NonNull
    public final MyBGANinePhotoLayout nplPhotos;

    private ItemNinePhotoLayoutBinding(@NonNull MyBGANinePhotoLayout rootView,
            @NonNull MyBGANinePhotoLayout nplPhotos) {
        this.rootView = rootView;
        this.nplPhotos = nplPhotos;
    }

    @Override
    @NonNull
    public MyBGANinePhotoLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNinePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static ItemNinePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nine_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNinePhotoLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the cast unchanged and produce a binding
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        MyBGANinePhotoLayout nplPhotos = (MyBGANinePhotoLayout) rootView;

        return new ItemNinePhotoLayoutBinding((MyBGANinePhotoLayout) rootView, nplPhotos);
    }
}
