/*
 * Keeps the MagicIndicator and ViewPager of layout home_ticket_activity in final fields under a
 * RelativeLayout root. inflate creates the tree and calls bind, which finds both views by ID and
 * throws, naming the first one absent, if either is missing.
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

public final class HomeTicketActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicHome;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Private, so every holder comes from bind and has both views set.
   */
  private HomeTicketActivityBinding(@NonNull RelativeLayout rootView,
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
  public static HomeTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the result is the layout root; the addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_ticket_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTicketActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeTicketActivityBinding((RelativeLayout) rootView, magicHome, vpHome);
    }
    // If magic_home is absent, the break comes before vp_home is ever searched, so only magic_home
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
