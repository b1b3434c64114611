/*
 * Holds direct references to the views of the live_push_game_fragment layout so callers can reach
 * them without repeated lookups. A binding is obtained only through the static inflate or bind
 * methods. inflate builds the view tree from the layout resource and passes its root to bind,
 * which looks up each required child by ID and hands them all to the private constructor. If any
 * required child is absent, bind throws a NullPointerException naming that ID, so an existing
 * instance has every field non-null. The top view must be a RelativeLayout, because bind casts it
 * to that type.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * All fields are final and set once in the constructor, so a binding reflects the view tree as it
 * was when bind ran; views added or replaced later are not picked up.
 */
public final class LivePushGameFragmentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.chat_et and typed as TextView, so methods of a more specific subclass of the
     * real view need a further cast by the caller.
     */
    @NonNull
    public final TextView chatEt;

    @NonNull
    public final ImageView civLiveAvatar;

    /**
     * A Chronometer shows elapsed time relative to its base value and only ticks between start and
     * stop calls; this class only hands out the reference and starts nothing.
     */
    @NonNull
    public final Chronometer ctTime;

    /**
     * Like every field here, this points into the live inflated tree, so adding or removing its
     * children changes the on-screen layout directly.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGiveaway;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivVote;

    @NonNull
    public final LinearLayout llBottomTools;

    @NonNull
    public final LinearLayout llDiamond;

    @NonNull
    public final LinearLayout llGuardian;

    @NonNull
    public final LinearLayout llLeaderboard;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rlChat;

    @NonNull
    public final RelativeLayout rlGiveaway;

    @NonNull
    public final RelativeLayout rlPkRoot;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RelativeLayout rlVote;

    /**
     * Same object as rootView: bind assigns it by casting the root itself rather than by an ID
     * lookup, so no missing-ID check guards it.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * This class sets no adapter or layout manager on any of the three RecyclerViews; that setup
     * is left to whoever holds the binding.
     */
    @NonNull
    public final RecyclerView rvChatList;

    @NonNull
    public final RecyclerView rvContribution;

    @NonNull
    public final RecyclerView rvGameGift;

    @NonNull
    public final TextView tvContribution;

    @NonNull
    public final TextView tvGiveawayTime;

    @NonNull
    public final TextView tvGuardian;

    @NonNull
    public final TextView tvLiveDiamond;

    @NonNull
    public final TextView tvLivePeople;

    @NonNull
    public final TextView tvVoteTime;

    /**
     * Private and called only from bind after every lookup has succeeded. Arguments map one-to-one
     * onto the same-named fields, so adding a view means extending the parameter list, the
     * assignments and the call in bind together.
     */
    private LivePushGameFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatEt,
            @NonNull ImageView civLiveAvatar, @NonNull Chronometer ctTime,
            @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
            @NonNull ImageView ivGiveaway, @NonNull ImageView ivMore,
            @NonNull ImageView ivPause, @NonNull ImageView ivShare, @NonNull ImageView ivVote,
            @NonNull LinearLayout llBottomTools, @NonNull LinearLayout llDiamond,
            @NonNull LinearLayout llGuardian, @NonNull LinearLayout llLeaderboard,
            @NonNull LinearLayout llSend, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
            @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlGiveaway,
            @NonNull RelativeLayout rlPkRoot, @NonNull RelativeLayout rlUserInfo,
            @NonNull RelativeLayout rlVote, @NonNull RelativeLayout root,
            @NonNull RecyclerView rvChatList, @NonNull RecyclerView rvContribution,
            @NonNull RecyclerView rvGameGift, @NonNull TextView tvContribution,
            @NonNull TextView tvGiveawayTime, @NonNull TextView tvGuardian,
            @NonNull TextView tvLiveDiamond, @NonNull TextView tvLivePeople,
            @NonNull TextView tvVoteTime) {
        // Only assignments happen here; no listeners, text or visibility are set, so all behaviour
        // is attached later by the holder of the binding.
        this.rootView = rootView;
        this.chatEt = chatEt;
        this.civLiveAvatar = civLiveAvatar;
        this.ctTime = ctTime;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.ivGiveaway = ivGiveaway;
        this.ivMore = ivMore;
        this.ivPause = ivPause;
        this.ivShare = ivShare;
        this.ivVote = ivVote;
        this.llBottomTools = llBottomTools;
        this.llDiamond = llDiamond;
        this.llGuardian = llGuardian;
        this.llLeaderboard = llLeaderboard;
        this.llSend = llSend;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rlChat = rlChat;
        this.rlGiveaway = rlGiveaway;
        this.rlPkRoot = rlPkRoot;
        this.rlUserInfo = rlUserInfo;
        this.rlVote = rlVote;
        this.root = root;
        this.rvChatList = rvChatList;
        this.rvContribution = rvContribution;
        this.rvGameGift = rvGameGift;
        this.tvContribution = tvContribution;
        this.tvGiveawayTime = tvGiveawayTime;
        this.tvGuardian = tvGuardian;
        this.tvLiveDiamond = tvLiveDiamond;
        this.tvLivePeople = tvLivePeople;
        this.tvVoteTime = tvVoteTime;
    }

    /**
     * Returns the same RelativeLayout that root holds, satisfying ViewBinding so generic code can
     * get the top view without knowing this class.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePushGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch is skipped
        // and the root gets no LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, its LayoutParams type is used for the root's layout attributes even
     * though attachToParent is false. Passing true requires a non-null parent, because
     * parent.addView is then called on it.
     */
    @NonNull
    public static LivePushGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so the returned View is the layout's own root rather
        // than the parent; bind must receive that root to find the children under it.
        View root = inflater.inflate(R.layout.live_push_game_fragment, parent, false);
        // Attaching after inflation rather than through the inflater keeps the returned view the
        // same whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required ID in a fixed order and stops at the first one that findViewById cannot
     * find under rootView. For example, if chat_et exists but civ_live_avatar does not, id holds
     * R.id.civ_live_avatar when the block is left, and the exception names that resource.
     */
    @NonNull
    public static LivePushGameFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies exactly the view
        // that was missing.
        int id;
        // Every break leaves this labeled block and falls through to the throw below; the only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.chat_et;
            // findViewById searches rootView and its descendants and returns null when nothing has
            // that ID; if a view with that ID has a different type, the cast throws
            // ClassCastException instead.
            TextView chatEt = (TextView) rootView.findViewById(id);
            if (chatEt == null) {
                break missingId;
            }

            id = R.id.civ_live_avatar;
            ImageView civLiveAvatar = (ImageView) rootView.findViewById(id);
            if (civLiveAvatar == null) {
                break missingId;
            }

            id = R.id.ct_time;
            Chronometer ctTime = (Chronometer) rootView.findViewById(id);
            if (ctTime == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_giveaway;
            ImageView ivGiveaway = (ImageView) rootView.findViewById(id);
            if (ivGiveaway == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = (ImageView) rootView.findViewById(id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_vote;
            ImageView ivVote = (ImageView) rootView.findViewById(id);
            if (ivVote == null) {
                break missingId;
            }

            id = R.id.ll_bottom_tools;
            LinearLayout llBottomTools = (LinearLayout) rootView.findViewById(id);
            if (llBottomTools == null) {
                break missingId;
            }

            id = R.id.ll_diamond;
            LinearLayout llDiamond = (LinearLayout) rootView.findViewById(id);
            if (llDiamond == null) {
                break missingId;
            }

            id = R.id.ll_guardian;
            LinearLayout llGuardian = (LinearLayout) rootView.findViewById(id);
            if (llGuardian == null) {
                break missingId;
            }

            id = R.id.ll_leaderboard;
            LinearLayout llLeaderboard = (LinearLayout) rootView.findViewById(id);
            if (llLeaderboard == null) {
                break missingId;
            }

            id = R.id.ll_send;
            LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_chat;
            RelativeLayout rlChat = (RelativeLayout) rootView.findViewById(id);
            if (rlChat == null) {
                break missingId;
            }

            id = R.id.rl_giveaway;
            RelativeLayout rlGiveaway = (RelativeLayout) rootView.findViewById(id);
            if (rlGiveaway == null) {
                break missingId;
            }

            id = R.id.rl_pk_root;
            RelativeLayout rlPkRoot = (RelativeLayout) rootView.findViewById(id);
            if (rlPkRoot == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.rl_vote;
            RelativeLayout rlVote = (RelativeLayout) rootView.findViewById(id);
            if (rlVote == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a top view that is not a RelativeLayout
            // fails here with ClassCastException, not with the missing-ID message.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rv_chat_list;
            RecyclerView rvChatList = (RecyclerView) rootView.findViewById(id);
            if (rvChatList == null) {
                break missingId;
            }

            id = R.id.rv_contribution;
            RecyclerView rvContribution = (RecyclerView) rootView.findViewById(id);
            if (rvContribution == null) {
                break missingId;
            }

            id = R.id.rv_game_gift;
            RecyclerView rvGameGift = (RecyclerView) rootView.findViewById(id);
            if (rvGameGift == null) {
                break missingId;
            }

            id = R.id.tv_contribution;
            TextView tvContribution = (TextView) rootView.findViewById(id);
            if (tvContribution == null) {
                break missingId;
            }

            id = R.id.tv_giveaway_time;
            TextView tvGiveawayTime = (TextView) rootView.findViewById(id);
            if (tvGiveawayTime == null) {
                break missingId;
            }

            id = R.id.tv_guardian;
            TextView tvGuardian = (TextView) rootView.findViewById(id);
            if (tvGuardian == null) {
                break missingId;
            }

            id = R.id.tv_live_diamond;
            TextView tvLiveDiamond = (TextView) rootView.findViewById(id);
            if (tvLiveDiamond == null) {
                break missingId;
            }

            id = R.id.tv_live_people;
            TextView tvLivePeople = (TextView) rootView.findViewById(id);
            if (tvLivePeople == null) {
                break missingId;
            }

            id = R.id.tv_vote_time;
            TextView tvVoteTime = (TextView) rootView.findViewById(id);
            if (tvVoteTime == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so each constructor argument is a
            // real view from this tree.
            return new LivePushGameFragmentBinding((RelativeLayout) rootView, chatEt, civLiveAvatar,
                    ctTime, flContent, ivClose, ivGiveaway, ivMore, ivPause, ivShare, ivVote,
                    llBottomTools, llDiamond, llGuardian, llLeaderboard, llSend, rl1, rl2, rlChat,
                    rlGiveaway, rlPkRoot, rlUserInfo, rlVote, root, rvChatList, rvContribution,
                    rvGameGift, tvContribution, tvGiveawayTime, tvGuardian, tvLiveDiamond,
                    tvLivePeople, tvVoteTime);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry for the
        // message, for example one ending in id/tv_vote_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means no caller can ever hold a
        // partially bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
