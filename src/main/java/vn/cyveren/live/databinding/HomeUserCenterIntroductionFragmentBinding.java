/*
 * Exposes the views of the user center introduction layout as typed final fields, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It finds each required child by id in
 * a fixed order, then builds the instance through the private constructor. If a child is missing,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class HomeUserCenterIntroductionFragmentBinding implements ViewBinding {
  /**
   * This is the layout root. The same object is also exposed as srfList, because bind passes the
   * root, cast to SmartRefreshLayout, for both arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNoAchievement;

  @NonNull
  public final RelativeLayout rlAchievement;

  @NonNull
  public final RelativeLayout rlFanclub;

  @NonNull
  public final RelativeLayout rlTeam;

  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAchievementMore;

  @NonNull
  public final TextView tvClubMember;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFanName;

  @NonNull
  public final TextView tvFanclub;

  @NonNull
  public final TextView tvFanclubStatus;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamMore;

  @NonNull
  public final View vAchievement;

  @NonNull
  public final View vContact;

  @NonNull
  public final View vTeam;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private HomeUserCenterIntroductionFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llNoAchievement, @NonNull RelativeLayout rlAchievement,
      @NonNull RelativeLayout rlFanclub, @NonNull RelativeLayout rlTeam,
      @NonNull RecyclerView rvAchievement, @NonNull RecyclerView rvContact,
      @NonNull RecyclerView rvTeam, @NonNull SmartRefreshLayout srfList, @NonNull TextView tv1,
      @NonNull TextView tvAchievement, @NonNull TextView tvAchievementMore,
      @NonNull TextView tvClubMember, @NonNull TextView tvContent, @NonNull TextView tvCreate,
      @NonNull TextView tvFanName, @NonNull TextView tvFanclub, @NonNull TextView tvFanclubStatus,
      @NonNull TextView tvTeam, @NonNull TextView tvTeamMore, @NonNull View vAchievement,
      @NonNull View vContact, @NonNull View vTeam) {
    this.rootView = rootView;
    this.llNoAchievement = llNoAchievement;
    this.rlAchievement = rlAchievement;
    this.rlFanclub = rlFanclub;
    this.rlTeam = rlTeam;
    this.rvAchievement = rvAchievement;
    this.rvContact = rvContact;
    this.rvTeam = rvTeam;
    this.srfList = srfList;
    this.tv1 = tv1;
    this.tvAchievement = tvAchievement;
    this.tvAchievementMore = tvAchievementMore;
    this.tvClubMember = tvClubMember;
    this.tvContent = tvContent;
    this.tvCreate = tvCreate;
    this.tvFanName = tvFanName;
    this.tvFanclub = tvFanclub;
    this.tvFanclubStatus = tvFanclubStatus;
    this.tvTeam = tvTeam;
    this.tvTeamMore = tvTeamMore;
    this.vAchievement = vAchievement;
    this.vContact = vContact;
    this.vTeam = vTeam;
  }

  /**
   * Narrows the View type declared by ViewBinding to SmartRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static HomeUserCenterIntroductionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserCenterIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. Passing parent
    // still lets the inflater build the root's layout params from the parent's type. Attaching
    // here instead would make inflate return the parent rather than the layout's root.
    View root = inflater.inflate(R.layout.home_user_center_introduction_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeUserCenterIntroductionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the path where
    // all lookups succeed reaches the return inside. For example, if ll_no_achievement is found
    // but rl_achievement is not, id holds rl_achievement when the break fires. That is the name
    // reported, and later views are never checked.
    missingId: {
      id = R.id.ll_no_achievement;
      // findViewById searches rootView and its descendants, so the root itself can also match.
      LinearLayout llNoAchievement = rootView.findViewById(id);
      if (llNoAchievement == null) {
        break missingId;
      }

      id = R.id.rl_achievement;
      RelativeLayout rlAchievement = rootView.findViewById(id);
      if (rlAchievement == null) {
        break missingId;
      }

      id = R.id.rl_fanclub;
      RelativeLayout rlFanclub = rootView.findViewById(id);
      if (rlFanclub == null) {
        break missingId;
      }

      id = R.id.rl_team;
      RelativeLayout rlTeam = rootView.findViewById(id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.rv_achievement;
      RecyclerView rvAchievement = rootView.findViewById(id);
      if (rvAchievement == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_team;
      RecyclerView rvTeam = rootView.findViewById(id);
      if (rvTeam == null) {
        break missingId;
      }

      // srfList is not looked up; it is the root itself. The layout must therefore have a
      // SmartRefreshLayout at its top, or this cast throws ClassCastException before the remaining
      // lookups run.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_achievement_more;
      TextView tvAchievementMore = rootView.findViewById(id);
      if (tvAchievementMore == null) {
        break missingId;
      }

      id = R.id.tv_club_member;
      TextView tvClubMember = rootView.findViewById(id);
      if (tvClubMember == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_fan_name;
      TextView tvFanName = rootView.findViewById(id);
      if (tvFanName == null) {
        break missingId;
      }

      id = R.id.tv_fanclub;
      TextView tvFanclub = rootView.findViewById(id);
      if (tvFanclub == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_status;
      TextView tvFanclubStatus = rootView.findViewById(id);
      if (tvFanclubStatus == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_more;
      TextView tvTeamMore = rootView.findViewById(id);
      if (tvTeamMore == null) {
        break missingId;
      }

      id = R.id.v_achievement;
      View vAchievement = rootView.findViewById(id);
      if (vAchievement == null) {
        break missingId;
      }

      id = R.id.v_contact;
      View vContact = rootView.findViewById(id);
      if (vContact == null) {
        break missingId;
      }

      id = R.id.v_team;
      View vTeam = rootView.findViewById(id);
      if (vTeam == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so rootView and srfList end up
      // as the same reference.
      return new HomeUserCenterIntroductionFragmentBinding((SmartRefreshLayout) rootView,
          llNoAchievement, rlAchievement, rlFanclub, rlTeam, rvAchievement, rvContact, rvTeam,
          srfList, tv1, tvAchievement, tvAchievementMore, tvClubMember, tvContent, tvCreate,
          tvFanName, tvFanclub, tvFanclubStatus, tvTeam, tvTeamMore, vAchievement, vContact, vTeam);
    }
    // Turns the numeric id into its full resource name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout lacking a required view, not a null argument to
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
