/*
 * Binds six views of the event screen from a root view into fields of an EsportEventActivity, and
 * clears them again on unbind. The one-argument constructor searches from the activity window's
 * decor view, so the content view must already be set. A second unbind throws.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class EsportEventActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null out the activity's fields. Setting it to null there is how a
   * repeated unbind is detected.
   */
  private EsportEventActivity target;

  @UiThread
  public EsportEventActivity_ViewBinding(EsportEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsportEventActivity_ViewBinding(EsportEventActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another class. A layout missing any of these ids fails here rather than later with a
    // null field.
    target.magicEsport = Utils.findRequiredViewAsType(source, R.id.magic_esport, "field 'magicEsport'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_esport, "field 'mViewpager'", ViewPager.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'mLogo'", CircleImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTitle'", TextView.class);
    target.mEventStatus = Utils.findRequiredViewAsType(source, R.id.tv_event_status, "field 'mEventStatus'", TextView.class);
    target.mRegistrationStatus = Utils.findRequiredViewAsType(source, R.id.tv_event_registration_status, "field 'mRegistrationStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EsportEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the six fields drops the activity's references into the view tree once the binding
    // is released.
    target.magicEsport = null;
    target.mViewpager = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mEventStatus = null;
    target.mRegistrationStatus = null;
  }
}
