/*
 * Binds the replay screen's two views onto a LiveReplayAcitivity and clears them again. The
 * constructor fills mMagicIndicator and mViewPager, and unbind() nulls them. unbind() may run only
 * once.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class LiveReplayAcitivity_ViewBinding implements Unbinder {
  private LiveReplayAcitivity target;

  public LiveReplayAcitivity_ViewBinding(LiveReplayAcitivity acitivity) {
    // Searches the whole window's decor view for both ids.
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  public LiveReplayAcitivity_ViewBinding(LiveReplayAcitivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_upload_list, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveReplayAcitivity target = this.target;
    // A repeated unbind() is rejected because the target reference was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
