/*
 * Binds a layout with a RelativeLayout root to two required children, a MagicIndicator and a
 * ViewPager, found by the ids magic_home and vp_home. Callers obtain instances only through
 * inflate or bind. inflate inflates the layout detached and forwards its root to bind, which
 * builds the binding only when both lookups succeed.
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

public final class HomeLeaderBoardChildActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ViewPager vpHome;

  private HomeLeaderBoardChildActivityBinding(@NonNull RelativeLayout rootView,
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
  public static HomeLeaderBoardChildActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLeaderBoardChildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_leader_board_child_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLeaderBoardChildActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      MagicIndicator magicHome = rootView.findViewById(R.id.magic_home);
      if (magicHome == null) {
        id = R.id.magic_home;
        break missingId;
      }

      // Reached only after magic_home was found, so this id is reported only when vp_home alone is
      // missing.
      ViewPager vpHome = rootView.findViewById(R.id.vp_home);
      if (vpHome == null) {
        id = R.id.vp_home;
        break missingId;
      }

      return new HomeLeaderBoardChildActivityBinding((RelativeLayout) rootView, magicHome, vpHome);
    }
    // Builds the message from the id left by the break, so exactly one missing view is named even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
