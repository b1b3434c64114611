/*
 * Butter Knife binding that finds the rv_classification RecyclerView under the activity's decor
 * view, stores it in mRecyclerView, and clears that field on unbind.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveClassificationActivity_ViewBinding implements Unbinder {
  private LiveClassificationActivity target;

  @UiThread
  public LiveClassificationActivity_ViewBinding(LiveClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveClassificationActivity_ViewBinding(LiveClassificationActivity target, View source) {
    this.target = target;

    // Fails with the given field description if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassificationActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
