/*
 * Finds the PhotoViewActivity's pager and close icon by id and stores them in its fields, and
 * unbind nulls them again. No listener is bound here, because the activity sets the close click
 * itself.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of the wrong class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mFinish = null;
  }
}
