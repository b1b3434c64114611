/*
 * Gives typed access to the views of the my_dkplayer_layout_error_view layout. inflate builds the
 * tree and passes its root to bind. bind finds the message text, the status button and the
 * stop-fullscreen image under that root. It then returns a binding holding them with the root as a
 * FrameLayout, or throws naming the first ID that had no view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class MyDkplayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView stopFullscreen;

  private MyDkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView message, @NonNull TextView statusBtn, @NonNull ImageView stopFullscreen) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
    this.stopFullscreen = stopFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent is used only for layout params. The optional addView
    // afterward needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_dkplayer_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: message first,
      // then status_btn, then stop_fullscreen.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.stop_fullscreen;
      ImageView stopFullscreen = rootView.findViewById(id);
      if (stopFullscreen == null) {
        break missingId;
      }

      // The root is cast only once all three children are found, so a root that is not a
      // FrameLayout throws ClassCastException here, not the missing-view error.
      return new MyDkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn,
          stopFullscreen);
    }
    // Resolves the failed ID's resource name so the exception says which view was absent, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
