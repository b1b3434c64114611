/*
 * Binds HelpFaqActivity's question list to the rv_question view, found under the window's decor
 * view unless a root is given, and clears that field in unbind, which throws if called twice.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class HelpFaqActivity_ViewBinding implements Unbinder {
  private HelpFaqActivity target;

  public HelpFaqActivity_ViewBinding(HelpFaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpFaqActivity_ViewBinding(HelpFaqActivity target, View source) {
    this.target = target;

    target.mQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mQuestionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpFaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionList = null;
  }
}
