/*
 * Binds the home_video_activity layout, whose root is a RelativeLayout, to three typed view
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds the menu
 * ImageView, the MagicIndicator and the ViewPager by ID, in that order, and constructs the
 * instance only if all three exist; otherwise it throws with the name of the first missing ID.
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

public final class HomeVideoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeVideoMenu;

  @NonNull
  public final MagicIndicator magicHomeVideo;

  @NonNull
  public final ViewPager vpHomeVideo;

  private HomeVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeVideoMenu, @NonNull MagicIndicator magicHomeVideo,
      @NonNull ViewPager vpHomeVideo) {
    this.rootView = rootView;
    this.ivHomeVideoMenu = ivHomeVideoMenu;
    this.magicHomeVideo = magicHomeVideo;
    this.vpHomeVideo = vpHomeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because addView below does the
    // attaching; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break goes straight to the throw; reaching the return needs all three
    // lookups to be non-null.
    missingId: {
      id = R.id.iv_home_video_menu;
      ImageView ivHomeVideoMenu = rootView.findViewById(id);
      if (ivHomeVideoMenu == null) {
        break missingId;
      }

      id = R.id.magic_home_video;
      MagicIndicator magicHomeVideo = rootView.findViewById(id);
      if (magicHomeVideo == null) {
        break missingId;
      }

      id = R.id.vp_home_video;
      ViewPager vpHomeVideo = rootView.findViewById(id);
      if (vpHomeVideo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a RelativeLayout.
      return new HomeVideoActivityBinding((RelativeLayout) rootView, ivHomeVideoMenu, magicHomeVideo,
          vpHomeVideo);
    }
    // The ID left in id is the one whose lookup failed, so a missing magic_home_video, for
    // example, is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
