/*
 * Binds activity_team_invite_ygj, whose root is a ConstraintLayout rather than a LinearLayout. The
 * root holds nine required children: a Button, two RecyclerViews, a SmartRefreshLayout, an
 * EditText, a LinearLayout and three TextViews. bind checks all nine in order before the private
 * constructor stores them in final fields. The inflate overloads only produce the root for bind.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityTeamInviteYgjBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns a ConstraintLayout and bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final RecyclerView inviteMemberRl;

  @NonNull
  public final SmartRefreshLayout inviteRefresh;

  @NonNull
  public final EditText inviteSearch;

  @NonNull
  public final TextView inviteTitle;

  /**
   * Here a LinearLayout is a child found by ID, not the root.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView selectMemberRl;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelected;

  private ActivityTeamInviteYgjBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInvite,
      @NonNull RecyclerView inviteMemberRl, @NonNull SmartRefreshLayout inviteRefresh,
      @NonNull EditText inviteSearch, @NonNull TextView inviteTitle, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView selectMemberRl, @NonNull TextView tvSearch,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.inviteMemberRl = inviteMemberRl;
    this.inviteRefresh = inviteRefresh;
    this.inviteSearch = inviteSearch;
    this.inviteTitle = inviteTitle;
    this.llSearch = llSearch;
    this.selectMemberRl = selectMemberRl;
    this.tvSearch = tvSearch;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInviteYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamInviteYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attaching happens below and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_team_invite_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInviteYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Nine lookups run in field order and stop at the first null. For example, with invite_title
    // missing after four successes, id ends at R.id.invite_title and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      // inviteMemberRl and selectMemberRl are both RecyclerViews, so only their IDs tell them
      // apart. A swapped ID would still pass the type check and bind the wrong list.
      id = R.id.invite_member_rl;
      RecyclerView inviteMemberRl = rootView.findViewById(id);
      if (inviteMemberRl == null) {
        break missingId;
      }

      id = R.id.invite_refresh;
      SmartRefreshLayout inviteRefresh = rootView.findViewById(id);
      if (inviteRefresh == null) {
        break missingId;
      }

      id = R.id.invite_search;
      EditText inviteSearch = rootView.findViewById(id);
      if (inviteSearch == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // This lookup succeeds only if the view with ID ll_search is a LinearLayout. Another type
      // throws ClassCastException on assignment.
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.select_member_rl;
      RecyclerView selectMemberRl = rootView.findViewById(id);
      if (selectMemberRl == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. A LinearLayout root, like the other bindings use, would
      // throw ClassCastException here.
      return new ActivityTeamInviteYgjBinding((ConstraintLayout) rootView, btnInvite, inviteMemberRl,
          inviteRefresh, inviteSearch, inviteTitle, llSearch, selectMemberRl, tvSearch,
          tvSelected);
    }
    // Turns the last assigned ID into its resource name, so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
