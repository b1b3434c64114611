/*
 * Binds the upload activity's mViewPager field to the vp_upload_list view, searching from the
 * window's decor view when no root view is given. unbind() clears that field and the stored
 * target, so a second unbind() call throws IllegalStateException instead of silently doing
 * nothing.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class VideoMyUploadAcitivity_ViewBinding implements Unbinder {
  private VideoMyUploadAcitivity target;

  public VideoMyUploadAcitivity_ViewBinding(VideoMyUploadAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoMyUploadAcitivity_ViewBinding(VideoMyUploadAcitivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_upload_list, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoMyUploadAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
