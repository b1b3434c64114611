/*
 * Binds the dialog_live_fanclub_info layout: a LinearLayout root with a MagicIndicator and a
 * ViewPager (field vpFanclubList). inflate builds the tree and hands the root to bind, which
 * returns a binding holding both children or throws NullPointerException naming the missing ID.
 * findViewById searches only below the given root, so the magic_indicator ID can also be used by
 * other layouts without the lookups mixing.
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

public final class DialogLiveFanclubInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpFanclubList;

  private DialogLiveFanclubInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpFanclubList) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpFanclubList = vpFanclubList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveFanclubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveFanclubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate() returning the new root rather than the parent; attaching
    // happens below only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_fanclub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveFanclubInfoBinding bind(@NonNull View rootView) {
    int id;
    // magic_indicator is looked up first, so it is the ID reported when both children are missing.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_fanclub_list;
      ViewPager vpFanclubList = (ViewPager) rootView.findViewById(id);
      if (vpFanclubList == null) {
        break missingId;
      }

      // The root is cast rather than found by ID; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogLiveFanclubInfoBinding((LinearLayout) rootView, magicIndicator,
          vpFanclubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
