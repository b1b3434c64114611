/*
 * Holds typed references to the title bar overlay layout: a FrameLayout root with back, setting
 * and share icons, a follow text view, a title text view and their LinearLayout container. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the six children in
 * order and throws a NullPointerException naming the first missing id. The root is exposed both
 * through getRoot and the public flRoot field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveLayoutTitleControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Same object as getRoot's result, taken from the root view in bind without a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView icShare;

  /**
   * Typed as TextView; bind casts the view with this id to TextView, so a view of another class
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivLiveFollow;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private LiveLayoutTitleControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flRoot, @NonNull ImageView icSetting, @NonNull ImageView icShare,
      @NonNull TextView ivLiveFollow, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.flRoot = flRoot;
    this.icSetting = icSetting;
    this.icShare = icShare;
    this.ivLiveFollow = ivLiveFollow;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; attaching, when
    // requested, follows by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_title_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutTitleControlViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's id; for example, if ic_share is
    // missing, back and ic_setting were found and the message names ic_share.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ic_setting;
      ImageView icSetting = (ImageView) rootView.findViewById(id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = (ImageView) rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.iv_live_follow;
      TextView ivLiveFollow = (TextView) rootView.findViewById(id);
      if (ivLiveFollow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      return new LiveLayoutTitleControlViewBinding((FrameLayout) rootView, back, flRoot, icSetting,
          icShare, ivLiveFollow, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
