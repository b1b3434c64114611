/*
 * Connects a LiveChatHorizontalFragment to the views inside a given root view, and later
 * disconnects them. The constructor looks up each view by id. It stores 13 of them in the
 * fragment's fields and attaches a click listener to 8 views, and every listener forwards to the
 * fragment's single onClick(View). The class keeps its own reference to each clicked view, because
 * unbind() must remove those listeners. It also keeps the fragment in target, which unbind()
 * clears once. That means the binding is used once: construct, then unbind.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveChatHorizontalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and this is how a second unbind() call is
   * detected.
   */
  private LiveChatHorizontalFragment target;

  /**
   * The view fields below hold each view that got a listener, so unbind() can detach it. Two of
   * them (iv_gift and iv_luckwheel) are never stored on the fragment, so this class holds the only
   * reference to them.
   */
  private View view7f0a050c;

  private View view7f0a0408;

  private View view7f0a069f;

  private View view7f0a072a;

  private View view7f0a06c7;

  private View view7f0a03bd;

  private View view7f0a03cc;

  private View view7f0a0407;

  /**
   * Every id looked up here must exist under source, or the lookup throws and names the field or
   * method in its message. Because the steps run in order, a failure partway leaves the earlier
   * fragment fields already set.
   */
  public LiveChatHorizontalFragment_ViewBinding(LiveChatHorizontalFragment target, View source) {
    this.target = target;

    View view;
    // When a view needs both a field and a listener, it is fetched untyped first, then cast to the
    // field's type, which throws if the layout holds a different widget class. The untyped
    // reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'mLinearLayoutSend' and method 'onClick'");
    target.mLinearLayoutSend = Utils.castView(view, R.id.ll_send, "field 'mLinearLayoutSend'", LinearLayout.class);
    view7f0a050c = view;
    // The debouncing listener drops further clicks that arrive before the main thread runs again,
    // so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the fragment's one onClick must tell
        // the sources apart from that argument.
        target.onClick(p0);
      }
    });
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'mManager' and method 'onClick'");
    target.mManager = Utils.castView(view, R.id.iv_manager, "field 'mManager'", ImageView.class);
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box, "field 'mRelayoutBox' and method 'onClick'");
    target.mRelayoutBox = Utils.castView(view, R.id.rl_box, "field 'mRelayoutBox'", RelativeLayout.class);
    view7f0a069f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast here because the field is a plain View; this view gets no listener.
    target.mRed = Utils.findRequiredView(source, R.id.view_box_check, "field 'mRed'");
    target.mBoxTime = Utils.findRequiredViewAsType(source, R.id.tv_box_time, "field 'mBoxTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vote, "field 'mRelayoutVote' and method 'onClick'");
    target.mRelayoutVote = Utils.castView(view, R.id.rl_vote, "field 'mRelayoutVote'", RelativeLayout.class);
    view7f0a072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_vote_time, "field 'mVoteTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_giveaway, "field 'mRelayoutGiveaway' and method 'onClick'");
    target.mRelayoutGiveaway = Utils.castView(view, R.id.rl_giveaway, "field 'mRelayoutGiveaway'", RelativeLayout.class);
    view7f0a06c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGiveawayTime = Utils.findRequiredViewAsType(source, R.id.tv_giveaway_time, "field 'mGiveawayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fanclub_level, "field 'mIvFanClubLevel' and method 'onClick'");
    target.mIvFanClubLevel = Utils.castView(view, R.id.iv_fanclub_level, "field 'mIvFanClubLevel'", ImageView.class);
    view7f0a03bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFanClubLevel = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level, "field 'mTvFanClubLevel'", TextView.class);
    // Bound for its click only: no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    view7f0a03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luckwheel, "method 'onClick'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy allows this.target to be cleared before the fields are reset. Any later call
    // then finds null and throws instead of running twice.
    LiveChatHorizontalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to a layout which
    // may no longer be shown.
    target.mLinearLayoutSend = null;
    target.mLlRoot = null;
    target.mRecyclerView = null;
    target.mManager = null;
    target.mRelayoutBox = null;
    target.mRed = null;
    target.mBoxTime = null;
    target.mRelayoutVote = null;
    target.mVoteTime = null;
    target.mRelayoutGiveaway = null;
    target.mGiveawayTime = null;
    target.mIvFanClubLevel = null;
    target.mTvFanClubLevel = null;

    // Removing each listener breaks the link from view to listener to fragment. Without it, a view
    // kept alive elsewhere would still hold the fragment.
    view7f0a050c.setOnClickListener(null);
    view7f0a050c = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
    view7f0a069f.setOnClickListener(null);
    view7f0a069f = null;
    view7f0a072a.setOnClickListener(null);
    view7f0a072a = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a03cc.setOnClickListener(null);
    view7f0a03cc = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
  }
}
