/*
 * Binds TeamInviteActivityYGJ's two lists, search box, search button, refresh layout, invite
 * button and selected label into the activity's fields through ButterKnife. It also hooks the
 * search and invite buttons to the activity's onClick with debounced listeners. unbind nulls those
 * fields and detaches both listeners, so the activity must not touch its bound views afterward.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class TeamInviteActivityYGJ_ViewBinding implements Unbinder {
  private TeamInviteActivityYGJ target;

  private View tvSearchView;

  private View btnInviteView;

  @UiThread
  public TeamInviteActivityYGJ_ViewBinding(TeamInviteActivityYGJ target) {
    // Searching from the decor view means the activity's layout has to be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInviteActivityYGJ_ViewBinding(final TeamInviteActivityYGJ target, View source) {
    this.target = target;

    View view;
    target.inviteMemberRl = Utils.findRequiredViewAsType(source, R.id.invite_member_rl, "field 'inviteMemberRl'", RecyclerView.class);
    target.selectMemberRl = Utils.findRequiredViewAsType(source, R.id.select_member_rl, "field 'selectMemberRl'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.invite_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    // The same view serves as both field and click source; castView checks that it is a TextView
    // before it is stored.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteRefresh = Utils.findRequiredViewAsType(source, R.id.invite_refresh, "field 'inviteRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    // Held here only so unbind can clear its listener.
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInviteActivityYGJ target = this.target;
    // Unbinding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteMemberRl = null;
    target.selectMemberRl = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.inviteRefresh = null;
    target.btnInvite = null;
    target.tvSelected = null;

    // Listeners are removed through the views this class kept, because the activity's own fields
    // are already null by this point.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
