/*
 * Binds a layout with a RelativeLayout root to its two required children, a MagicIndicator and a
 * ViewPager, held as final fields. inflate builds the view tree unattached and defers to bind. As
 * a result, both inflate paths and any root inflated elsewhere meet the same checks. bind returns
 * a binding only when every child is found.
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

public final class HomeHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicHistory;

  @NonNull
  public final ViewPager vpHistory;

  private HomeHistoryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicHistory, @NonNull ViewPager vpHistory) {
    this.rootView = rootView;
    this.magicHistory = magicHistory;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHistoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The lookups run in field order, so
      // when both children are missing the exception names magic_history, and vp_history is never
      // looked up.
      MagicIndicator magicHistory = rootView.findViewById(R.id.magic_history);
      if (magicHistory == null) {
        id = R.id.magic_history;
        break missingId;
      }

      ViewPager vpHistory = rootView.findViewById(R.id.vp_history);
      if (vpHistory == null) {
        id = R.id.vp_history;
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even when both
      // children were found.
      return new HomeHistoryActivityBinding((RelativeLayout) rootView, magicHistory, vpHistory);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
