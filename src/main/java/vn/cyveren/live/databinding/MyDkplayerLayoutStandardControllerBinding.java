/*
 * Gives typed access to the views of the my_dkplayer_layout_standard_controller layout: a clip
 * image, a loading progress bar and a lock image inside a FrameLayout root. inflate builds the
 * tree and passes its root to bind. bind finds each child by ID and returns the binding, or throws
 * naming the first ID with no view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class MyDkplayerLayoutStandardControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lock;

  private MyDkplayerLayoutStandardControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClip, @NonNull ProgressBar loading, @NonNull ImageView lock) {
    this.rootView = rootView;
    this.ivClip = ivClip;
    this.loading = loading;
    this.lock = lock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDkplayerLayoutStandardControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDkplayerLayoutStandardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that attaching is controlled by the addView below.
    // That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_dkplayer_layout_standard_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDkplayerLayoutStandardControllerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // iv_clip is looked up first, so it is the ID reported when it is missing, whatever else is
      // absent.
      id = R.id.iv_clip;
      ImageView ivClip = rootView.findViewById(id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout here. A layout with a different root type throws
      // ClassCastException after all lookups succeed.
      return new MyDkplayerLayoutStandardControllerBinding((FrameLayout) rootView, ivClip, loading,
          lock);
    }
    // For example, if iv_clip and loading are present but lock is not, id equals R.id.lock, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
