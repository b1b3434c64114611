/*
 * Wraps the message_setting_activity layout, whose LinearLayout root holds a single SwitchButton.
 * inflate builds the hierarchy and passes it to bind, which is also the entry point for views
 * inflated elsewhere. bind succeeds only when the switch is found and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public final class MessageSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbNotification;

  private MessageSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbNotification) {
    this.rootView = rootView;
    this.sbNotification = sbNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent: the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sb_notification;
      SwitchButton sbNotification = rootView.findViewById(id);
      if (sbNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MessageSettingActivityBinding((LinearLayout) rootView, sbNotification);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
