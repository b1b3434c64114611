/*
 * Holds typed references to the guardian popup layout: a RelativeLayout root with a background
 * image, a MagicIndicator and a ViewPager. The inflate overloads build the layout and pass its
 * root to bind. bind resolves the three children in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class LiveGuardianPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpGuardianList;

  private LiveGuardianPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpGuardianList) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.vpGuardianList = vpGuardianList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGuardianPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGuardianPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; attaching happens
    // only afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_guardian_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGuardianPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guardian_list;
      ViewPager vpGuardianList = (ViewPager) rootView.findViewById(id);
      if (vpGuardianList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children were found, so a root of
      // another class throws ClassCastException rather than the missing-id exception.
      return new LiveGuardianPopupBinding((RelativeLayout) rootView, ivBg, magicIndicator,
          vpGuardianList);
    }
    // Reached only through a break, with id naming the view that was missing, for example
    // R.id.magic_indicator when the indicator lookup returns null; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
