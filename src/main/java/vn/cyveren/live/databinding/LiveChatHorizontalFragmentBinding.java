/*
 * Binds the views of the live_chat_horizontal_fragment layout to typed, final fields so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind can also be called directly on a view inflated elsewhere. It resolves
 * each required ID under that root and builds the instance through the private constructor. The
 * root must be a LinearLayout, because it is cast to that type and also stored as llRoot. A
 * missing ID stops construction with a NullPointerException, so a returned instance has all
 * nineteen public view fields set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveChatHorizontalFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRoot, because bind passes the root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiveaway;

  @NonNull
  public final ImageView ivGuardian;

  @NonNull
  public final ImageView ivLuckwheel;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivVote;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlGiveaway;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvGiveawayTime;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final View viewBoxCheck;

  /**
   * Only reachable through bind, which has already checked every found view against null, so the
   * constructor just stores references.
   */
  private LiveChatHorizontalFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiveaway, @NonNull ImageView ivGuardian,
      @NonNull ImageView ivLuckwheel, @NonNull ImageView ivManager, @NonNull ImageView ivVote,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSend, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlBox, @NonNull RelativeLayout rlGiveaway,
      @NonNull RelativeLayout rlVote, @NonNull RecyclerView rvChat, @NonNull TextView tvBoxTime,
      @NonNull TextView tvChat, @NonNull TextView tvGiveawayTime, @NonNull TextView tvVoteTime,
      @NonNull View viewBoxCheck) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivGift = ivGift;
    this.ivGiveaway = ivGiveaway;
    this.ivGuardian = ivGuardian;
    this.ivLuckwheel = ivLuckwheel;
    this.ivManager = ivManager;
    this.ivVote = ivVote;
    this.llRoot = llRoot;
    this.llSend = llSend;
    this.rlBottom = rlBottom;
    this.rlBox = rlBox;
    this.rlGiveaway = rlGiveaway;
    this.rlVote = rlVote;
    this.rvChat = rvChat;
    this.tvBoxTime = tvBoxTime;
    this.tvChat = tvChat;
    this.tvGiveawayTime = tvGiveawayTime;
    this.tvVoteTime = tvVoteTime;
    this.viewBoxCheck = viewBoxCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent still shapes
    // the layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.live_chat_horizontal_fragment, parent, false);
    if (attachToParent) {
      // The parent is @Nullable but dereferenced here. Passing attachToParent as true therefore
      // needs a non-null parent, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatHorizontalFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still set to the lookup that failed. For example, if both iv_gift and tv_chat are absent,
    // the break happens at iv_gift and only that name is reported.
    missingId: {
      id = R.id.iv_box;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds to whichever view is found first.
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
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

      id = R.id.iv_guardian;
      ImageView ivGuardian = rootView.findViewById(id);
      if (ivGuardian == null) {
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

      id = R.id.iv_vote;
      ImageView ivVote = rootView.findViewById(id);
      if (ivVote == null) {
        break missingId;
      }

      // Cast without a check. A root that is not a LinearLayout fails here with
      // ClassCastException, provided the earlier image lookups have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = rootView.findViewById(id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rl_giveaway;
      RelativeLayout rlGiveaway = rootView.findViewById(id);
      if (rlGiveaway == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_box_time;
      TextView tvBoxTime = rootView.findViewById(id);
      if (tvBoxTime == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_giveaway_time;
      TextView tvGiveawayTime = rootView.findViewById(id);
      if (tvGiveawayTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_time;
      TextView tvVoteTime = rootView.findViewById(id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.view_box_check;
      View viewBoxCheck = rootView.findViewById(id);
      if (viewBoxCheck == null) {
        break missingId;
      }

      return new LiveChatHorizontalFragmentBinding((LinearLayout) rootView, ivBox, ivGift,
          ivGiveaway, ivGuardian, ivLuckwheel, ivManager, ivVote, llRoot, llSend, rlBottom, rlBox,
          rlGiveaway, rlVote, rvChat, tvBoxTime, tvChat, tvGiveawayTime, tvVoteTime, viewBoxCheck);
    }
    // Turns the integer ID into its full resource name for the message. An ID unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
