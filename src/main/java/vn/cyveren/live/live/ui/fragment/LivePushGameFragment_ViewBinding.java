/*
 * Binds LivePushGameFragment's views with ButterKnife, like the camera binding but with a game
 * gift list and without the pause, change and beauty controls. Seven clickable views are kept in
 * local fields for unbinding. The giveaway layout is wired through the fragment's own
 * mRelayoutGiveaway field instead. Every tap goes to the fragment's single onClick. unbind throws
 * on a second call, clears all fields and removes each listener.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LivePushGameFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and a second unbind then throws.
   */
  private LivePushGameFragment target;

  private View guardianView;

  private View voteView;

  private View closeView;

  private View moreView;

  private View shareView;

  private View sendView;

  private View leaderboardView;

  public LivePushGameFragment_ViewBinding(final LivePushGameFragment target, View source) {
    this.target = target;

    View view;
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mChatList'", RecyclerView.class);
    // rvGameGift is bound as a plain field with no click handler.
    target.rvGameGift = Utils.findRequiredViewAsType(source, R.id.rv_game_gift, "field 'rvGameGift'", RecyclerView.class);
    target.mWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_live_people, "field 'mWatchCount'", TextView.class);
    target.mGuardianCount = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'mGuardianCount'", TextView.class);
    target.mLiveIncome = Utils.findRequiredViewAsType(source, R.id.tv_live_diamond, "field 'mLiveIncome'", TextView.class);
    // Found once, cast into the mGuardian field, and also kept as guardianView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'mGuardian' and method 'onClick'");
    target.mGuardian = Utils.castView(view, R.id.ll_guardian, "field 'mGuardian'", LinearLayout.class);
    guardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLiveTime = Utils.findRequiredViewAsType(source, R.id.ct_time, "field 'mLiveTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.rl_vote, "field 'mRelayoutVote' and method 'onClick'");
    target.mRelayoutVote = Utils.castView(view, R.id.rl_vote, "field 'mRelayoutVote'", RelativeLayout.class);
    voteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_time, "field 'mVoteTime'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRlRoot'", RelativeLayout.class);
    target.mChatAnimator = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mChatAnimator'", FrameLayout.class);
    // The giveaway layout goes straight into the fragment field and gets its listener there, so no
    // local copy is kept. unbind has to remove the listener through the field before nulling it.
    target.mRelayoutGiveaway = Utils.findRequiredViewAsType(source, R.id.rl_giveaway, "field 'mRelayoutGiveaway'", RelativeLayout.class);
    target.mRelayoutGiveaway.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiveawayTime = Utils.findRequiredViewAsType(source, R.id.tv_giveaway_time, "field 'mGiveawayTime'", TextView.class);
    target.rvContribution = Utils.findRequiredViewAsType(source, R.id.rv_contribution, "field 'rvContribution'", RecyclerView.class);
    // Views bound only for clicks keep just this local reference, which unbind uses to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaderboard, "method 'onClick'");
    leaderboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LivePushGameFragment target = this.target;
    // Nulling this.target before the cleanup makes a repeated unbind fail fast instead of working
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatList = null;
    target.rvGameGift = null;
    target.mWatchCount = null;
    target.mGuardianCount = null;
    target.mLiveIncome = null;
    target.mGuardian = null;
    target.mLiveTime = null;
    target.mRelayoutVote = null;
    target.mVoteTime = null;
    target.mRlRoot = null;
    target.mChatAnimator = null;
    // The listener is removed before the field is nulled, because after that the binding has no
    // other path to this view.
    target.mRelayoutGiveaway.setOnClickListener(null);
    target.mRelayoutGiveaway = null;
    target.mGiveawayTime = null;
    target.rvContribution = null;

    // The remaining click views are reached only through their local fields, so each one is
    // detached and then dropped.
    guardianView.setOnClickListener(null);
    guardianView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    leaderboardView.setOnClickListener(null);
    leaderboardView = null;
  }
}
