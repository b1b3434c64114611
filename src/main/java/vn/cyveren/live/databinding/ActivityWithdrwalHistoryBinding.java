/*
 * Binds the activity_withdrwal_history layout, exposing its MagicIndicator tab strip and its
 * ViewPager as typed fields under a LinearLayout root. The inflate overloads read the layout
 * without attaching it, optionally add it to the parent, then pass it to bind. bind looks up both
 * child views and fails with a NullPointerException naming the first id it cannot find.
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

public final class ActivityWithdrwalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final ViewPager vpHistory;

  private ActivityWithdrwalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator micTab, @NonNull ViewPager vpHistory) {
    this.rootView = rootView;
    this.micTab = micTab;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrwalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrwalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // layout root itself rather than the parent; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_withdrwal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrwalHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.vp_history;
      ViewPager vpHistory = rootView.findViewById(id);
      if (vpHistory == null) {
        break missingId;
      }

      return new ActivityWithdrwalHistoryBinding((LinearLayout) rootView, micTab, vpHistory);
    }
    // id still holds the lookup that failed, so if mic_tab is found but vp_history is not, the
    // message names vp_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
