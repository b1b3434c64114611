/*
 * Wraps the views of layout home_news_fragment in one object. inflate loads the layout and hands
 * its root to bind, which finds the three required child views by ID and passes them, with the
 * root, to the private constructor. The result holds final fields pointing at views inside the one
 * tree that getRoot returns, so callers reach children without their own lookups. Binding fails
 * with a NullPointerException that names the first absent view.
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

public final class HomeNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeNewsMenu;

  @NonNull
  public final MagicIndicator magicHomeNews;

  @NonNull
  public final ViewPager vpHomeNews;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private HomeNewsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeNewsMenu, @NonNull MagicIndicator magicHomeNews,
      @NonNull ViewPager vpHomeNews) {
    this.rootView = rootView;
    this.ivHomeNewsMenu = ivHomeNewsMenu;
    this.magicHomeNews = magicHomeNews;
    this.vpHomeNews = vpHomeNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root has no container from which to build layout params, and the
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the inflater returns the layout's own root
    // rather than the parent; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.home_news_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_home_news_menu;
      ImageView ivHomeNewsMenu = rootView.findViewById(id);
      if (ivHomeNewsMenu == null) {
        break missingId;
      }

      id = R.id.magic_home_news;
      MagicIndicator magicHomeNews = rootView.findViewById(id);
      if (magicHomeNews == null) {
        break missingId;
      }

      id = R.id.vp_home_news;
      ViewPager vpHomeNews = rootView.findViewById(id);
      if (vpHomeNews == null) {
        break missingId;
      }

      // If the given root is not a RelativeLayout, this cast throws ClassCastException.
      return new HomeNewsFragmentBinding((RelativeLayout) rootView, ivHomeNewsMenu, magicHomeNews,
          vpHomeNews);
    }
    // id still holds the ID whose lookup failed. For example, breaking at magic_home_news leaves
    // id = R.id.magic_home_news, and getResourceName turns that into a full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
