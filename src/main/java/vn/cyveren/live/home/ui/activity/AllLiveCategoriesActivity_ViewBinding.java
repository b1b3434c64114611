/*
 * Finds the category grid by id in the given root view and stores it in mRecyclerView; unbind
 * clears it.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AllLiveCategoriesActivity_ViewBinding implements Unbinder {
  private AllLiveCategoriesActivity target;

  public AllLiveCategoriesActivity_ViewBinding(AllLiveCategoriesActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AllLiveCategoriesActivity_ViewBinding(AllLiveCategoriesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllLiveCategoriesActivity target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
