/*
 * Looks up three views of InviteMemberActivityYGJ under a root view, stores them in the activity's
 * fields, and sends clicks on tv_other to the activity's onClick through a debouncing listener.
 * The constructor binds and unbind releases, in that order, and unbind may run only once.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class InviteMemberActivityYGJ_ViewBinding implements Unbinder {
  private InviteMemberActivityYGJ target;

  private View tvOtherView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public InviteMemberActivityYGJ_ViewBinding(InviteMemberActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteMemberActivityYGJ_ViewBinding(final InviteMemberActivityYGJ target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the id is missing or the view has another type, instead
    // of leaving a null field.
    target.swipeInvite = Utils.findRequiredViewAsType(source, R.id.swipe_invite, "field 'swipeInvite'", SmartRefreshLayout.class);
    target.inviteMemberRl = Utils.findRequiredViewAsType(source, R.id.invite_member_list, "field 'inviteMemberRl'", RecyclerView.class);
    target.inviteSearch = Utils.findRequiredViewAsType(source, R.id.invite_search, "field 'inviteSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMemberActivityYGJ target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeInvite = null;
    target.inviteMemberRl = null;
    target.inviteSearch = null;

    // Removing the listener drops the anonymous listener's hold on the activity, since it captured
    // target.
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
