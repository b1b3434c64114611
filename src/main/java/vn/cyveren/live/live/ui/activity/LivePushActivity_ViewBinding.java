/*
 * Binds the live-push screen's views and click handlers onto a LivePushActivity and later releases
 * them. The constructor looks up ten views, stores them in the activity's fields, and routes taps
 * on eight views to the activity's single onClick(View). The eight clickable views are also kept
 * in this object's own fields so that unbind() can detach their listeners. unbind() must be called
 * at most once, after construction.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LivePushActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind(), and that null is what marks the binding as
   * already released.
   */
  private LivePushActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The same applies to the other seven View
   * fields below.
   */
  private View guardianView;

  private View voteView;

  private View closeView;

  private View moreView;

  private View changeView;

  private View shareView;

  private View sendView;

  private View leaderboardView;

  public LivePushActivity_ViewBinding(LivePushActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type. The layout therefore has to contain each of these
    // ids.
    target.mBackRound = Utils.findRequiredViewAsType(source, R.id.iv_backround, "field 'mBackRound'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mChatList'", RecyclerView.class);
    target.mWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_live_people, "field 'mWatchCount'", TextView.class);
    target.mGuardianCount = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'mGuardianCount'", TextView.class);
    target.mLiveIncome = Utils.findRequiredViewAsType(source, R.id.tv_live_diamond, "field 'mLiveIncome'", TextView.class);
    // This view is both stored in a field and made clickable, so it is looked up once as a plain
    // View and then cast. The description names both uses for the error message.
    guardianView = Utils.findRequiredView(source, R.id.ll_guardian, "field 'mGuardian' and method 'onClick'");
    target.mGuardian = Utils.castView(guardianView, R.id.ll_guardian, "field 'mGuardian'", LinearLayout.class);
    // Wrapping the call in DebouncingOnClickListener drops extra clicks that arrive before the
    // listener re-enables itself. onClick(View) has to tell the eight sources apart by the clicked
    // view.
    guardianView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLiveTime = Utils.findRequiredViewAsType(source, R.id.ct_time, "field 'mLiveTime'", Chronometer.class);
    voteView = Utils.findRequiredView(source, R.id.rl_vote, "field 'mRelayoutVote' and method 'onClick'");
    target.mRelayoutVote = Utils.castView(voteView, R.id.rl_vote, "field 'mRelayoutVote'", RelativeLayout.class);
    voteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_time, "field 'mVoteTime'", TextView.class);
    // The close button has no field on the activity; it only forwards clicks. The same holds for
    // the more, change, share, send and leaderboard views below.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    moreView = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    changeView = Utils.findRequiredView(source, R.id.iv_change, "method 'onClick'");
    changeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    shareView = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    sendView = Utils.findRequiredView(source, R.id.ll_send, "method 'onClick'");
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    leaderboardView = Utils.findRequiredView(source, R.id.ll_leaderboard, "method 'onClick'");
    leaderboardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LivePushActivity target = this.target;
    // A second call to unbind() fails here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means even a partly finished unbind cannot be run again.
    this.target = null;

    target.mBackRound = null;
    target.root = null;
    target.mChatList = null;
    target.mWatchCount = null;
    target.mGuardianCount = null;
    target.mLiveIncome = null;
    target.mGuardian = null;
    target.mLiveTime = null;
    target.mRelayoutVote = null;
    target.mVoteTime = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    guardianView.setOnClickListener(null);
    guardianView = null;
    voteView.setOnClickListener(null);
    voteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    leaderboardView.setOnClickListener(null);
    leaderboardView = null;
  }
}
