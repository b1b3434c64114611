/*
 * Wraps an inflated activity_invite_member_ygj layout whose LinearLayout root holds a list, a
 * search EditText and a SmartRefreshLayout. The inflate overloads inflate the layout and hand the
 * root to bind. bind can also take a view already holding this layout. bind checks the three
 * children in order and throws a NullPointerException naming the first missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityInviteMemberYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteMemberList;

  @NonNull
  public final EditText inviteSearch;

  @NonNull
  public final SmartRefreshLayout swipeInvite;

  /**
   * Private so that every instance passes through bind's null checks.
   */
  private ActivityInviteMemberYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inviteMemberList, @NonNull EditText inviteSearch,
      @NonNull SmartRefreshLayout swipeInvite) {
    this.rootView = rootView;
    this.inviteMemberList = inviteMemberList;
    this.inviteSearch = inviteSearch;
    this.swipeInvite = swipeInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMemberYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView attaches instead and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_invite_member_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is invite_member_list, invite_search, swipe_invite. If only invite_search is missing,
    // id is R.id.invite_search at the break and swipe_invite is not searched.
    missingId: {
      id = R.id.invite_member_list;
      RecyclerView inviteMemberList = rootView.findViewById(id);
      if (inviteMemberList == null) {
        break missingId;
      }

      id = R.id.invite_search;
      EditText inviteSearch = rootView.findViewById(id);
      if (inviteSearch == null) {
        break missingId;
      }

      id = R.id.swipe_invite;
      SmartRefreshLayout swipeInvite = rootView.findViewById(id);
      if (swipeInvite == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityInviteMemberYgjBinding((LinearLayout) rootView, inviteMemberList,
          inviteSearch, swipeInvite);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
