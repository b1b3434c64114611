/*
 * Butter Knife binding for LiveEditActivity that finds views under the decor view, assigns the
 * activity's view fields, and routes clicks on six views to target.onClick. Close and share only
 * get click listeners. The progressive, change, beautiful and start views get both a field and a
 * listener. Each clickable view is also kept in a field of its own so unbind can remove its
 * listener. unbind nulls the activity fields and those views, and throws if called a second time.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class LiveEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LiveEditActivity target;

  /**
   * These six view references exist only so unbind can detach the listeners set on them.
   */
  private View viewProgressive;

  private View viewChange;

  private View viewBeautiful;

  private View viewClose;

  private View viewStart;

  private View viewShare;

  @UiThread
  public LiveEditActivity_ViewBinding(LiveEditActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEditActivity_ViewBinding(final LiveEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, and castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_progressive, "field 'mProgressive' and method 'onClick'");
    target.mProgressive = Utils.castView(view, R.id.tv_progressive, "field 'mProgressive'", TextView.class);
    viewProgressive = view;
    // The debouncing listener ignores extra clicks until it is re-enabled on a later main-thread
    // pass. onClick then applies its own canClick throttle on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pager and indicator get only field assignments; their listeners are set by the activity
    // in initViewPager and initTab.
    target.mVpTab = Utils.findRequiredViewAsType(source, R.id.vp_live_type, "field 'mVpTab'", ViewPager.class);
    target.mMicTab = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'mMicTab'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mChange' and method 'onClick'");
    target.mChange = Utils.castView(view, R.id.iv_change, "field 'mChange'", ImageView.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beautiful, "field 'mBeauty' and method 'onClick'");
    target.mBeauty = Utils.castView(view, R.id.iv_beautiful, "field 'mBeauty'", ImageView.class);
    viewBeautiful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Close and share have no activity field, only the click route to onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEditActivity target = this.target;
    // Because target is nulled just after this check, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressive = null;
    target.mVpTab = null;
    target.mMicTab = null;
    target.mChange = null;
    target.mBeauty = null;
    target.mRoot = null;
    target.tvStart = null;

    // Each listener captures the activity, so clearing them stops the views from keeping it
    // reachable after unbind.
    viewProgressive.setOnClickListener(null);
    viewProgressive = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewBeautiful.setOnClickListener(null);
    viewBeautiful = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
