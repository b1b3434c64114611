/*
 * Attaches a LiveChatVerticalFragment2 to the views under a root view and detaches it again. The
 * constructor resolves each required id and fills 23 fragment fields. It gives 17 views a
 * debounced click listener that calls the fragment's onClick(View) with the clicked view. Seven of
 * those clickable views have no fragment field and are held only by this class. unbind() nulls the
 * fragment fields, removes each listener and drops its own references. It may run only once,
 * because it clears target and throws if target is already null.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class LiveChatVerticalFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); null afterwards marks the bindings as cleared.
   */
  private LiveChatVerticalFragment2 target;

  /**
   * Each view field here holds a view with a listener, so unbind() can call
   * setOnClickListener(null) on it. Ten of these views are also stored on the fragment; the other
   * seven exist only here.
   */
  private View view7f0a06c6;

  private View view7f0a04e9;

  private View view7f0a03a4;

  private View view7f0a03a5;

  private View view7f0a069f;

  private View view7f0a070a;

  private View view7f0a0408;

  private View view7f0a072a;

  private View view7f0a06c7;

  private View view7f0a03bd;

  private View view7f0a0131;

  private View view7f0a050c;

  private View view7f0a0431;

  private View view7f0a0402;

  private View view7f0a070b;

  private View view7f0a0407;

  private View view7f0a0409;

  /**
   * source must contain all 30 ids resolved below (the 23 field views plus 7 click-only views).
   * The first missing id, or a view of the wrong class, throws, and the fragment is left with the
   * fields assigned up to that point.
   */
  public LiveChatVerticalFragment2_ViewBinding(LiveChatVerticalFragment2 target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first so the same reference can be cast into the fragment field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_gift, "field 'mGiftButton' and method 'onClick'");
    target.mGiftButton = Utils.castView(view, R.id.rl_gift, "field 'mGiftButton'", RelativeLayout.class);
    view7f0a06c6 = view;
    // Debounced: clicks that follow before the main thread runs again are ignored, so the fragment
    // never sees two onClick calls from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 17 listeners call the same fragment method, passing the clicked view so it can tell
        // which control fired.
        target.onClick(p0);
      }
    });
    // Views resolved with findRequiredViewAsType are only stored, with no listener, so unbind()
    // simply nulls their fields.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
    target.mChatRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mChatRecycleView'", RecyclerView.class);
    target.mContibuteList = Utils.findRequiredViewAsType(source, R.id.rv_user_contribute, "field 'mContibuteList'", RecyclerView.class);
    target.mHot = Utils.findRequiredViewAsType(source, R.id.tv_live_hot, "field 'mHot'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
    // The field type is CircleImageView from the circleimageview library, so the layout must use
    // that class at civ_avatar or the cast throws.
    target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_relate_open, "field 'mRightOpen' and method 'onClick'");
    target.mRightOpen = Utils.castView(view, R.id.iv_relate_open, "field 'mRightOpen'", ImageView.class);
    view7f0a0431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.iv_live_follow, "field 'mFollow'", ImageView.class);
    view7f0a0402 = view;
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
    // mRed is stored as a plain View without a cast and has no listener.
    target.mRed = Utils.findRequiredView(source, R.id.view_box_check, "field 'mRed'");
    target.mBoxTime = Utils.findRequiredViewAsType(source, R.id.tv_box_time, "field 'mBoxTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view7f0a070a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'mManager' and method 'onClick'");
    target.mManager = Utils.castView(view, R.id.iv_manager, "field 'mManager'", ImageView.class);
    view7f0a0408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mWatchCount'", TextView.class);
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
    // fl_content is cast to FrameLayout; a different container class in the layout would make this
    // throw.
    target.mChatAnimator = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mChatAnimator'", FrameLayout.class);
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
    target.ivAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'ivAvatarBg'", ImageView.class);
    // From here on, each view is bound only for its click and no fragment field receives it. Its
    // only reference is the matching field in this class.
    view = Utils.findRequiredView(source, R.id.ll_leaderboard, "method 'onClick'");
    view7f0a04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onClick'");
    view7f0a050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close control works only through onClick, so the fragment can reach it only through the
    // view passed to that method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0a03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view7f0a070b = view;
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
    view = Utils.findRequiredView(source, R.id.iv_clip, "method 'onClick'");
    view7f0a03a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before any cleanup, so a repeated unbind() fails at the null check
    // rather than clearing already-cleared state.
    LiveChatVerticalFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 23 fragment fields so the fragment no longer holds views from a layout that may
    // have been torn down.
    target.mGiftButton = null;
    target.root_view = null;
    target.mChatRecycleView = null;
    target.mContibuteList = null;
    target.mHot = null;
    target.mName = null;
    target.mAvatar = null;
    target.mRightOpen = null;
    target.mFollow = null;
    target.mRelayoutBox = null;
    target.mRed = null;
    target.mBoxTime = null;
    target.rlSetting = null;
    target.mManager = null;
    target.mWatchCount = null;
    target.mRelayoutVote = null;
    target.mVoteTime = null;
    target.mRelayoutGiveaway = null;
    target.mGiveawayTime = null;
    target.mChatAnimator = null;
    target.mIvFanClubLevel = null;
    target.mTvFanClubLevel = null;
    target.ivAvatarBg = null;

    // Detaching all 17 listeners removes each view's reference to a listener that captured the
    // fragment. Nulling the field afterwards releases the view from this object too.
    view7f0a06c6.setOnClickListener(null);
    view7f0a06c6 = null;
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a0431.setOnClickListener(null);
    view7f0a0431 = null;
    view7f0a0402.setOnClickListener(null);
    view7f0a0402 = null;
    view7f0a069f.setOnClickListener(null);
    view7f0a069f = null;
    view7f0a070a.setOnClickListener(null);
    view7f0a070a = null;
    view7f0a0408.setOnClickListener(null);
    view7f0a0408 = null;
    view7f0a072a.setOnClickListener(null);
    view7f0a072a = null;
    view7f0a06c7.setOnClickListener(null);
    view7f0a06c7 = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
    view7f0a050c.setOnClickListener(null);
    view7f0a050c = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a03a5.setOnClickListener(null);
    view7f0a03a5 = null;
    view7f0a070b.setOnClickListener(null);
    view7f0a070b = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a03a4.setOnClickListener(null);
    view7f0a03a4 = null;
  }
}
