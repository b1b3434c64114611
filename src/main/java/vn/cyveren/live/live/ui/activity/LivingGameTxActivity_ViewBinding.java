/*
 * ButterKnife binding that fills LivingGameTxActivity.mBg from the iv_bg view when it is
 * constructed. unbind clears the field once.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LivingGameTxActivity_ViewBinding implements Unbinder {
  private LivingGameTxActivity target;

  public LivingGameTxActivity_ViewBinding(LivingGameTxActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LivingGameTxActivity_ViewBinding(LivingGameTxActivity target, View source) {
    this.target = target;

    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LivingGameTxActivity target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
  }
}
