/*
 * Binds activity_per_channel_setting: a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView, exposed as channelRefresh and channelSetting. Callers get an instance from either
 * inflate overload, or from bind on an already inflated root. Every path checks both views before
 * construction.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityPerChannelSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout channelRefresh;

  @NonNull
  public final RecyclerView channelSetting;

  private ActivityPerChannelSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout channelRefresh, @NonNull RecyclerView channelSetting) {
    this.rootView = rootView;
    this.channelRefresh = channelRefresh;
    this.channelSetting = channelSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_per_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerChannelSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // channel_refresh is checked before channel_setting. If both are missing, only channel_refresh
    // appears in the exception.
    missingId: {
      id = R.id.channel_refresh;
      SmartRefreshLayout channelRefresh = rootView.findViewById(id);
      if (channelRefresh == null) {
        break missingId;
      }

      id = R.id.channel_setting;
      RecyclerView channelSetting = rootView.findViewById(id);
      if (channelSetting == null) {
        break missingId;
      }

      // Needs a LinearLayout root. Passing a root of another type throws ClassCastException.
      return new ActivityPerChannelSettingBinding((LinearLayout) rootView, channelRefresh,
          channelSetting);
    }
    // Resolves the numeric ID held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
