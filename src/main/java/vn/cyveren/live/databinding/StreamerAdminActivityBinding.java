/*
 * Inflates streamer_admin_activity, or binds an existing view, and holds its LinearLayout root
 * plus the MagicIndicator and ViewPager found inside it. Both inflate overloads go through bind,
 * which checks both views before calling the private constructor, so neither field is ever null.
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

public final class StreamerAdminActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicAdmin;

  @NonNull
  public final ViewPager vpAdmin;

  private StreamerAdminActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicAdmin, @NonNull ViewPager vpAdmin) {
    this.rootView = rootView;
    this.magicAdmin = magicAdmin;
    this.vpAdmin = vpAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerAdminActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerAdminActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.streamer_admin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerAdminActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // magic_admin is checked before vp_admin, so if both are missing the exception names
    // magic_admin.
    missingId: {
      id = R.id.magic_admin;
      MagicIndicator magicAdmin = rootView.findViewById(id);
      if (magicAdmin == null) {
        break missingId;
      }

      id = R.id.vp_admin;
      ViewPager vpAdmin = rootView.findViewById(id);
      if (vpAdmin == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new StreamerAdminActivityBinding((LinearLayout) rootView, magicAdmin, vpAdmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
