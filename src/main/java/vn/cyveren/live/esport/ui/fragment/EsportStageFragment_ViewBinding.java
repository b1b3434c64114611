/*
 * Connects an EsportStageFragment to its layout: it looks up the stage indicator, pager and empty
 * placeholder by id into the fragment's fields and clears them again on unbind.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class EsportStageFragment_ViewBinding implements Unbinder {
  private EsportStageFragment target;

  /**
   * A missing view, or one of a different type, makes the lookup throw with the field name in its
   * message.
   */
  public EsportStageFragment_ViewBinding(EsportStageFragment target, View source) {
    this.target = target;

    target.magicHome = Utils.findRequiredViewAsType(source, R.id.magic_stage, "field 'magicHome'", MagicIndicator.class);
    target.mViewPageHome = Utils.findRequiredViewAsType(source, R.id.vp_stage, "field 'mViewPageHome'", ViewPager.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EsportStageFragment target = this.target;
    // Calling unbind twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicHome = null;
    target.mViewPageHome = null;
    target.rlNothing = null;
  }
}
