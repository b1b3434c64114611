/*
 * Binds activity_notification_setting, whose LinearLayout root holds two RelativeLayouts,
 * rlGeneral and rlPerChannel. bind looks up both once and stores them in final fields, and both
 * inflate overloads end in bind.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final RelativeLayout rlPerChannel;

  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGeneral, @NonNull RelativeLayout rlPerChannel) {
    this.rootView = rootView;
    this.rlGeneral = rlGeneral;
    this.rlPerChannel = rlPerChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only two lookups. If rl_general is absent, rl_per_channel is never checked and id stays at
    // R.id.rl_general.
    missingId: {
      id = R.id.rl_general;
      RelativeLayout rlGeneral = rootView.findViewById(id);
      if (rlGeneral == null) {
        break missingId;
      }

      id = R.id.rl_per_channel;
      RelativeLayout rlPerChannel = rootView.findViewById(id);
      if (rlPerChannel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, rlGeneral,
          rlPerChannel);
    }
    // The message names whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
