/*
 * Collects typed references to the eighteen child views of the esport_team_info_activity_2 layout
 * under a NestedScrollView root: two CircleImageViews, two ImageViews, two LinearLayouts, three
 * RecyclerViews, seven TextViews, a MagicIndicator and a ViewPager. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. A binding object therefore exists only when all eighteen were found,
 * which is what lets every field be final and non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class EsportTeamInfoActivity2Binding implements ViewBinding {
  /**
   * Root of the tree; bind obtains it by casting the view passed in, so the layout's top element
   * must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * civFounderAvatar and teamAvatar are CircleImageView from the de.hdodenhof library; bind
   * assigns the findViewById result straight to that type, so a plain ImageView under either ID
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civFounderAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llFounder;

  @NonNull
  public final LinearLayout llTeamScore;

  @NonNull
  public final MagicIndicator micScore;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFounderId;

  @NonNull
  public final TextView tvFounderName;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpScore;

  /**
   * Private so that instances come only from bind after all lookups have succeeded; the arguments
   * are stored as given, with no checks.
   */
  private EsportTeamInfoActivity2Binding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civFounderAvatar, @NonNull ImageView iv1, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llFounder, @NonNull LinearLayout llTeamScore,
      @NonNull MagicIndicator micScore, @NonNull RecyclerView rvAchievements,
      @NonNull RecyclerView rvContact, @NonNull RecyclerView rvMember,
      @NonNull CircleImageView teamAvatar, @NonNull TextView tvContent, @NonNull TextView tvCountry,
      @NonNull TextView tvFounderId, @NonNull TextView tvFounderName, @NonNull TextView tvLeave,
      @NonNull TextView tvTeamName, @NonNull TextView tvTime, @NonNull ViewPager vpScore) {
    this.rootView = rootView;
    this.civFounderAvatar = civFounderAvatar;
    this.iv1 = iv1;
    this.ivStatus = ivStatus;
    this.llFounder = llFounder;
    this.llTeamScore = llTeamScore;
    this.micScore = micScore;
    this.rvAchievements = rvAchievements;
    this.rvContact = rvContact;
    this.rvMember = rvMember;
    this.teamAvatar = teamAvatar;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvFounderId = tvFounderId;
    this.tvFounderName = tvFounderName;
    this.tvLeave = tvLeave;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.vpScore = vpScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportTeamInfoActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTeamInfoActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only provides layout parameters; the explicit
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.esport_team_info_activity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportTeamInfoActivity2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the lookups follow the constructor's parameter
    // order; the first null breaks out with id still set to that ID. For example, with iv_status
    // missing, civ_founder_avatar and iv_1 are found, id is left at R.id.iv_status, and the
    // remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.civ_founder_avatar;
      CircleImageView civFounderAvatar = rootView.findViewById(id);
      if (civFounderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_founder;
      LinearLayout llFounder = rootView.findViewById(id);
      if (llFounder == null) {
        break missingId;
      }

      id = R.id.ll_team_score;
      LinearLayout llTeamScore = rootView.findViewById(id);
      if (llTeamScore == null) {
        break missingId;
      }

      id = R.id.mic_score;
      MagicIndicator micScore = rootView.findViewById(id);
      if (micScore == null) {
        break missingId;
      }

      // bind only finds the three RecyclerViews; it sets no adapter or layout manager on them,
      // leaving both to the caller.
      id = R.id.rv_achievements;
      RecyclerView rvAchievements = rootView.findViewById(id);
      if (rvAchievements == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = rootView.findViewById(id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.team_avatar;
      CircleImageView teamAvatar = rootView.findViewById(id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_founder_id;
      TextView tvFounderId = rootView.findViewById(id);
      if (tvFounderId == null) {
        break missingId;
      }

      id = R.id.tv_founder_name;
      TextView tvFounderName = rootView.findViewById(id);
      if (tvFounderName == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The view under vp_score must be an androidx.viewpager ViewPager or a subclass; another
      // class under this ID throws ClassCastException on assignment.
      id = R.id.vp_score;
      ViewPager vpScore = rootView.findViewById(id);
      if (vpScore == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast is the last check, and a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new EsportTeamInfoActivity2Binding((NestedScrollView) rootView, civFounderAvatar,
          iv1, ivStatus, llFounder, llTeamScore, micScore, rvAchievements, rvContact, rvMember,
          teamAvatar, tvContent, tvCountry, tvFounderId, tvFounderName, tvLeave, tvTeamName, tvTime,
          vpScore);
    }
    // Runs only after a break; getResourceName turns the integer ID into its package:type/entry
    // name, which is appended to the fixed prefix, so in the case above the message names
    // iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
