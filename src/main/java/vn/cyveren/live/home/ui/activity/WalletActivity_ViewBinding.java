/*
 * Binds the wallet layout's pager, tab indicator and balance text views into WalletActivity, and
 * routes clicks on the account-records text to its onClick with debouncing. unbind nulls those
 * fields and detaches that listener, and it throws if called twice.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewOther;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all five ids with matching view types.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mic_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_wallet, "field 'mViewPager'", ViewPager.class);
    target.mDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'mDiamond'", TextView.class);
    target.mCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mOther' and method 'onClick'");
    target.mOther = Utils.castView(view, R.id.tv_other, "field 'mOther'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is cleared first, so a repeated call hits the null check and throws.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mDiamond = null;
    target.mCoin = null;
    target.mOther = null;

    viewOther.setOnClickListener(null);
    viewOther = null;
  }
}
