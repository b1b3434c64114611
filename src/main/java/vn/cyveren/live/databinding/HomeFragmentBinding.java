/*
 * Binds the home_fragment layout. inflate builds it, and bind finds the iv_search ImageView, the
 * magic_home MagicIndicator and the vp_home ViewPager under a RelativeLayout root, storing them
 * through the private constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same iv_search id as HomeFollowFragmentBinding. Each bind searches only its own root,
   * so the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ViewPager vpHome;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator magicHome, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.magicHome = magicHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach. Attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_home;
      MagicIndicator magicHome = rootView.findViewById(id);
      if (magicHome == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached once all three views are found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new HomeFragmentBinding((RelativeLayout) rootView, ivSearch, magicHome, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup, for example vp_home if only the pager is absent, and
    // getResourceName gives its package:id/vp_home form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
