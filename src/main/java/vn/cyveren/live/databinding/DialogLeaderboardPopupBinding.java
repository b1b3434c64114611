/*
 * Binds the dialog_leaderboard_popup layout: a LinearLayout root with a MagicIndicator and a
 * ViewPager (field vpGuardian) as children. inflate builds the tree and passes its root to bind,
 * which returns a binding only when both children are found and otherwise throws
 * NullPointerException naming the missing ID.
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

public final class DialogLeaderboardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpGuardian;

  private DialogLeaderboardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpGuardian) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpGuardian = vpGuardian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate() returning the new root rather than the parent; addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_leaderboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardPopupBinding bind(@NonNull View rootView) {
    int id;
    // magic_indicator is checked before vp_guardian, so if both are absent the message names
    // magic_indicator.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guardian;
      ViewPager vpGuardian = (ViewPager) rootView.findViewById(id);
      if (vpGuardian == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogLeaderboardPopupBinding((LinearLayout) rootView, magicIndicator, vpGuardian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
