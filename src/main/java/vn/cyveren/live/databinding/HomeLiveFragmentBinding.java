/*
 * Binds a layout with a RelativeLayout root to three required children: an ImageView, a
 * MagicIndicator and a ViewPager. bind is the one place that checks the tree. The inflate
 * overloads inflate the layout resource unattached, optionally add it to a parent, and forward the
 * root to bind. A successful bind yields an instance whose public fields are all non-null, so
 * callers can use them without null checks.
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

public final class HomeLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeLiveMenu;

  @NonNull
  public final MagicIndicator magicHomeLive;

  @NonNull
  public final ViewPager vpHomeLive;

  private HomeLiveFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeLiveMenu, @NonNull MagicIndicator magicHomeLive,
      @NonNull ViewPager vpHomeLive) {
    this.rootView = rootView;
    this.ivHomeLiveMenu = ivHomeLiveMenu;
    this.magicHomeLive = magicHomeLive;
    this.vpHomeLive = vpHomeLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; attaching waits for addView
    // so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.home_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. For example, with iv_home_live_menu
      // present and magic_home_live absent, control breaks at the second check and vp_home_live is
      // never looked up.
      ImageView ivHomeLiveMenu = rootView.findViewById(R.id.iv_home_live_menu);
      if (ivHomeLiveMenu == null) {
        id = R.id.iv_home_live_menu;
        break missingId;
      }

      MagicIndicator magicHomeLive = rootView.findViewById(R.id.magic_home_live);
      if (magicHomeLive == null) {
        id = R.id.magic_home_live;
        break missingId;
      }

      ViewPager vpHomeLive = rootView.findViewById(R.id.vp_home_live);
      if (vpHomeLive == null) {
        id = R.id.vp_home_live;
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new HomeLiveFragmentBinding((RelativeLayout) rootView, ivHomeLiveMenu, magicHomeLive,
          vpHomeLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
