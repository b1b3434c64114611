/*
 * Binds the live_push_activity layout into one object holding twenty-three child views found by
 * id, plus the root itself. The children include a chat line, an avatar, a chronometer, several
 * image views, layout groups, a chat list and text views. inflate inflates the layout and passes
 * it to bind, which also accepts a view already inflated. bind searches the root in a fixed order
 * and throws NullPointerException naming the first id it cannot find, so every field of a returned
 * instance is set. The root is held twice, as rootView behind getRoot and as the public field
 * root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LivePushActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so an EditText carrying chat_et also fits, since EditText extends
   * TextView; any other class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView chatEt;

  /**
   * Declared as ImageView, so any ImageView subclass carrying civ_live_avatar satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView civLiveAvatar;

  /**
   * A platform Chronometer, a TextView that shows elapsed time; this binding only holds it, and
   * starting or stopping it is up to callers.
   */
  @NonNull
  public final Chronometer ctTime;

  @NonNull
  public final ImageView ivBackround;

  @NonNull
  public final ImageView ivBeautiful;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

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
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVote;

  /**
   * Not found by id: bind assigns the root view cast to RelativeLayout, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvGuardian;

  @NonNull
  public final TextView tvLiveDiamond;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final TextView tvVoteTime;

  private LivePushActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatEt,
      @NonNull ImageView civLiveAvatar, @NonNull Chronometer ctTime, @NonNull ImageView ivBackround,
      @NonNull ImageView ivBeautiful, @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull ImageView ivVote,
      @NonNull LinearLayout llBottomTools, @NonNull LinearLayout llGuardian,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayout llSend,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlVote, @NonNull RelativeLayout root, @NonNull RecyclerView rvChatList,
      @NonNull TextView tvContribution, @NonNull TextView tvGuardian,
      @NonNull TextView tvLiveDiamond, @NonNull TextView tvLivePeople,
      @NonNull TextView tvVoteTime) {
    this.rootView = rootView;
    this.chatEt = chatEt;
    this.civLiveAvatar = civLiveAvatar;
    this.ctTime = ctTime;
    this.ivBackround = ivBackround;
    this.ivBeautiful = ivBeautiful;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivVote = ivVote;
    this.llBottomTools = llBottomTools;
    this.llGuardian = llGuardian;
    this.llLeaderboard = llLeaderboard;
    this.llSend = llSend;
    this.rlGift = rlGift;
    this.rlUserInfo = rlUserInfo;
    this.rlVote = rlVote;
    this.root = root;
    this.rvChatList = rvChatList;
    this.tvContribution = tvContribution;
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

  @NonNull
  public static LivePushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies layout params, and addView below
    // attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_push_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePushActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. With every view present but
    // tv_live_people, the first twenty-one lookups succeed and the block breaks with id set to
    // R.id.tv_live_people. tv_vote_time is then never searched.
    missingId: {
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

      id = R.id.iv_backround;
      ImageView ivBackround = rootView.findViewById(id);
      if (ivBackround == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.rl_gift;
      RelativeLayout rlGift = rootView.findViewById(id);
      if (rlGift == null) {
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

      // This cast sits between the rl_vote and rv_chat_list lookups. If rootView is not a
      // RelativeLayout, ClassCastException is thrown here even when a later child is missing, and
      // that missing id is never reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = rootView.findViewById(id);
      if (tvContribution == null) {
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

      // rootView is cast again for the private field; both casts give the same reference that root
      // already holds.
      return new LivePushActivityBinding((RelativeLayout) rootView, chatEt, civLiveAvatar, ctTime,
          ivBackround, ivBeautiful, ivChange, ivClose, ivMore, ivShare, ivVote, llBottomTools,
          llGuardian, llLeaderboard, llSend, rlGift, rlUserInfo, rlVote, root, rvChatList,
          tvContribution, tvGuardian, tvLiveDiamond, tvLivePeople, tvVoteTime);
    }
    // Only reached through a break, so id holds the first missing id; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
