/*
 * Holds typed references to a layout with a RelativeLayout root and four of its children: a
 * FrameLayout, a GLSurfaceView, a LinearLayout and a TXCloudVideoView. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up the four ids in a fixed
 * order and creates the object only if every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package vn.cyveren.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import vn.cyveren.live.R;

public final class ActivityGlBaseTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final GLSurfaceView glview;

  @NonNull
  public final LinearLayout llLive;

  /**
   * The view under video_container_2 must be a TXCloudVideoView; any other class makes bind throw
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TXCloudVideoView videoContainer2;

  private ActivityGlBaseTxBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flLive,
      @NonNull GLSurfaceView glview, @NonNull LinearLayout llLive,
      @NonNull TXCloudVideoView videoContainer2) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.glview = glview;
    this.llLive = llLive;
    this.videoContainer2 = videoContainer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlBaseTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlBaseTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gl_base_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlBaseTxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run fl_live, glview, ll_live, then video_container_2; e.g. if ll_live and
    // video_container_2 are both absent, the break comes at ll_live and only that id appears in
    // the message.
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

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.video_container_2;
      TXCloudVideoView videoContainer2 = rootView.findViewById(id);
      if (videoContainer2 == null) {
        break missingId;
      }

      // All four views were found to get here; the cast requires the root to be a RelativeLayout,
      // and any other root type throws ClassCastException.
      return new ActivityGlBaseTxBinding((RelativeLayout) rootView, flLive, glview, llLive,
          videoContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
