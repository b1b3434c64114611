/*
 * Binds GroupInfoActivity's six views to its fields by id. Clicks on the tv_other and iv_back
 * views go to its onClick through debouncing listeners. unbind nulls those fields, removes both
 * listeners and drops its own references, so it can be called only once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  private View tvOtherView;

  private View ivBackView;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // With no view given, lookups run from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so the layout must match these six types.
    target.groupMemberCount = Utils.findRequiredViewAsType(source, R.id.group_member_count, "field 'groupMemberCount'", TextView.class);
    target.groupMemberAll = Utils.findRequiredViewAsType(source, R.id.group_member_all, "field 'groupMemberAll'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.leave = Utils.findRequiredViewAsType(source, R.id.leave, "field 'leave'", TextView.class);
    target.groupMemberRl = Utils.findRequiredViewAsType(source, R.id.group_info_list, "field 'groupMemberRl'", RecyclerView.class);
    target.groupHeader = Utils.findRequiredViewAsType(source, R.id.group_header, "field 'groupHeader'", ImageView.class);
    View view;
    // tv_other and iv_back are looked up only to attach listeners, so no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupMemberCount = null;
    target.groupMemberAll = null;
    target.groupName = null;
    target.leave = null;
    target.groupMemberRl = null;
    target.groupHeader = null;

    // The listeners are removed so these views stop referring to the activity after unbinding.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
