/*
 * Binds a layout with a RelativeLayout root to three required children: an ImageView, a
 * MagicIndicator and a ViewPager. inflate builds the tree without attaching it, attaches it itself
 * when asked, and passes the root to bind. bind looks the children up in declaration order. It
 * then returns a binding holding all three, or throws an exception naming the first id it could
 * not find.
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

public final class HomeLeaderBoardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ViewPager vpHome;

  private HomeLeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull MagicIndicator magicHome, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.magicHome = magicHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.home_leader_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeaderBoardActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // iv_close is looked up first, so a layout that lacks both it and vp_home reports iv_close.
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      MagicIndicator magicHome = rootView.findViewById(R.id.magic_home);
      if (magicHome == null) {
        id = R.id.magic_home;
        break missingId;
      }

      ViewPager vpHome = rootView.findViewById(R.id.vp_home);
      if (vpHome == null) {
        id = R.id.vp_home;
        break missingId;
      }

      // The root cast succeeds only when the inflated layout's top element is a RelativeLayout.
      return new HomeLeaderBoardActivityBinding((RelativeLayout) rootView, ivClose, magicHome,
          vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
