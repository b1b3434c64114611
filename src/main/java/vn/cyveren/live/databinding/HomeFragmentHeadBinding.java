/*
 * Wraps an inflated layout whose root is a CardView and exposes its single required child, a
 * Banner, as a final field. Both inflate overloads inflate the layout unattached, add it to the
 * parent themselves when asked, and then pass the root to bind. bind looks up the child and either
 * builds the binding or throws.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import vn.cyveren.live.R;

public final class HomeFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner bannerHome;

  private HomeFragmentHeadBinding(@NonNull CardView rootView, @NonNull Banner bannerHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can give the root layout
    // params suited to the parent without adding it yet.
    View root = inflater.inflate(R.layout.home_fragment_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      Banner bannerHome = rootView.findViewById(R.id.banner_home);
      if (bannerHome == null) {
        id = R.id.banner_home;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when the
      // Banner was found.
      return new HomeFragmentHeadBinding((CardView) rootView, bannerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
