/*
 * Binds the news_home_fragment layout, which needs a LinearLayout root, and exposes a
 * MagicIndicator and a ViewPager found beneath it. Instances are created only through bind,
 * directly or through inflate, and bind throws before any object exists if either view is missing.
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

public final class NewsHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicNewsHome;

  @NonNull
  public final ViewPager vpNewsHome;

  private NewsHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicNewsHome, @NonNull ViewPager vpNewsHome) {
    this.rootView = rootView;
    this.magicNewsHome = magicNewsHome;
    this.vpNewsHome = vpNewsHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, as bind expects;
    // attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // magic_news_home is searched first, so if both views are absent the error names
    // magic_news_home.
    missingId: {
      id = R.id.magic_news_home;
      MagicIndicator magicNewsHome = rootView.findViewById(id);
      if (magicNewsHome == null) {
        break missingId;
      }

      id = R.id.vp_news_home;
      ViewPager vpNewsHome = rootView.findViewById(id);
      if (vpNewsHome == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type gives
      // ClassCastException, not the missing-view message.
      return new NewsHomeFragmentBinding((LinearLayout) rootView, magicNewsHome, vpNewsHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
