/*
 * Looks up AllTicketCategoriesActivity's grid from R.id.rv_categories, stores it in mRecyclerView,
 * and sets the field back to null on unbind. The lookup is required, so a layout without that id
 * fails during binding.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AllTicketCategoriesActivity_ViewBinding implements Unbinder {
  private AllTicketCategoriesActivity target;

  @UiThread
  public AllTicketCategoriesActivity_ViewBinding(AllTicketCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTicketCategoriesActivity_ViewBinding(AllTicketCategoriesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTicketCategoriesActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
