/*
 * Wraps an inflated activity_image_load_ygj layout whose LinearLayout root holds a RecyclerView
 * and a SmartRefreshLayout. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up both children and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityImageLoadYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageListRl;

  @NonNull
  public final SmartRefreshLayout swipeImage;

  /**
   * Reached only from bind, once both children are known to be non-null.
   */
  private ActivityImageLoadYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageListRl, @NonNull SmartRefreshLayout swipeImage) {
    this.rootView = rootView;
    this.imageListRl = imageListRl;
    this.swipeImage = swipeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLoadYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLoadYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attaching is done explicitly below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_load_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLoadYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // image_list_rl is checked first. If it is absent, swipe_image is never looked up and the
    // message names image_list_rl, even when both are missing.
    missingId: {
      id = R.id.image_list_rl;
      RecyclerView imageListRl = rootView.findViewById(id);
      if (imageListRl == null) {
        break missingId;
      }

      id = R.id.swipe_image;
      SmartRefreshLayout swipeImage = rootView.findViewById(id);
      if (swipeImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityImageLoadYgjBinding((LinearLayout) rootView, imageListRl, swipeImage);
    }
    // Gives the message the readable resource name of the id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
