/*
 * Binds the tv_content TextView of EsportRulesFragment to its mContent field and clears it again
 * in unbind. A missing or mistyped view makes the lookup throw, and a second unbind throws because
 * target is already null.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class EsportRulesFragment_ViewBinding implements Unbinder {
  private EsportRulesFragment target;

  public EsportRulesFragment_ViewBinding(EsportRulesFragment target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
