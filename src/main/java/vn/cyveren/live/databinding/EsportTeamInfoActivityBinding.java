/*
 * Binds the esport_team_info_activity layout, a NestedScrollView holding twenty required children:
 * seven ImageViews, three LinearLayouts, a MagicIndicator, three RecyclerViews, a CircleImageView,
 * four TextViews and a ViewPager. inflate creates the tree, attaches it to a parent if asked, and
 * passes it to bind. bind resolves each child by ID in constructor order and builds the binding
 * only if none is missing. Any absent ID ends the search at once with a NullPointerException
 * naming that ID, so a constructed binding never holds a null field.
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

public final class EsportTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddAccount;

  @NonNull
  public final ImageView ivAddAchievement;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final ImageView ivStatusDisbanded;

  @NonNull
  public final ImageView ivTeamBg;

  @NonNull
  public final LinearLayout llTeamScore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator micScore;

  /**
   * The view under rl_setting is bound as a LinearLayout; a different layout class there throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * teamAvatar is the only CircleImageView in this binding; that type comes from the de.hdodenhof
   * library and must match the layout element.
   */
  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpScore;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores the root
   * and the twenty views with no checks.
   */
  private EsportTeamInfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAddAccount, @NonNull ImageView ivAddAchievement,
      @NonNull ImageView ivAddMember, @NonNull ImageView ivFlag, @NonNull ImageView ivNothing,
      @NonNull ImageView ivStatusDisbanded, @NonNull ImageView ivTeamBg,
      @NonNull LinearLayout llTeamScore, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator micScore, @NonNull LinearLayout rlSetting,
      @NonNull RecyclerView rvAchievements, @NonNull RecyclerView rvContact,
      @NonNull RecyclerView rvMember, @NonNull CircleImageView teamAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvLeave, @NonNull TextView tvTeamName,
      @NonNull TextView tvTime, @NonNull ViewPager vpScore) {
    this.rootView = rootView;
    this.ivAddAccount = ivAddAccount;
    this.ivAddAchievement = ivAddAchievement;
    this.ivAddMember = ivAddMember;
    this.ivFlag = ivFlag;
    this.ivNothing = ivNothing;
    this.ivStatusDisbanded = ivStatusDisbanded;
    this.ivTeamBg = ivTeamBg;
    this.llTeamScore = llTeamScore;
    this.llTitle = llTitle;
    this.micScore = micScore;
    this.rlSetting = rlSetting;
    this.rvAchievements = rvAchievements;
    this.rvContact = rvContact;
    this.rvMember = rvMember;
    this.teamAvatar = teamAvatar;
    this.tvContent = tvContent;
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
  public static EsportTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // turned into layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent
    // generate the root's layout parameters; the addView that follows does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.esport_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportTeamInfoActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each findViewById, so after a break it still names the lookup that
    // returned null.
    int id;
    // Lookups stop at the first null. For example, if iv_flag is missing, the first three lookups
    // succeed, id stays R.id.iv_flag, and the sixteen later IDs are never searched.
    missingId: {
      id = R.id.iv_add_account;
      ImageView ivAddAccount = rootView.findViewById(id);
      if (ivAddAccount == null) {
        break missingId;
      }

      id = R.id.iv_add_achievement;
      ImageView ivAddAchievement = rootView.findViewById(id);
      if (ivAddAchievement == null) {
        break missingId;
      }

      id = R.id.iv_add_member;
      ImageView ivAddMember = rootView.findViewById(id);
      if (ivAddMember == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_nothing;
      ImageView ivNothing = rootView.findViewById(id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.iv_status_disbanded;
      ImageView ivStatusDisbanded = rootView.findViewById(id);
      if (ivStatusDisbanded == null) {
        break missingId;
      }

      id = R.id.iv_team_bg;
      ImageView ivTeamBg = rootView.findViewById(id);
      if (ivTeamBg == null) {
        break missingId;
      }

      id = R.id.ll_team_score;
      LinearLayout llTeamScore = rootView.findViewById(id);
      if (llTeamScore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mic_score;
      MagicIndicator micScore = rootView.findViewById(id);
      if (micScore == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      LinearLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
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

      id = R.id.vp_score;
      ViewPager vpScore = rootView.findViewById(id);
      if (vpScore == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast happens last, so a root that
      // is not a NestedScrollView throws ClassCastException here instead of the missing-view
      // error.
      return new EsportTeamInfoActivityBinding((NestedScrollView) rootView, ivAddAccount,
          ivAddAchievement, ivAddMember, ivFlag, ivNothing, ivStatusDisbanded, ivTeamBg,
          llTeamScore, llTitle, micScore, rlSetting, rvAchievements, rvContact, rvMember,
          teamAvatar, tvContent, tvLeave, tvTeamName, tvTime, vpScore);
    }
    // getResourceName converts the integer ID into its package:type/entry name; with iv_flag
    // missing as above, the message is the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
