/*
 * Binds the dialog_home_start layout, whose root is a LinearLayout, to a close ImageView and three
 * RelativeLayout children found by ID. inflate creates the tree and always finishes through bind,
 * which either returns a binding whose fields are all non-null or throws NullPointerException
 * naming the first missing ID. The three RelativeLayout fields are looked up in the order live,
 * moment, video, and that order decides which ID is reported when several are absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogHomeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final RelativeLayout rlVideo;

  private DialogHomeStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlMoment,
      @NonNull RelativeLayout rlVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLive = rlLive;
    this.rlMoment = rlMoment;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root itself; when attachToParent is
    // true the root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_home_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeStartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break carries the ID that failed; the block
    // is left only by the return or by a break.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = (RelativeLayout) rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_moment;
      RelativeLayout rlMoment = (RelativeLayout) rootView.findViewById(id);
      if (rlMoment == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here, after all four children were found.
      return new DialogHomeStartBinding((LinearLayout) rootView, ivClose, rlLive, rlMoment,
          rlVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
