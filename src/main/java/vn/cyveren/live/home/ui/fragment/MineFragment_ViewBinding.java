/*
 * Binds the "Me" tab's views into a MineFragment and wires its tappable rows and buttons, using
 * ButterKnife's generated-binding pattern. The constructor looks up each view under the root
 * passed as source. Display-only views go straight into the fragment's fields. Each clickable view
 * gets a debouncing listener that forwards to target.onClick, and is also kept in a private field
 * of this binding. Five views are both a fragment field and a click target. unbind() reverses
 * everything once: it clears the fragment's fields, then detaches and forgets every listener, so
 * the fragment no longer holds stale views after its layout is gone.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

/**
 * ButterKnife binding of the "Me" tab: finds its 22 views by id and routes the clicks of its 32 rows and buttons to
 * target.onClick.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(), so a null value marks a binding
   * that has already been cleared.
   */
  private MineFragment target;
  /**
   * Each of the 32 click-target views is stored here only so that unbind() can remove its
   * listener; the fragment never sees these fields.
   */
  private View viewRlHelp;
  private View viewRlRoyal;
  private View viewRlUserInfo;
  private View viewRlWallet;
  private View viewRlHistory;
  private View viewRlMessage;
  private View viewRlFollowing;
  private View viewRlLevel;
  private View viewRlSupport;
  private View viewRlPlayList;
  private View viewRlDownload;
  private View viewRlUserCenter;
  private View viewRlFollower;
  private View viewRlLeaderboard;
  private View viewRlRegistration;
  private View viewRlSetting;
  private View viewRlMyTeam;
  private View viewRlAchievement;
  private View viewRlEcontract;
  private View viewRlFanclub;
  private View viewRlCenter;
  private View viewRlUploadVideo;
  private View viewRlAboutUs;
  private View viewRlMoment;
  private View viewRlSaveMoment;
  private View viewRlClip;
  private View viewRlFaq;
  private View viewRlLogout;
  private View viewRlLogin;
  private View viewRlTournaments;
  private View viewIvSignIn;
  private View viewBtnHomeMineVerifyNow;

  /**
   * Every lookup below is required: if the layout under source lacks any of these ids, ButterKnife
   * throws while binding, so the fragment never runs with a half-bound screen. The final parameter
   * is what lets each anonymous listener call target.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each click target in turn; only its copy in the matching
    // viewXxx field outlives the next lookup.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the quoted text is used only
    // in the exception message when the id is missing or the type does not match.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mLevel'", ImageView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mId'", TextView.class);
    target.mFollowing = Utils.findRequiredViewAsType(source, R.id.tv_following_count, "field 'mFollowing'", TextView.class);
    target.mFollower = Utils.findRequiredViewAsType(source, R.id.tv_follower_count, "field 'mFollower'", TextView.class);
    target.mMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mMessageCount'", TextView.class);
    target.mVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'mVipLevel'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.textViewWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'textViewWallet'", TextView.class);
    target.textViewRoyal = Utils.findRequiredViewAsType(source, R.id.tv_royal, "field 'textViewRoyal'", TextView.class);
    target.textViewHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'textViewHistory'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'textViewMessage'", TextView.class);
    // These three views hold the identity-verification (eKYC) block, whose button is bound at the
    // end of the constructor.
    target.constEkycGroup = Utils.findRequiredViewAsType(source, R.id.constHomeMineEkyc, "field 'constEkycGroup'", ConstraintLayout.class);
    target.ivStateEkyc = Utils.findRequiredViewAsType(source, R.id.ivHomeMineSSNFront, "field 'ivStateEkyc'", ImageView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tvHomeMineMessageContent, "field 'tvStateContent'", TextView.class);
    // A click-only binding: the row is not exposed to the fragment, just remembered for unbind()
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
    viewRlHelp = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a posted callback, so a second tap on any of these rows before that
    // callback runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so one onClick in the fragment serves all 32
        // targets and can tell them apart only through p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_royal, "method 'onClick'");
    viewRlRoyal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound twice from a single lookup: the description names both uses, so an error message
    // points at the field and the method together.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mUserInfoLayout' and method 'onClick'");
    // castView throws if the view under rl_user_info is not a RelativeLayout; on success
    // mUserInfoLayout and viewRlUserInfo are the same object.
    target.mUserInfoLayout = Utils.castView(view, R.id.rl_user_info, "field 'mUserInfoLayout'", RelativeLayout.class);
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
    viewRlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "method 'onClick'");
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_following, "method 'onClick'");
    viewRlFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_level, "method 'onClick'");
    viewRlLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_support, "method 'onClick'");
    viewRlSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_list, "method 'onClick'");
    viewRlPlayList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "method 'onClick'");
    viewRlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same click-only pattern as the rows above; the view is kept for unbind() and forwards to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_user_center, "method 'onClick'");
    viewRlUserCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follower, "method 'onClick'");
    viewRlFollower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leaderboard, "method 'onClick'");
    viewRlLeaderboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_registration, "method 'onClick'");
    viewRlRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_team, "method 'onClick'");
    viewRlMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_achievement, "method 'onClick'");
    viewRlAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_econtract, "method 'onClick'");
    viewRlEcontract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fanclub, "method 'onClick'");
    viewRlFanclub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same click-only pattern; the id rl_center is distinct from rl_user_center bound earlier, and
    // each gets its own listener and field.
    view = Utils.findRequiredView(source, R.id.rl_center, "method 'onClick'");
    viewRlCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_video, "method 'onClick'");
    viewRlUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    viewRlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moment, "method 'onClick'");
    viewRlMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_save_moment, "method 'onClick'");
    viewRlSaveMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clip, "method 'onClick'");
    viewRlClip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_faq, "method 'onClick'");
    viewRlFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout row is exposed to the fragment as rlLogout as well as being clickable.
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onClick'");
    target.rlLogout = Utils.castView(view, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    viewRlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login row is likewise both a fragment field (mUserLoginLayout) and a click target.
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'mUserLoginLayout' and method 'onClick'");
    target.mUserLoginLayout = Utils.castView(view, R.id.rl_login, "field 'mUserLoginLayout'", RelativeLayout.class);
    viewRlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tournaments, "method 'onClick'");
    viewRlTournaments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign-in view is exposed as an ImageView, so castView throws if the layout uses any other
    // type under this id.
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'mSignIn' and method 'onClick'");
    target.mSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'mSignIn'", ImageView.class);
    viewIvSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The verify button is cast to Button for btnVerifyNow. It is the last of the 32 click
    // targets, matching the last pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.btnHomeMineVerifyNow, "field 'btnVerifyNow' and method 'onClick'");
    target.btnVerifyNow = Utils.castView(view, R.id.btnHomeMineVerifyNow, "field 'btnVerifyNow'", Button.class);
    viewBtnHomeMineVerifyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called only once per binding: a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines, yet the fragment's fields
    // still have to be nulled through it.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry reports the bindings
    // as already cleared.
    this.target = null;

    // Nulls all 22 view fields this binding set in the fragment, so the fragment does not keep the
    // old layout reachable after its views are destroyed.
    target.rlLogout = null;
    target.mUserInfoLayout = null;
    target.mUserLoginLayout = null;
    target.mAvatar = null;
    target.mAvatarBg = null;
    target.mName = null;
    target.mLevel = null;
    target.mId = null;
    target.mFollowing = null;
    target.mFollower = null;
    target.mMessageCount = null;
    target.mSignIn = null;
    target.mVipLevel = null;
    target.ivAuthentic = null;
    target.textViewWallet = null;
    target.textViewRoyal = null;
    target.textViewHistory = null;
    target.textViewMessage = null;
    target.constEkycGroup = null;
    target.ivStateEkyc = null;
    target.tvStateContent = null;
    target.btnVerifyNow = null;

    // Removing the listener breaks the view-to-fragment link that the anonymous listener holds
    // through its captured target; the field is then nulled so this binding holds no views either.
    viewRlHelp.setOnClickListener(null);
    viewRlHelp = null;
    viewRlRoyal.setOnClickListener(null);
    viewRlRoyal = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewRlWallet.setOnClickListener(null);
    viewRlWallet = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
    viewRlFollowing.setOnClickListener(null);
    viewRlFollowing = null;
    viewRlLevel.setOnClickListener(null);
    viewRlLevel = null;
    viewRlSupport.setOnClickListener(null);
    viewRlSupport = null;
    viewRlPlayList.setOnClickListener(null);
    viewRlPlayList = null;
    viewRlDownload.setOnClickListener(null);
    viewRlDownload = null;
    viewRlUserCenter.setOnClickListener(null);
    viewRlUserCenter = null;
    viewRlFollower.setOnClickListener(null);
    viewRlFollower = null;
    viewRlLeaderboard.setOnClickListener(null);
    viewRlLeaderboard = null;
    viewRlRegistration.setOnClickListener(null);
    viewRlRegistration = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlMyTeam.setOnClickListener(null);
    viewRlMyTeam = null;
    viewRlAchievement.setOnClickListener(null);
    viewRlAchievement = null;
    viewRlEcontract.setOnClickListener(null);
    viewRlEcontract = null;
    viewRlFanclub.setOnClickListener(null);
    viewRlFanclub = null;
    viewRlCenter.setOnClickListener(null);
    viewRlCenter = null;
    viewRlUploadVideo.setOnClickListener(null);
    viewRlUploadVideo = null;
    viewRlAboutUs.setOnClickListener(null);
    viewRlAboutUs = null;
    viewRlMoment.setOnClickListener(null);
    viewRlMoment = null;
    viewRlSaveMoment.setOnClickListener(null);
    viewRlSaveMoment = null;
    viewRlClip.setOnClickListener(null);
    viewRlClip = null;
    viewRlFaq.setOnClickListener(null);
    viewRlFaq = null;
    // The logout, login, sign-in and verify views were also fragment fields; those fields are
    // already null, and these lines drop this binding's own reference and listener.
    viewRlLogout.setOnClickListener(null);
    viewRlLogout = null;
    viewRlLogin.setOnClickListener(null);
    viewRlLogin = null;
    viewRlTournaments.setOnClickListener(null);
    viewRlTournaments = null;
    viewIvSignIn.setOnClickListener(null);
    viewIvSignIn = null;
    // Last pair: after this, no view bound in the constructor keeps a listener that points back to
    // the fragment.
    viewBtnHomeMineVerifyNow.setOnClickListener(null);
    viewBtnHomeMineVerifyNow = null;
  }
}
