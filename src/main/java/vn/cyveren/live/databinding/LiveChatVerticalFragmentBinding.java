/*
 * Holds typed references to the views of the live_chat_vertical_fragment layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new tree to bind, or passes an already inflated tree straight to
 * bind. bind looks up forty-four child views by resource ID in a fixed order. It builds the
 * binding only when every one is present, and the first absent ID ends the search and is reported
 * in a NullPointerException. Every field is final and assigned once in the private constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class LiveChatVerticalFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind obtains it by casting the view it was
   * given, not through an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView chatEt;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiveaway;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLiveFollow;

  @NonNull
  public final ImageView ivLuckwheel;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRelateOpen;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final LinearLayout llBanned;

  @NonNull
  public final LinearLayout llBottomTools;

  @NonNull
  public final LinearLayout llGuardian;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlGiveaway;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVote;

  /**
   * Public alias of the root: bind passes the same cast object for this field and for rootView_,
   * so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvUserContribute;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvGiveawayTime;

  @NonNull
  public final TextView tvGuardianCount;

  @NonNull
  public final TextView tvLiveHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final View viewBoxCheck;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores them.
   */
  private LiveChatVerticalFragmentBinding(@NonNull RelativeLayout rootView_, @NonNull TextView chatEt,
      @NonNull CircleImageView civAvatar, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAvatarBg, @NonNull ImageView ivBox, @NonNull ImageView ivClip,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivGiveaway,
      @NonNull ImageView ivLink, @NonNull ImageView ivLiveFollow, @NonNull ImageView ivLuckwheel,
      @NonNull ImageView ivManager, @NonNull ImageView ivMessage, @NonNull ImageView ivRelateOpen,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare, @NonNull ImageView ivVote,
      @NonNull LinearLayout llBanned, @NonNull LinearLayout llBottomTools,
      @NonNull LinearLayout llGuardian, @NonNull LinearLayout llLeaderboard,
      @NonNull LinearLayout llSend, @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBox,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlGift,
      @NonNull RelativeLayout rlGiveaway, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVote,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvUserContribute, @NonNull TextView tvBoxTime,
      @NonNull TextView tvContribution, @NonNull TextView tvGiveawayTime,
      @NonNull TextView tvGuardianCount, @NonNull TextView tvLiveHot, @NonNull TextView tvName,
      @NonNull TextView tvVoteTime, @NonNull TextView tvWatchNum, @NonNull View viewBoxCheck) {
    this.rootView_ = rootView_;
    this.chatEt = chatEt;
    this.civAvatar = civAvatar;
    this.flContent = flContent;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBox = ivBox;
    this.ivClip = ivClip;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiveaway = ivGiveaway;
    this.ivLink = ivLink;
    this.ivLiveFollow = ivLiveFollow;
    this.ivLuckwheel = ivLuckwheel;
    this.ivManager = ivManager;
    this.ivMessage = ivMessage;
    this.ivRelateOpen = ivRelateOpen;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivVote = ivVote;
    this.llBanned = llBanned;
    this.llBottomTools = llBottomTools;
    this.llGuardian = llGuardian;
    this.llLeaderboard = llLeaderboard;
    this.llSend = llSend;
    this.rlAvatar = rlAvatar;
    this.rlBox = rlBox;
    this.rlChat = rlChat;
    this.rlGift = rlGift;
    this.rlGiveaway = rlGiveaway;
    this.rlInfo = rlInfo;
    this.rlSetting = rlSetting;
    this.rlShare = rlShare;
    this.rlUserInfo = rlUserInfo;
    this.rlVote = rlVote;
    this.rootView = rootView;
    this.rvChatList = rvChatList;
    this.rvUserContribute = rvUserContribute;
    this.tvBoxTime = tvBoxTime;
    this.tvContribution = tvContribution;
    this.tvGiveawayTime = tvGiveawayTime;
    this.tvGuardianCount = tvGuardianCount;
    this.tvLiveHot = tvLiveHot;
    this.tvName = tvName;
    this.tvVoteTime = tvVoteTime;
    this.tvWatchNum = tvWatchNum;
    this.viewBoxCheck = viewBoxCheck;
  }

  /**
   * Declares RelativeLayout rather than View as the return type, narrowing the ViewBinding
   * signature so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflated tree gets no layout params from a parent and is attached nowhere;
   * the caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static LiveChatVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the parent is used directly to add the
   * view; a null parent with false behaves like the one-argument form.
   */
  @NonNull
  public static LiveChatVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent while
    // keeping the new root detached, so bind receives the layout's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.live_chat_vertical_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing the exception is
      // thrown with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all the IDs below; findViewById
   * searches the whole subtree, so a view may sit at any depth, and if an ID repeats, the first
   * match found wins.
   */
  @NonNull
  public static LiveChatVerticalFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when the block is left early it names the view
    // that was not found.
    int id;
    // Labeled block used as the single exit for every failed lookup: a break falls through to the
    // error path, and only the return at its end skips that path.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both chat_et and tv_name are
      // absent, only chat_et is reported.
      id = R.id.chat_et;
      TextView chatEt = rootView.findViewById(id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // The assignment performs a cast on findViewById's generic result; a view with this ID but
      // of another type throws ClassCastException here, not the missing-view error.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_clip;
      ImageView ivClip = rootView.findViewById(id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_giveaway;
      ImageView ivGiveaway = rootView.findViewById(id);
      if (ivGiveaway == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_live_follow;
      ImageView ivLiveFollow = rootView.findViewById(id);
      if (ivLiveFollow == null) {
        break missingId;
      }

      id = R.id.iv_luckwheel;
      ImageView ivLuckwheel = rootView.findViewById(id);
      if (ivLuckwheel == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      ImageView ivManager = rootView.findViewById(id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_relate_open;
      ImageView ivRelateOpen = rootView.findViewById(id);
      if (ivRelateOpen == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vote;
      ImageView ivVote = rootView.findViewById(id);
      if (ivVote == null) {
        break missingId;
      }

      id = R.id.ll_banned;
      LinearLayout llBanned = rootView.findViewById(id);
      if (llBanned == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tools;
      LinearLayout llBottomTools = rootView.findViewById(id);
      if (llBottomTools == null) {
        break missingId;
      }

      id = R.id.ll_guardian;
      LinearLayout llGuardian = rootView.findViewById(id);
      if (llGuardian == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard;
      LinearLayout llLeaderboard = rootView.findViewById(id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = rootView.findViewById(id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = rootView.findViewById(id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_giveaway;
      RelativeLayout rlGiveaway = rootView.findViewById(id);
      if (rlGiveaway == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      // The cast sits between the rl_vote and rv_chat_list lookups; a root that is not a
      // RelativeLayout throws ClassCastException here, but only when every earlier lookup
      // succeeded, otherwise the missing-ID error comes first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_user_contribute;
      RecyclerView rvUserContribute = rootView.findViewById(id);
      if (rvUserContribute == null) {
        break missingId;
      }

      id = R.id.tv_box_time;
      TextView tvBoxTime = rootView.findViewById(id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = rootView.findViewById(id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_giveaway_time;
      TextView tvGiveawayTime = rootView.findViewById(id);
      if (tvGiveawayTime == null) {
        break missingId;
      }

      id = R.id.tv_guardian_count;
      TextView tvGuardianCount = rootView.findViewById(id);
      if (tvGuardianCount == null) {
        break missingId;
      }

      id = R.id.tv_live_hot;
      TextView tvLiveHot = rootView.findViewById(id);
      if (tvLiveHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = rootView.findViewById(id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.view_box_check;
      // Kept as a plain View, so any view type carrying this ID satisfies the lookup.
      View viewBoxCheck = rootView.findViewById(id);
      if (viewBoxCheck == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root field and the public rootView
      // field; arguments must follow the constructor's parameter order, since two swapped views of
      // the same class would still compile.
      return new LiveChatVerticalFragmentBinding(rootView_, chatEt, civAvatar,
          flContent, ivAvatarBg, ivBox, ivClip, ivClose, ivGift, ivGiveaway, ivLink, ivLiveFollow,
          ivLuckwheel, ivManager, ivMessage, ivRelateOpen, ivSetting, ivShare, ivVote, llBanned,
          llBottomTools, llGuardian, llLeaderboard, llSend, rlAvatar, rlBox, rlChat, rlGift,
          rlGiveaway, rlInfo, rlSetting, rlShare, rlUserInfo, rlVote, rootView_, rvChatList,
          rvUserContribute, tvBoxTime, tvContribution, tvGiveawayTime, tvGuardianCount, tvLiveHot,
          tvName, tvVoteTime, tvWatchNum, viewBoxCheck);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message identifies the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of these views therefore fails at bind time rather than leaving
    // a null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
