/*
 * Binds the views of the fragment's layout to its fields and sends clicks on seventeen views to
 * the fragment's single onClick(View), which has to tell them apart by the clicked view's id. The
 * constructor finds each view under the given root and casts it where a typed field needs it. It
 * also keeps each clickable view in its own field so that unbind() can remove the listener later.
 * unbind() is meant to run once, after the fragment's view is no longer used: it nulls the
 * fragment's fields, detaches every listener and throws if called again.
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

public class LiveChatVerticalFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind(); null here marks the bindings as already cleared.
     */
    private LiveChatVerticalFragment target;

    /**
     * The seventeen fields below exist only so unbind() can detach listeners. From leaderboardView
     * on, the fragment gets no field for the view, so these are the only references this class
     * keeps to them.
     */
    private View giftView;
    private View avatarView;
    private View rightOpenView;
    private View followView;
    private View relayoutBoxView;
    private View settingView;
    private View managerView;
    private View voteView;
    private View giveawayView;
    private View fanClubLevelView;
    private View leaderboardView;
    private View sendView;
    private View messageView;
    private View closeView;
    private View shareView;
    private View luckwheelView;
    private View clipView;

    /**
     * Every lookup below is required, so a layout that lacks one of these ids, or holds a view of
     * another type under it, fails here with an exception instead of leaving a null field to fail
     * later.
     */
    public LiveChatVerticalFragment_ViewBinding(final LiveChatVerticalFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found, then cast into the fragment's field if it
        // has one, then stored in this class's own field.
        View view;
        // The description string is used only to build the exception message when the id is not
        // found.
        view = Utils.findRequiredView(source, R.id.rl_gift, "field 'mGiftButton' and method 'onClick'");
        target.mGiftButton = Utils.castView(view, R.id.rl_gift, "field 'mGiftButton'", RelativeLayout.class);
        giftView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks after the previous one, and that gate is shared by all such listeners.
        // Every handler forwards to the same target.onClick, so the fragment must branch on
        // v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that have no click handler are found and cast in one step, and no reference to
        // them is kept in this class.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.mChatRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mChatRecycleView'", RecyclerView.class);
        target.mContibuteList = Utils.findRequiredViewAsType(source, R.id.rv_user_contribute, "field 'mContibuteList'", RecyclerView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.tv_live_hot, "field 'mHot'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mAvatar' and method 'onClick'");
        target.mAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_relate_open, "field 'mRightOpen' and method 'onClick'");
        target.mRightOpen = Utils.castView(view, R.id.iv_relate_open, "field 'mRightOpen'", ImageView.class);
        rightOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_follow, "field 'mFollow' and method 'onClick'");
        target.mFollow = Utils.castView(view, R.id.iv_live_follow, "field 'mFollow'", ImageView.class);
        followView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_box, "field 'mRelayoutBox' and method 'onClick'");
        target.mRelayoutBox = Utils.castView(view, R.id.rl_box, "field 'mRelayoutBox'", RelativeLayout.class);
        relayoutBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.mRed = Utils.findRequiredView(source, R.id.view_box_check, "field 'mRed'");
        target.mBoxTime = Utils.findRequiredViewAsType(source, R.id.tv_box_time, "field 'mBoxTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
        target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_manager, "field 'mManager' and method 'onClick'");
        target.mManager = Utils.castView(view, R.id.iv_manager, "field 'mManager'", ImageView.class);
        managerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mWatchCount'", TextView.class);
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
        target.mChatAnimator = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mChatAnimator'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fanclub_level, "field 'mIvFanClubLevel' and method 'onClick'");
        target.mIvFanClubLevel = Utils.castView(view, R.id.iv_fanclub_level, "field 'mIvFanClubLevel'", ImageView.class);
        fanClubLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvFanClubLevel = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_level, "field 'mTvFanClubLevel'", TextView.class);
        target.ivAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'ivAvatarBg'", ImageView.class);
        // Bound only for its click handler. No fragment field receives this view, so the failure
        // message names just the method.
        view = Utils.findRequiredView(source, R.id.ll_leaderboard, "method 'onClick'");
        leaderboardView = view;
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
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_luckwheel, "method 'onClick'");
        luckwheelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clip, "method 'onClick'");
        clipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and this.target is nulled before any field is touched, so a second
        // call stops at the check below.
        LiveChatVerticalFragment target = this.target;
        // A second unbind() fails loudly instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the destroyed view tree be collected while
        // the fragment object lives on.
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

        // Each listener is removed before its reference is dropped, so a late click on a view that
        // is still attached can no longer reach the fragment. Every field here was set by the
        // constructor, which threw if any lookup failed.
        giftView.setOnClickListener(null);
        giftView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        rightOpenView.setOnClickListener(null);
        rightOpenView = null;
        followView.setOnClickListener(null);
        followView = null;
        relayoutBoxView.setOnClickListener(null);
        relayoutBoxView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        managerView.setOnClickListener(null);
        managerView = null;
        voteView.setOnClickListener(null);
        voteView = null;
        giveawayView.setOnClickListener(null);
        giveawayView = null;
        fanClubLevelView.setOnClickListener(null);
        fanClubLevelView = null;
        leaderboardView.setOnClickListener(null);
        leaderboardView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        luckwheelView.setOnClickListener(null);
        luckwheelView = null;
        clipView.setOnClickListener(null);
        clipView = null;
    }
}
