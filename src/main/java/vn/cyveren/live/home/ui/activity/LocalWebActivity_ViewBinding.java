/*
 * Sets LocalWebActivity's WebView field from the R.id.wv_news view in a given view tree, using the
 * window's decor view when no tree is given. unbind clears the field and may run only once; a
 * second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LocalWebActivity_ViewBinding implements Unbinder {
  private LocalWebActivity target;

  public LocalWebActivity_ViewBinding(LocalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalWebActivity_ViewBinding(LocalWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_news, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    LocalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
