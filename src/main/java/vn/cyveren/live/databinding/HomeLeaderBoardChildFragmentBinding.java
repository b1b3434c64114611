/*
 * Resolves a MagicIndicator and a ViewPager, by the ids magic_home and vp_home, under a
 * RelativeLayout root. It keeps them and the root in final fields. The two inflate overloads
 * inflate this file's layout resource, optionally add the root to a parent, and leave validation
 * to bind. bind is the sole caller of the private constructor.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeLeaderBoardChildFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ViewPager vpHome;

  private HomeLeaderBoardChildFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicHome, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.magicHome = magicHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLeaderBoardChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeaderBoardChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned View is the layout's own root, which bind
    // then searches; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.home_leader_board_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeaderBoardChildFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // findViewById matches rootView itself or any of its descendants that carries this id.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the NullPointerException used for missing children.
      return new HomeLeaderBoardChildFragmentBinding((RelativeLayout) rootView, magicHome, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though no null is dereferenced; it signals a layout
    // that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
