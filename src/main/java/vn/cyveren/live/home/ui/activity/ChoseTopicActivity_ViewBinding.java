/*
 * Ties ChoseTopicActivity's mRecyclerView field to the rv_classification view and clears it again
 * on unbind, under ButterKnife's Unbinder contract.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class ChoseTopicActivity_ViewBinding implements Unbinder {
  private ChoseTopicActivity target;

  @UiThread
  public ChoseTopicActivity_ViewBinding(ChoseTopicActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseTopicActivity_ViewBinding(ChoseTopicActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseTopicActivity target = this.target;
    // target also serves as the bound flag: the first unbind sets it to null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
