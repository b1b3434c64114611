/*
 * Butter Knife binding for the clip list screen. The one-argument constructor binds against the
 * activity window's decor view. The two-argument constructor fetches the indicator and the pager
 * by id, and throws if either is missing or has the wrong type. unbind sets both fields and the
 * target to null.
 */
package vn.cyveren.live.live.clip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class ClipListActivity_ViewBinding implements Unbinder {
  private ClipListActivity target;

  @UiThread
  public ClipListActivity_ViewBinding(ClipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipListActivity_ViewBinding(ClipListActivity target, View source) {
    this.target = target;

    target.magicTab = Utils.findRequiredViewAsType(source, R.id.magic_clip, "field 'magicTab'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_clip, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipListActivity target = this.target;
    // A repeated unbind throws IllegalStateException, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicTab = null;
    target.mVp = null;
  }
}
