/*
 * Binds nineteen views of the team info screen into fields of an EsportTeamInfoActivity and
 * attaches click handling to eight of them. Each of the eight forwards to the activity's single
 * onClick(View), which receives the clicked view. Each clickable view is also saved in a private
 * field here so unbind can remove its listener; unbind then clears all bound fields and may be
 * called once. The one-argument constructor roots the lookups at the window's decor view, so the
 * layout must already be set.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class EsportTeamInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to mark that it has already run.
   */
  private EsportTeamInfoActivity target;

  /**
   * This and the seven View fields below each hold a view that got a click listener, so unbind can
   * detach it.
   */
  private View contentClickView;

  private View leaveClickView;

  private View teamAvatarClickView;

  private View teamBgClickView;

  private View addAchievementClickView;

  private View teamSettingClickView;

  private View addMemberClickView;

  private View addAccountClickView;

  @UiThread
  public EsportTeamInfoActivity_ViewBinding(EsportTeamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsportTeamInfoActivity_ViewBinding(final EsportTeamInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast into its field, saved, then given a
    // listener.
    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the field, and
    // bindings after it do not run.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mList'", RecyclerView.class);
    target.mAchievementList = Utils.findRequiredViewAsType(source, R.id.rv_achievements, "field 'mAchievementList'", RecyclerView.class);
    target.mContactList = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'mContactList'", RecyclerView.class);
    target.mScoreListViewpager = Utils.findRequiredViewAsType(source, R.id.vp_score, "field 'mScoreListViewpager'", ViewPager.class);
    target.mMicScore = Utils.findRequiredViewAsType(source, R.id.mic_score, "field 'mMicScore'", MagicIndicator.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTeamName'", TextView.class);
    target.mTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTeamTime'", TextView.class);
    // Content and leave share the activity's onClick, so that handler has to tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'mContent' and method 'onClick'");
    target.mContent = Utils.castView(view, R.id.tv_content, "field 'mContent'", TextView.class);
    contentClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset it posts runs
    // on the main thread. This keeps a double tap from calling onClick twice in one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'mLeave' and method 'onClick'");
    target.mLeave = Utils.castView(view, R.id.tv_leave, "field 'mLeave'", TextView.class);
    leaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mFlag gets no listener, so only the field is set.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mFlag'", ImageView.class);
    // The avatar is a CircleImageView; castView throws if the layout holds another class under
    // this id.
    view = Utils.findRequiredView(source, R.id.team_avatar, "field 'mTeamAvatar' and method 'onClick'");
    target.mTeamAvatar = Utils.castView(view, R.id.team_avatar, "field 'mTeamAvatar'", CircleImageView.class);
    teamAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTeamScore = Utils.findRequiredViewAsType(source, R.id.ll_team_score, "field 'llTeamScore'", LinearLayout.class);
    // The background image is both bound as a field and clickable.
    view = Utils.findRequiredView(source, R.id.iv_team_bg, "field 'ivTeamBg' and method 'onClick'");
    target.ivTeamBg = Utils.castView(view, R.id.iv_team_bg, "field 'ivTeamBg'", ImageView.class);
    teamBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    // Adding an achievement goes through the same shared onClick as the other controls.
    view = Utils.findRequiredView(source, R.id.iv_add_achievement, "field 'addAchievement' and method 'onClick'");
    target.addAchievement = Utils.castView(view, R.id.iv_add_achievement, "field 'addAchievement'", ImageView.class);
    addAchievementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rl_setting id is bound as a LinearLayout; another view class under that id makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'teamSetting' and method 'onClick'");
    target.teamSetting = Utils.castView(view, R.id.rl_setting, "field 'teamSetting'", LinearLayout.class);
    teamSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teamDisbanded = Utils.findRequiredViewAsType(source, R.id.iv_status_disbanded, "field 'teamDisbanded'", ImageView.class);
    // Add-member and add-account follow the same find, cast, save and listen steps.
    view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'ivAddMember' and method 'onClick'");
    target.ivAddMember = Utils.castView(view, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    addMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_account, "field 'ivAddAccount' and method 'onClick'");
    target.ivAddAccount = Utils.castView(view, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    addAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsportTeamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all nineteen fields releases the activity's references to the views.
    target.mList = null;
    target.mAchievementList = null;
    target.mContactList = null;
    target.mScoreListViewpager = null;
    target.mMicScore = null;
    target.mTeamName = null;
    target.mTeamTime = null;
    target.mContent = null;
    target.mLeave = null;
    target.mFlag = null;
    target.mTeamAvatar = null;
    target.llTeamScore = null;
    target.ivTeamBg = null;
    target.ivNothing = null;
    target.addAchievement = null;
    target.teamSetting = null;
    target.teamDisbanded = null;
    target.ivAddMember = null;
    target.ivAddAccount = null;

    // Each saved view loses its listener, which holds target, and the saved reference is then
    // dropped.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    leaveClickView.setOnClickListener(null);
    leaveClickView = null;
    teamAvatarClickView.setOnClickListener(null);
    teamAvatarClickView = null;
    teamBgClickView.setOnClickListener(null);
    teamBgClickView = null;
    addAchievementClickView.setOnClickListener(null);
    addAchievementClickView = null;
    teamSettingClickView.setOnClickListener(null);
    teamSettingClickView = null;
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;
    addAccountClickView.setOnClickListener(null);
    addAccountClickView = null;
  }
}
