/*
 * Finds the tab strip and the view pager of the room management activity under a root view and
 * stores them in its fields. unbind nulls both again and may run only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class StreamerAdminActivity_ViewBinding implements Unbinder {
  private StreamerAdminActivity target;

  public StreamerAdminActivity_ViewBinding(StreamerAdminActivity target) {
    // The decor view is the root, so both ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public StreamerAdminActivity_ViewBinding(StreamerAdminActivity target, View source) {
    this.target = target;

    target.magicAdmin = Utils.findRequiredViewAsType(source, R.id.magic_admin, "field 'magicAdmin'", MagicIndicator.class);
    target.mViewPageAdmin = Utils.findRequiredViewAsType(source, R.id.vp_admin, "field 'mViewPageAdmin'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StreamerAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicAdmin = null;
    target.mViewPageAdmin = null;
  }
}
