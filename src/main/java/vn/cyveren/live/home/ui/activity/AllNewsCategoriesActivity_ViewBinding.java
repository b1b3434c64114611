/*
 * Connects AllNewsCategoriesActivity's save button and its two RecyclerViews to the views with ids
 * rl_save, rv_list_categories and rv_list_interests. Clicks on the save button are passed to the
 * activity's onClick. The save view is also kept in saveView so unbind can remove its click
 * listener as well as null the activity's fields. Every lookup is required and throws if its id is
 * missing.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AllNewsCategoriesActivity_ViewBinding implements Unbinder {
  private AllNewsCategoriesActivity target;

  /**
   * Kept only so unbind can reach the view after the activity's field has been cleared.
   */
  private View saveView;

  @UiThread
  public AllNewsCategoriesActivity_ViewBinding(AllNewsCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewsCategoriesActivity_ViewBinding(final AllNewsCategoriesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.rl_save, "field 'mSave'", RelativeLayout.class);
    saveView = view;
    // The debouncing listener calls doClick, which passes the clicked view on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mListCategories = Utils.findRequiredViewAsType(source, R.id.rv_list_categories, "field 'mListCategories'", RecyclerView.class);
    target.mListInterests = Utils.findRequiredViewAsType(source, R.id.rv_list_interests, "field 'mListInterests'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsCategoriesActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSave = null;
    target.mListCategories = null;
    target.mListInterests = null;

    // The listener is removed so the view no longer holds the activity through the anonymous
    // listener.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
