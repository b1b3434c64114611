/*
 * Binds the video_loading_view layout, whose RelativeLayout root holds one CyverenLoadingView
 * found by the fb_loading id. inflate produces the root and passes it to bind, which returns the
 * binding or throws a NullPointerException naming fb_loading when that view is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.CyverenLoadingView;

public final class VideoLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CyverenLoadingView fbLoading;

  private VideoLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CyverenLoadingView fbLoading) {
    this.rootView = rootView;
    this.fbLoading = fbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root even when a parent is
    // given; attaching happens next, and only if requested.
    View root = inflater.inflate(R.layout.video_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fb_loading;
      CyverenLoadingView fbLoading = rootView.findViewById(id);
      if (fbLoading == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; any other type throws ClassCastException.
      return new VideoLoadingViewBinding((RelativeLayout) rootView, fbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
