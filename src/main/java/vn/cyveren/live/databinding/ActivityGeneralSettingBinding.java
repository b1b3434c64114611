/*
 * Wraps a layout with a LinearLayout root, a SwitchButton and a RecyclerView in one object with
 * final, non-null fields. inflate creates the tree and forwards its root to bind, which finds both
 * children by id. bind then either builds the object or throws, naming the first child it could
 * not find. getRoot returns the root so the caller can install it as content or add it elsewhere.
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

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public final class ActivityGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton allSettingSwitch;

  @NonNull
  public final RecyclerView generalSetting;

  private ActivityGeneralSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton allSettingSwitch, @NonNull RecyclerView generalSetting) {
    this.rootView = rootView;
    this.allSettingSwitch = allSettingSwitch;
    this.generalSetting = generalSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below by addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // all_setting_switch is looked up before general_setting; if both are absent, the exception
    // names all_setting_switch because the break happens on the first failure.
    missingId: {
      id = R.id.all_setting_switch;
      // The view with this id must be a SwitchButton, or assigning the lookup result throws
      // ClassCastException.
      SwitchButton allSettingSwitch = rootView.findViewById(id);
      if (allSettingSwitch == null) {
        break missingId;
      }

      id = R.id.general_setting;
      RecyclerView generalSetting = rootView.findViewById(id);
      if (generalSetting == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, and the cast requires a LinearLayout root.
      return new ActivityGeneralSettingBinding((LinearLayout) rootView, allSettingSwitch,
          generalSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
