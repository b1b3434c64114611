/*
 * Connects HelpFaqActivitySZX's view fields and clean-icon click to the views of a root layout,
 * and undoes that in unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor. The clean icon is stored both in the activity field and in ivCleanView so that
 * unbind can remove its listener.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.NestedExpandableListView;

public class HelpFaqActivitySZX_ViewBinding implements Unbinder {
  private HelpFaqActivitySZX target;

  private View ivCleanView;

  public HelpFaqActivitySZX_ViewBinding(HelpFaqActivitySZX target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpFaqActivitySZX_ViewBinding(final HelpFaqActivitySZX target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanView = view;
    // Clicks go through ButterKnife's debouncing listener to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvList'", NestedExpandableListView.class);
    target.searchFaqRl = Utils.findRequiredViewAsType(source, R.id.search_faq_rl, "field 'searchFaqRl'", RecyclerView.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpFaqActivitySZX target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivClean = null;
    target.rvList = null;
    target.searchFaqRl = null;
    target.llNoSearch = null;

    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
