/*
 * Binds the more-actions dialog's view pager and page indicator fields from the inflated view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a wrong view type fails
 * when binding.
 */
package vn.cyveren.live.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import vn.cyveren.live.R;

public class LiveMoreDialog_ViewBinding implements Unbinder {
  private LiveMoreDialog target;

  @UiThread
  public LiveMoreDialog_ViewBinding(LiveMoreDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_anchor_setting, "field 'mViewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMoreDialog target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.circleIndicator = null;
  }
}
