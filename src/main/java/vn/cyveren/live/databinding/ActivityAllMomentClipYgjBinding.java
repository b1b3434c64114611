/*
 * Binds layout activity_all_moment_clip_ygj, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two final fields. inflate hands the inflated root to bind, which looks
 * both children up by id and throws a NullPointerException naming whichever is missing first.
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

public final class ActivityAllMomentClipYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView momentListRl;

  @NonNull
  public final SmartRefreshLayout swipeMomentClip;

  private ActivityAllMomentClipYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView momentListRl, @NonNull SmartRefreshLayout swipeMomentClip) {
    this.rootView = rootView;
    this.momentListRl = momentListRl;
    this.swipeMomentClip = swipeMomentClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMomentClipYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMomentClipYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_all_moment_clip_ygj, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMomentClipYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If moment_list_rl is missing, the break leaves id at that value and swipe_moment_clip is
    // never looked up.
    missingId: {
      id = R.id.moment_list_rl;
      RecyclerView momentListRl = rootView.findViewById(id);
      if (momentListRl == null) {
        break missingId;
      }

      id = R.id.swipe_moment_clip;
      SmartRefreshLayout swipeMomentClip = rootView.findViewById(id);
      if (swipeMomentClip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAllMomentClipYgjBinding((LinearLayout) rootView, momentListRl,
          swipeMomentClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
