/*
 * Binds the item_per_channel_setting_ygj layout, a ConstraintLayout row with two Guideline views,
 * title and content TextViews, a CircleImageView and a SwitchButton from the kyleduo library.
 * inflate builds the tree, and bind looks up all six children in order and throws with the
 * resource name of the first one absent. The guidelines are required like the visible views, so
 * deleting one from the layout makes bind fail even though a guideline draws nothing.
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

public final class ItemPerChannelSettingYgjBinding implements ViewBinding {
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

  private ItemPerChannelSettingYgjBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPerChannelSettingYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerChannelSettingYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root ConstraintLayout-compatible params
    // from that parent but leaves the attach decision to the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_per_channel_setting_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerChannelSettingYgjBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Guidelines are views in the hierarchy, so findViewById resolves them like any other child.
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
      // The variable's type drives the cast, so the setting_switch element must be a SwitchButton
      // or one of its subclasses, or the assignment throws ClassCastException.
      SwitchButton settingSwitch = rootView.findViewById(id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws here.
      return new ItemPerChannelSettingYgjBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, settingContent, settingHead, settingSwitch, settingTitle);
    }
    // The message takes the entry name from resources, for example "...:id/setting_switch" when
    // only the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
