/*
 * Connects CacheFragment's annotated fields and click handler to its layout. The constructor looks
 * up each required view, assigns it to the fragment, and routes clicks on the select-all and
 * delete views to onClick through debouncing listeners. unbind reverses all of this.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class CacheFragment_ViewBinding implements Unbinder {
  private CacheFragment target;

  private View choseAllView;
  private View delView;

  public CacheFragment_ViewBinding(final CacheFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mCacheList = Utils.findRequiredViewAsType(source, R.id.rv_cache, "field 'mCacheList'", RecyclerView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'mEdit'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_chose_all, "field 'mChoseAll' and method 'onClick'");
    target.mChoseAll = Utils.castView(view, R.id.tv_chose_all, "field 'mChoseAll'", TextView.class);
    choseAllView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so a double tap leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'mDel' and method 'onClick'");
    target.mDel = Utils.castView(view, R.id.tv_del, "field 'mDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CacheFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCacheList = null;
    target.mEdit = null;
    target.mChoseAll = null;
    target.mDel = null;

    // Clearing the listeners leaves the views with no reference back to the fragment.
    choseAllView.setOnClickListener(null);
    choseAllView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
