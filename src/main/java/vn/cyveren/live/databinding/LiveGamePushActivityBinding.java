/*
 * Binds the live_game_push_activity layout, a RelativeLayout root holding a FrameLayout and a
 * background ImageView. inflate creates the layout detached, attaches it to the parent only when
 * asked, then passes the root to bind. bind finds both children by ID and throws naming the first
 * one missing, so a returned binding always has both fields set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveGamePushActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final ImageView ivBg;

  private LiveGamePushActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLive, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGamePushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGamePushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for the root's layout params only; attaching stays manual so the inflater
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.live_game_push_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGamePushActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view not found.
    missingId: {
      id = R.id.fl_live;
      FrameLayout flLive = rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout or this cast
      // throws.
      return new LiveGamePushActivityBinding((RelativeLayout) rootView, flLive, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The integer ID is converted to its resource name so the message identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
