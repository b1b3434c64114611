/*
 * Binds the views of the live_push_fragment layout to typed final fields. It works like the
 * live_push_fragment_2 binding in this document, but it also requires ivPause, rl1, rl2, rlPkRoot
 * and rvContribution. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each required id in a fixed order, stops at the first one that is absent, and throws
 * with that id's resource name; otherwise it passes every view to the private constructor. getRoot
 * and the public root field expose the same RelativeLayout, and nothing in an instance changes
 * after construction.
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

public final class LivePushFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot and is set by the same cast in bind that produces root, so both always refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatEt;

  @NonNull
  public final ImageView civLiveAvatar;

  @NonNull
  public final Chronometer ctTime;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBeautiful;

  @NonNull
  public final ImageView ivChange;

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
  public final RelativeLayout rlBeauty;

  @NonNull
  public final RelativeLayout rlChange;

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
   * This is the object passed to bind, cast rather than found by id, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvContribution;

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
   * Reachable only through bind once all thirty-four child lookups have succeeded, so no field is
   * ever null. Many parameters share a widget type, so the compiler cannot catch a swap in the
   * argument order used by bind.
   */
  private LivePushFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatEt,
      @NonNull ImageView civLiveAvatar, @NonNull Chronometer ctTime,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBeautiful, @NonNull ImageView ivChange,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiveaway, @NonNull ImageView ivMore,
      @NonNull ImageView ivPause, @NonNull ImageView ivShare, @NonNull ImageView ivVote,
      @NonNull LinearLayout llBottomTools, @NonNull LinearLayout llGuardian,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llSend,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlBeauty,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlGiveaway, @NonNull RelativeLayout rlPkRoot,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVote,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvContribution, @NonNull TextView tvContribution,
      @NonNull TextView tvGiveawayTime, @NonNull TextView tvGuardian,
      @NonNull TextView tvLiveDiamond, @NonNull TextView tvLivePeople,
      @NonNull TextView tvVoteTime) {
    this.rootView = rootView;
    this.chatEt = chatEt;
    this.civLiveAvatar = civLiveAvatar;
    this.ctTime = ctTime;
    this.flContent = flContent;
    this.ivBeautiful = ivBeautiful;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivGiveaway = ivGiveaway;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivShare = ivShare;
    this.ivVote = ivVote;
    this.llBottomTools = llBottomTools;
    this.llGuardian = llGuardian;
    this.llLeaderboard = llLeaderboard;
    this.llSend = llSend;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBeauty = rlBeauty;
    this.rlChange = rlChange;
    this.rlChat = rlChat;
    this.rlGiveaway = rlGiveaway;
    this.rlPkRoot = rlPkRoot;
    this.rlUserInfo = rlUserInfo;
    this.rlVote = rlVote;
    this.root = root;
    this.rvChatList = rvChatList;
    this.rvContribution = rvContribution;
    this.tvContribution = tvContribution;
    this.tvGiveawayTime = tvGiveawayTime;
    this.tvGuardian = tvGuardian;
    this.tvLiveDiamond = tvLiveDiamond;
    this.tvLivePeople = tvLivePeople;
    this.tvVoteTime = tvVoteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false, giving a detached root whose layout_*
   * attributes are not applied until the caller places it in a container.
   */
  @NonNull
  public static LivePushFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePushFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can create layout params for the root. The false flag
    // makes inflate return the layout's root instead of the parent, which bind must receive as a
    // RelativeLayout.
    View root = inflater.inflate(R.layout.live_push_fragment, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    // Since the view is attached before bind runs, a view that fails binding remains in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its subtree contains every id below;
   * findViewById includes rootView itself in the search. A view with the right id but another
   * widget class fails with a ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static LivePushFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be named in the error.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the failing id out of the block. For
      // instance, a layout lacking only iv_pause runs the first nine lookups, breaks with id equal
      // to R.id.iv_pause, and reports that name without trying later ids.
      id = R.id.chat_et;
      TextView chatEt = rootView.findViewById(id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.civ_live_avatar;
      ImageView civLiveAvatar = rootView.findViewById(id);
      if (civLiveAvatar == null) {
        break missingId;
      }

      id = R.id.ct_time;
      Chronometer ctTime = rootView.findViewById(id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_beautiful;
      ImageView ivBeautiful = rootView.findViewById(id);
      if (ivBeautiful == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_giveaway;
      ImageView ivGiveaway = rootView.findViewById(id);
      if (ivGiveaway == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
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

      // rl_1 and rl_2 are required like every other id, so their absence ends binding with the
      // same error.
      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_beauty;
      RelativeLayout rlBeauty = rootView.findViewById(id);
      if (rlBeauty == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_giveaway;
      RelativeLayout rlGiveaway = rootView.findViewById(id);
      if (rlGiveaway == null) {
        break missingId;
      }

      id = R.id.rl_pk_root;
      RelativeLayout rlPkRoot = rootView.findViewById(id);
      if (rlPkRoot == null) {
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

      // The root is cast here rather than looked up. A rootView of another class throws
      // ClassCastException only if all earlier lookups succeeded; otherwise the missing-view
      // exception comes first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      // If rv_contribution is missing, the break comes after rv_chat_list has already been found,
      // so only views listed before it in this order are checked before the failure.
      id = R.id.rv_contribution;
      RecyclerView rvContribution = rootView.findViewById(id);
      if (rvContribution == null) {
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

      id = R.id.tv_guardian;
      TextView tvGuardian = rootView.findViewById(id);
      if (tvGuardian == null) {
        break missingId;
      }

      id = R.id.tv_live_diamond;
      TextView tvLiveDiamond = rootView.findViewById(id);
      if (tvLiveDiamond == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView tvLivePeople = rootView.findViewById(id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = rootView.findViewById(id);
      if (tvVoteTime == null) {
        break missingId;
      }

      // Runs only when the labeled block completes without a break. The second cast of rootView
      // fills the private field, so getRoot() and root return the same RelativeLayout.
      return new LivePushFragmentBinding((RelativeLayout) rootView, chatEt, civLiveAvatar, ctTime,
          flContent, ivBeautiful, ivChange, ivClose, ivGiveaway, ivMore, ivPause, ivShare, ivVote,
          llBottomTools, llGuardian, llLeaderboard, llSend, rl1, rl2, rlBeauty, rlChange, rlChat,
          rlGiveaway, rlPkRoot, rlUserInfo, rlVote, root, rvChatList, rvContribution,
          tvContribution, tvGiveawayTime, tvGuardian, tvLiveDiamond, tvLivePeople, tvVoteTime);
    }
    // Turns the failing int id into its package:id/entry resource name; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is named in the message, and bind never returns a binding with any field
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
