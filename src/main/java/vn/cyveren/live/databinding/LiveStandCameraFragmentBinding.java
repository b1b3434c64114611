/*
 * Binds the live_stand_camera_fragment layout to six typed view fields under a RelativeLayout
 * root, among them an EditText and a GLSurfaceView. Both inflate methods inflate the layout and
 * route its root through bind. bind resolves the views by ID, throws if any is absent and
 * otherwise builds the binding from the root and the found views.
 */
package vn.cyveren.live.databinding;

import android.opengl.GLSurfaceView;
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

public final class LiveStandCameraFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  /**
   * Only the reference is held here; nothing in this binding configures a renderer on it.
   */
  @NonNull
  public final GLSurfaceView glview;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClassification;

  private LiveStandCameraFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTitle, @NonNull GLSurfaceView glview, @NonNull ImageView ivThumb,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvChannel,
      @NonNull TextView tvClassification) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.glview = glview;
    this.ivThumb = ivThumb;
    this.rlTitle = rlTitle;
    this.tvChannel = tvChannel;
    this.tvClassification = tvClassification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStandCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStandCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs.
    // A present parent only supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.live_stand_camera_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStandCameraFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // Lookups run from et_title to tv_classification; the first null leaves the block with id
    // still set to that view's ID.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.glview;
      GLSurfaceView glview = rootView.findViewById(id);
      if (glview == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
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

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LiveStandCameraFragmentBinding((RelativeLayout) rootView, etTitle, glview, ivThumb,
          rlTitle, tvChannel, tvClassification);
    }
    // Resolves the ID to its resource name so the exception says which view is missing, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
