/*
 * Binds the video_play_list_activity layout, a RelativeLayout root with a LinearLayout, a
 * RelativeLayout, two text views and a plain View, to typed fields. Every path to an instance goes
 * through bind. It checks ll_edit, rl_edit, tv_chose_all, tv_del and v_1 in that order and throws
 * a NullPointerException naming the first that is absent.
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

public final class VideoPlayListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvChoseAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final View v1;

  private VideoPlayListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlEdit, @NonNull TextView tvChoseAll,
      @NonNull TextView tvDel, @NonNull View v1) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.rlEdit = rlEdit;
    this.tvChoseAll = tvChoseAll;
    this.tvDel = tvDel;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attaching is done by hand below, so bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.video_play_list_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayListActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_chose_all;
      TextView tvChoseAll = rootView.findViewById(id);
      if (tvChoseAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.v_1;
      // Assigned as a plain View, so any widget type carrying this id satisfies the lookup without
      // a cast failure.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrongly typed root fails only after all five
      // lookups pass.
      return new VideoPlayListActivityBinding((RelativeLayout) rootView, llEdit, rlEdit,
          tvChoseAll, tvDel, v1);
    }
    // For example, a layout without tv_del breaks with id set to R.id.tv_del. The message then
    // ends in the resource name for tv_del, and v_1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
