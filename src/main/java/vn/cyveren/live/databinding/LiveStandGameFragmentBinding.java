/*
 * Binds the live_stand_game_fragment layout to six views under a RelativeLayout root: an EditText,
 * two ImageViews, two TextViews and a field v1 typed as plain View. The inflate methods route the
 * inflated root into bind, which finds each view by ID and throws on the first one missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveStandGameFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClassification;

  /**
   * Declared as View, so bind accepts whatever view type carries the v_1 ID.
   */
  @NonNull
  public final View v1;

  private LiveStandGameFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTitle, @NonNull ImageView ivBg, @NonNull ImageView ivThumb,
      @NonNull TextView tvChannel, @NonNull TextView tvClassification, @NonNull View v1) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivBg = ivBg;
    this.ivThumb = ivThumb;
    this.tvChannel = tvChannel;
    this.tvClassification = tvClassification;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStandGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater drops the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStandGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root rather than the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.live_stand_game_fragment, parent, false);
    // A null parent here with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStandGameFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // Checks go from et_title to v_1; when one lookup returns null, the block is left with id
    // still set to that view's ID.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.v_1;
      // Needs no particular view type, but a missing v_1 still fails the bind like any other view.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LiveStandGameFragmentBinding((RelativeLayout) rootView, etTitle, ivBg, ivThumb,
          tvChannel, tvClassification, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
