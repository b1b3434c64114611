/*
 * Implements ButterKnife's Unbinder for FanTaskDialog. The constructor finds each required view in
 * the root view and casts it into the dialog's matching field. For the four clickable ids it also
 * keeps the view and attaches a debouncing listener that forwards to the dialog's onClick. unbind
 * reverses this: it nulls the dialog's nine view fields, detaches the four listeners and drops the
 * kept views.
 */
package vn.cyveren.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class FanTaskDialog_ViewBinding implements Unbinder {
  private FanTaskDialog target;

  /**
   * Kept only so that unbind can detach this view's click listener; the same holds for the three
   * fields below.
   */
  private View tvFanInformationView;

  private View ivHelpView;

  private View tvCheckInView;

  private View tvShareView;

  @UiThread
  public FanTaskDialog_ViewBinding(final FanTaskDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_fan_information, "field 'tvFanInformation' and method 'onClick'");
    target.tvFanInformation = Utils.castView(view, R.id.tv_fan_information, "field 'tvFanInformation'", TextView.class);
    tvFanInformationView = view;
    // After one click, DebouncingOnClickListener ignores further clicks until a reset it posts to
    // the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onClick'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'tvCheckIn' and method 'onClick'");
    target.tvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    tvCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only displayed, so they are bound without listeners.
    target.tvCheckInStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_in_status, "field 'tvCheckInStatus'", TextView.class);
    target.tvFanCoin = Utils.findRequiredViewAsType(source, R.id.tv_fan_coin, "field 'tvFanCoin'", TextView.class);
    target.tvFanDiamond = Utils.findRequiredViewAsType(source, R.id.tv_fan_diamond, "field 'tvFanDiamond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivFanCheckIn = Utils.findRequiredViewAsType(source, R.id.iv_fan_check_in, "field 'ivFanCheckIn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanTaskDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFanInformation = null;
    target.ivHelp = null;
    target.tvCheckIn = null;
    target.tvCheckInStatus = null;
    target.tvFanCoin = null;
    target.tvFanDiamond = null;
    target.tvShare = null;
    target.ivShare = null;
    target.ivFanCheckIn = null;

    // Removing the listeners means these views no longer hold a reference to the dialog through
    // the anonymous classes.
    tvFanInformationView.setOnClickListener(null);
    tvFanInformationView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    tvCheckInView.setOnClickListener(null);
    tvCheckInView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
