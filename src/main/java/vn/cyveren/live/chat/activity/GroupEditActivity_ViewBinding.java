/*
 * Binds GroupEditActivity's views by id. The name field, header row and picture are assigned to
 * its fields, and clicks on the header row and on the tv_other action go to its onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and both listeners, and it may
 * run only once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GroupEditActivity_ViewBinding implements Unbinder {
  private GroupEditActivity target;

  private View llHeaderView;

  private View tvOtherView;

  @UiThread
  public GroupEditActivity_ViewBinding(GroupEditActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupEditActivity_ViewBinding(final GroupEditActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    View view;
    // findRequiredView throws if no view has this id, so the layout must contain ll_header,
    // et_name, group_header and tv_other.
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupHeader = Utils.findRequiredViewAsType(source, R.id.group_header, "field 'groupHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupEditActivity target = this.target;
    // A second unbind throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llHeader = null;
    target.groupHeader = null;

    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
