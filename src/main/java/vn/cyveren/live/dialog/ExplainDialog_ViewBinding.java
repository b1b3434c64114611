/*
 * Implements ButterKnife's Unbinder for ExplainDialog. The constructor finds the pager and the
 * indicator in the given root view and stores them in the dialog's fields, failing if either id is
 * missing or has the wrong type. unbind clears both fields.
 */
package vn.cyveren.live.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import vn.cyveren.live.R;

public class ExplainDialog_ViewBinding implements Unbinder {
  private ExplainDialog target;

  @UiThread
  public ExplainDialog_ViewBinding(ExplainDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_explain, "field 'mViewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.circleIndicator = null;
  }
}
