/*
 * Binds the dialog_live_daily_rewards layout: a LinearLayout root holding an ImageView, a
 * ProgressBar and a TextView. inflate creates the tree and calls bind, and bind returns a binding
 * whose three fields are all non-null, or throws NullPointerException naming the first missing ID
 * in the order iv_icon, pb_time, tv_time.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogLiveDailyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbTime;

  @NonNull
  public final TextView tvTime;

  private DialogLiveDailyRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbTime = pbTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveDailyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveDailyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the root itself; when attachToParent is true the
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_daily_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveDailyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb_time;
      ProgressBar pbTime = (ProgressBar) rootView.findViewById(id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogLiveDailyRewardsBinding((LinearLayout) rootView, ivIcon, pbTime, tvTime);
    }
    // Example: with iv_icon and pb_time present but tv_time absent, id still holds R.id.tv_time
    // when the block breaks, so the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
