/*
 * Binds a layout whose root is a FrameLayout to an object holding its inner FrameLayout and its
 * GLSurfaceView. inflate builds the tree and hands its root to bind, which looks up both children
 * by id. bind constructs the object only when both lookups succeed, and otherwise throws with the
 * missing view's resource name.
 */
package vn.cyveren.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityGlBase2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final GLSurfaceView glview;

  private ActivityGlBase2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLive,
      @NonNull GLSurfaceView glview) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.glview = glview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlBase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored through the addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_gl_base_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlBase2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // fl_live is checked before glview, so a layout lacking both reports fl_live and the glview
    // lookup never runs.
    missingId: {
      id = R.id.fl_live;
      FrameLayout flLive = rootView.findViewById(id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.glview;
      GLSurfaceView glview = rootView.findViewById(id);
      if (glview == null) {
        break missingId;
      }

      // Unlike most bindings here, the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivityGlBase2Binding((FrameLayout) rootView, flLive, glview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
