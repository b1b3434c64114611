/*
 * Binds the home_about_us_activity layout, whose RelativeLayout root holds one LinearLayout and
 * three TextViews. Either inflate overload ends in bind, which finds ll_relus, tv_private, tv_user
 * and tv_version in that order. bind builds the instance only if every view exists, and otherwise
 * throws naming the first id not found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeAboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRelus;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  private HomeAboutUsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRelus, @NonNull TextView tvPrivate, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llRelus = llRelus;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned to bind; when attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAboutUsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup reassigns id first, so that after a break id holds the view that was missing;
    // with tv_user absent, the message names tv_user, the third lookup.
    missingId: {
      id = R.id.ll_relus;
      LinearLayout llRelus = rootView.findViewById(id);
      if (llRelus == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException after the lookups
      // have succeeded.
      return new HomeAboutUsActivityBinding((RelativeLayout) rootView, llRelus, tvPrivate, tvUser,
          tvVersion);
    }
    // getResourceName gives the readable package:id/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
