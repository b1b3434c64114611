/*
 * Binds the LinearLayout root of the video_cache_activity layout to its MagicIndicator and
 * ViewPager children. inflate produces the tree and defers to bind, which requires both ids and
 * throws, naming the first one that is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class VideoCacheActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpCache;

  private VideoCacheActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpCache) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpCache = vpCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCacheActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.video_cache_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // magic_indicator is checked before vp_cache, so when both are missing, the message names
    // magic_indicator, and vp_cache is never searched.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_cache;
      ViewPager vpCache = rootView.findViewById(id);
      if (vpCache == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new VideoCacheActivityBinding((LinearLayout) rootView, magicIndicator, vpCache);
    }
    // Only reached through a break; id then holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
