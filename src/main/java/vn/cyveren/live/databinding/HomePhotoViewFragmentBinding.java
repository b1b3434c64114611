/*
 * Binds the single PhotoView of layout home_photo_view_fragment to a final field, and keeps the
 * RelativeLayout root for getRoot. inflate builds the view tree and hands it to bind, which throws
 * if the photo view cannot be found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;

import vn.cyveren.live.R;

public final class HomePhotoViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoIv;

  /**
   * Stores references only. bind is the sole caller, and it calls this after confirming photoIv
   * exists.
   */
  private HomePhotoViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.home_photo_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoViewFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.photo_iv;
      // The result of findViewById is cast to PhotoView at this assignment, so a view with this ID
      // but of another type throws ClassCastException instead of reaching the missing-view
      // message.
      PhotoView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new HomePhotoViewFragmentBinding((RelativeLayout) rootView, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
