/*
 * Wraps an inflated item_general_setting layout and holds direct references to its root
 * ConstraintLayout and six child views, so callers can reach them without repeated lookups.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or by calling bind on a view they inflated themselves. bind looks up each child by
 * ID in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first missing ID. All fields are final, so an instance never changes after
 * construction.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView settingContent;

  @NonNull
  public final CircleImageView settingHead;

  @NonNull
  public final SwitchButton settingSwitch;

  @NonNull
  public final TextView settingTitle;

  private ItemGeneralSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView settingContent, @NonNull CircleImageView settingHead,
      @NonNull SwitchButton settingSwitch, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.settingContent = settingContent;
    this.settingHead = settingHead;
    this.settingSwitch = settingSwitch;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind must receive; the parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_general_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID being checked, so the
    // code after the block reports the first missing view in lookup order; e.g. if setting_content
    // and setting_title are both absent, the message names setting_content.
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.setting_content;
      TextView settingContent = rootView.findViewById(id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.setting_head;
      CircleImageView settingHead = rootView.findViewById(id);
      if (settingHead == null) {
        break missingId;
      }

      id = R.id.setting_switch;
      SwitchButton settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all six children were found.
      return new ItemGeneralSettingBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, settingContent, settingHead, settingSwitch, settingTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
