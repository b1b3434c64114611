/*
 * Connects an EsportStageWebViewFragment to its layout by finding the required LanguagesWebView by
 * id into mWebView. unbind clears that field, and a second unbind throws.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.LanguagesWebView;

public class EsportStageWebViewFragment_ViewBinding implements Unbinder {
  private EsportStageWebViewFragment target;

  public EsportStageWebViewFragment_ViewBinding(EsportStageWebViewFragment target, View source) {
    this.target = target;

    // Throws with the field name if the view is absent or is not a LanguagesWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.forum_context, "field 'mWebView'", LanguagesWebView.class);
  }

  @Override
  public void unbind() {
    EsportStageWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
