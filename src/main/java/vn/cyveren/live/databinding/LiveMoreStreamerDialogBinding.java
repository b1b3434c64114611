/*
 * Binds the live_more_streamer_dialog layout: a LinearLayout root with a ViewPager and a
 * CirclePageIndicator from the viewpagerindicator library. inflate builds the tree and hands its
 * root to bind, which finds both views by ID or throws. This class only locates the two views; it
 * sets no pager adapter and does not connect the indicator to the pager.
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

import com.viewpagerindicator.CirclePageIndicator;

import vn.cyveren.live.R;

public final class LiveMoreStreamerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID looked up for this field is circleIndicator, written in camel case unlike
   * vp_anchor_setting, so a rename in the layout must keep the two in step.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ViewPager vpAnchorSetting;

  private LiveMoreStreamerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull ViewPager vpAnchorSetting) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.vpAnchorSetting = vpAnchorSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMoreStreamerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoreStreamerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params for parent and leaves the
    // inflated view, not parent, as the one bind receives.
    View root = inflater.inflate(R.layout.live_more_streamer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoreStreamerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.vp_anchor_setting;
      ViewPager vpAnchorSetting = rootView.findViewById(id);
      if (vpAnchorSetting == null) {
        break missingId;
      }

      return new LiveMoreStreamerDialogBinding((LinearLayout) rootView, circleIndicator,
          vpAnchorSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
