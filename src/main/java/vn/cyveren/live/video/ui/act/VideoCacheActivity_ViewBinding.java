/*
 * Wires the cache screen's views and its Edit button to VideoCacheActivity. The constructor looks
 * up the indicator and pager by id, failing if either is missing, and routes clicks on the button
 * to onClick through a listener that ignores rapid repeat taps. unbind reverses this and may run
 * only once.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class VideoCacheActivity_ViewBinding implements Unbinder {
  private VideoCacheActivity target;

  private View viewTvOther;

  public VideoCacheActivity_ViewBinding(VideoCacheActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCacheActivity_ViewBinding(final VideoCacheActivity target, View source) {
    this.target = target;

    View view;
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.vp_cache = Utils.findRequiredViewAsType(source, R.id.vp_cache, "field 'vp_cache'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCacheActivity target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.vp_cache = null;

    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
  }
}
