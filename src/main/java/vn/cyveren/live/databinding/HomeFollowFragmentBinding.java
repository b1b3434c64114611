/*
 * Binds the home_follow_fragment layout. inflate builds it and calls bind, which finds the
 * iv_search ImageView, a MagicIndicator and a ViewPager under the RelativeLayout root and stores
 * them through the private constructor. The indicator and the pager are only held side by side
 * here, and any linking of the two is left to the caller.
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

public final class HomeFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicHomeFollow;

  @NonNull
  public final ViewPager vpHomeFollow;

  private HomeFollowFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator magicHomeFollow, @NonNull ViewPager vpHomeFollow) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.magicHomeFollow = magicHomeFollow;
    this.vpHomeFollow = vpHomeFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added with addView
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.home_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order iv_search, magic_home_follow, vp_home_follow. The first absent one
    // leaves the block with id naming it, so later ones go unchecked.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_home_follow;
      MagicIndicator magicHomeFollow = rootView.findViewById(id);
      if (magicHomeFollow == null) {
        break missingId;
      }

      id = R.id.vp_home_follow;
      ViewPager vpHomeFollow = rootView.findViewById(id);
      if (vpHomeFollow == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new HomeFollowFragmentBinding((RelativeLayout) rootView, ivSearch, magicHomeFollow,
          vpHomeFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
