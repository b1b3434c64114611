/*
 * Binds WalletCoinFragment's input field and coin count view from the inflated layout and routes
 * exchange-button clicks to its onClick. unbind reverses this and may be called only once.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class WalletCoinFragment_ViewBinding implements Unbinder {
  private WalletCoinFragment target;

  private View exchangeView;

  public WalletCoinFragment_ViewBinding(final WalletCoinFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEditText'", EditText.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    exchangeView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletCoinFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mText = null;

    // The click listener is removed so the button no longer holds the fragment.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
