/*
 * Binds the live_verticale_activity_2 layout: a RelativeLayout root with a VideoLoadingView and a
 * ViewPager. The inflate overloads build the tree and hand it to bind. bind resolves vlv_loading
 * and then vp_live by id, failing with a NullPointerException that names the first absent id. A
 * returned binding therefore holds non-null references to both views.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.VideoLoadingView;

public final class LiveVerticaleActivity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoLoadingView vlvLoading;

  @NonNull
  public final ViewPager vpLive;

  private LiveVerticaleActivity2Binding(@NonNull RelativeLayout rootView,
      @NonNull VideoLoadingView vlvLoading, @NonNull ViewPager vpLive) {
    this.rootView = rootView;
    this.vlvLoading = vlvLoading;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVerticaleActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVerticaleActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; the returned view is the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.live_verticale_activity_2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVerticaleActivity2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // vlv_loading is looked up first, so if both views are missing the error names vlv_loading.
      id = R.id.vlv_loading;
      VideoLoadingView vlvLoading = rootView.findViewById(id);
      if (vlvLoading == null) {
        break missingId;
      }

      id = R.id.vp_live;
      ViewPager vpLive = rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new LiveVerticaleActivity2Binding((RelativeLayout) rootView, vlvLoading, vpLive);
    }
    // id still holds whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
