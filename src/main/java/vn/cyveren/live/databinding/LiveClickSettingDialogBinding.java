/*
 * Wraps the live_click_setting_dialog layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up four RelativeLayout rows and four TextViews and stops with an exception at
 * the first one absent. The binding only holds view references set once in the constructor, so a
 * caller inflates or binds once, then reads the fields and shows getRoot.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveClickSettingDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBadWords;

  @NonNull
  public final RelativeLayout rlGiveaway;

  @NonNull
  public final RelativeLayout rlMuteBanList;

  @NonNull
  public final RelativeLayout rlVoting;

  @NonNull
  public final TextView tvBadWords;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGiveaway;

  @NonNull
  public final TextView tvVoting;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private LiveClickSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBadWords, @NonNull RelativeLayout rlGiveaway,
      @NonNull RelativeLayout rlMuteBanList, @NonNull RelativeLayout rlVoting,
      @NonNull TextView tvBadWords, @NonNull TextView tvCancel, @NonNull TextView tvGiveaway,
      @NonNull TextView tvVoting) {
    this.rootView = rootView;
    this.rlBadWords = rlBadWords;
    this.rlGiveaway = rlGiveaway;
    this.rlMuteBanList = rlMuteBanList;
    this.rlVoting = rlVoting;
    this.tvBadWords = tvBadWords;
    this.tvCancel = tvCancel;
    this.tvGiveaway = tvGiveaway;
    this.tvVoting = tvVoting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveClickSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClickSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching stays
    // false so inflate returns the layout root, not the parent, which bind needs. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_click_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveClickSettingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labelled block: each step stores its ID in id before searching, so a break leaves id naming
    // the missing view and jumps to the throw. Lookups run in the order written, so if two views
    // are missing only the earlier one is reported.
    missingId: {
      id = R.id.rl_bad_words;
      RelativeLayout rlBadWords = rootView.findViewById(id);
      if (rlBadWords == null) {
        break missingId;
      }

      id = R.id.rl_giveaway;
      RelativeLayout rlGiveaway = rootView.findViewById(id);
      if (rlGiveaway == null) {
        break missingId;
      }

      id = R.id.rl_mute_ban_list;
      RelativeLayout rlMuteBanList = rootView.findViewById(id);
      if (rlMuteBanList == null) {
        break missingId;
      }

      id = R.id.rl_voting;
      RelativeLayout rlVoting = rootView.findViewById(id);
      if (rlVoting == null) {
        break missingId;
      }

      id = R.id.tv_bad_words;
      TextView tvBadWords = rootView.findViewById(id);
      if (tvBadWords == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_giveaway;
      TextView tvGiveaway = rootView.findViewById(id);
      if (tvGiveaway == null) {
        break missingId;
      }

      id = R.id.tv_voting;
      TextView tvVoting = rootView.findViewById(id);
      if (tvVoting == null) {
        break missingId;
      }

      return new LiveClickSettingDialogBinding((LinearLayout) rootView, rlBadWords, rlGiveaway,
          rlMuteBanList, rlVoting, tvBadWords, tvCancel, tvGiveaway, tvVoting);
    }
    // getResourceName turns the integer ID into its resource name for the message; for example,
    // with rl_bad_words present but rl_giveaway absent, id still holds R.id.rl_giveaway and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
