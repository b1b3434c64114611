/*
 * Binds the MyTournementsActivity list, refresh layout and two filter icons to its fields, and
 * routes clicks on both icons to its single onClick, which tells them apart by id. unbind clears
 * the fields and listeners and may run only once.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MyTournementsActivity_ViewBinding implements Unbinder {
  private MyTournementsActivity target;

  /**
   * Both icon views are kept here as well as in the activity's fields, so unbind can still reach
   * them after it nulls those fields.
   */
  private View viewIvStatus;

  private View viewIvSort;

  public MyTournementsActivity_ViewBinding(MyTournementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTournementsActivity_ViewBinding(final MyTournementsActivity target, View source) {
    this.target = target;

    View view;
    target.mEsportList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mEsportList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the field and the click binding, and the view is then cast to
    // ImageView, which throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onClick'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    viewIvStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    viewIvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyTournementsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEsportList = null;
    target.smartRefreshLayout = null;
    target.ivStatus = null;
    target.ivSort = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    viewIvStatus.setOnClickListener(null);
    viewIvStatus = null;
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;
  }
}
