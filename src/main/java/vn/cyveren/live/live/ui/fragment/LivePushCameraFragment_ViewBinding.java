/*
 * Binds LivePushCameraFragment's view fields to ids in its layout with ButterKnife, and sends taps
 * on eleven controls to the fragment's single onClick, which must tell them apart by view id. The
 * constructor finds each view and throws if a required id is missing or the type does not match.
 * It keeps every clickable view in its own field, because unbind needs that reference to remove
 * the listener. Four clickable views are also fragment fields; the other seven are held only here.
 * unbind nulls target first, so a second call throws, then clears the fields and listeners.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LivePushCameraFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which marks the bindings as already cleared.
   */
  private LivePushCameraFragment target;

  private View guardianView;

  private View voteView;

  private View giveawayView;

  private View pauseView;

  private View closeView;

  private View moreView;

  private View shareView;

  private View sendView;

  private View leaderboardView;

  private View changeView;

  private View beautyView;

  public LivePushCameraFragment_ViewBinding(final LivePushCameraFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step, so a missing id or wrong type fails when
    // binding instead of on first use.
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mChatList'", RecyclerView.class);
    target.mWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_live_people, "field 'mWatchCount'", TextView.class);
    target.mGuardianCount = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'mGuardianCount'", TextView.class);
    target.mLiveIncome = Utils.findRequiredViewAsType(source, R.id.tv_live_diamond, "field 'mLiveIncome'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and also
    // kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'mGuardian' and method 'onClick'");
    target.mGuardian = Utils.castView(view, R.id.ll_guardian, "field 'mGuardian'", LinearLayout.class);
    guardianView = view;
    // Debounced wrapper: taps too close to an earlier one are dropped before onClick runs. Every
    // clickable view below gets the same wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLiveTime is bound as a Chronometer, so the fragment gets the widget's elapsed-time display.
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
    view = Utils.findRequiredView(source, R.id.rl_giveaway, "field 'mRelayoutGiveaway' and method 'onClick'");
    target.mRelayoutGiveaway = Utils.castView(view, R.id.rl_giveaway, "field 'mRelayoutGiveaway'", RelativeLayout.class);
    giveawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mGiveawayTime = Utils.findRequiredViewAsType(source, R.id.tv_giveaway_time, "field 'mGiveawayTime'", TextView.class);
    // ivPause is cast to ImageView the same way the layouts above are cast to their classes.
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClick'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvContribution = Utils.findRequiredViewAsType(source, R.id.rv_contribution, "field 'rvContribution'", RecyclerView.class);
    // Close, more, share, send, leaderboard, change and beauty have no fragment field, so only
    // these local references let unbind reach them.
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
    view = Utils.findRequiredView(source, R.id.rl_change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_beauty, "method 'onClick'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind fail fast with
    // IllegalStateException.
    LivePushCameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views of a layout that is being torn
    // down.
    target.mChatList = null;
    target.mWatchCount = null;
    target.mGuardianCount = null;
    target.mLiveIncome = null;
    target.mGuardian = null;
    target.mLiveTime = null;
    target.mRelayoutVote = null;
    target.mVoteTime = null;
    target.mRlRoot = null;
    target.mChatAnimator = null;
    target.mRelayoutGiveaway = null;
    target.mGiveawayTime = null;
    target.ivPause = null;
    target.rvContribution = null;

    // Removing each listener breaks the view's link back to the fragment through the anonymous
    // listener, which captured target.
    guardianView.setOnClickListener(null);
    guardianView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    giveawayView.setOnClickListener(null);
    giveawayView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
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
    changeView.setOnClickListener(null);
    changeView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
  }
}
