/*
 * Binds layout activity_all_short_clip_ygj, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two final fields. The inflate overloads pass the inflated root to bind,
 * which resolves both children by id and throws a NullPointerException naming the first missing
 * one.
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

public final class ActivityAllShortClipYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shortListRl;

  @NonNull
  public final SmartRefreshLayout swipeShortClip;

  private ActivityAllShortClipYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shortListRl, @NonNull SmartRefreshLayout swipeShortClip) {
    this.rootView = rootView;
    this.shortListRl = shortListRl;
    this.swipeShortClip = swipeShortClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllShortClipYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllShortClipYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_all_short_clip_ygj, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllShortClipYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in order: when short_list_rl is absent the break keeps id at R.id.short_list_rl,
    // so the message names it even if swipe_short_clip is also absent.
    missingId: {
      id = R.id.short_list_rl;
      RecyclerView shortListRl = rootView.findViewById(id);
      if (shortListRl == null) {
        break missingId;
      }

      id = R.id.swipe_short_clip;
      SmartRefreshLayout swipeShortClip = rootView.findViewById(id);
      if (swipeShortClip == null) {
        break missingId;
      }

      return new ActivityAllShortClipYgjBinding((LinearLayout) rootView, shortListRl,
          swipeShortClip);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
