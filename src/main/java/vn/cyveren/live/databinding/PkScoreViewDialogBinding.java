/*
 * Holds typed references to the views of the pk__score_view_dialog layout: an avatar, several
 * images, two RecyclerViews and three text views under a LinearLayout root. Inflation through
 * either overload feeds bind, which checks each child by ID in declaration order and throws on the
 * first one missing. The binding only finds the views; adapters, text and images are left for
 * callers to set through the public final fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class PkScoreViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with ID civ_avatar must be
   * that class.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAwayLeaderboard;

  @NonNull
  public final ImageView ivHomeLeaderboard;

  @NonNull
  public final ImageView ivRankFrame;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRules;

  /**
   * Reached only from bind after all eleven lookups succeed, so none of the stored fields can be
   * null.
   */
  private PkScoreViewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAwayLeaderboard,
      @NonNull ImageView ivHomeLeaderboard, @NonNull ImageView ivRankFrame,
      @NonNull ImageView ivVipIcon, @NonNull RelativeLayout rlNickname,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvDiamond,
      @NonNull TextView tvNickname, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAwayLeaderboard = ivAwayLeaderboard;
    this.ivHomeLeaderboard = ivHomeLeaderboard;
    this.ivRankFrame = ivRankFrame;
    this.ivVipIcon = ivVipIcon;
    this.rlNickname = rlNickname;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvDiamond = tvDiamond;
    this.tvNickname = tvNickname;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkScoreViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the view themselves, such as a dialog's
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkScoreViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name is used exactly as written; renaming the layout file requires updating
    // this reference.
    View root = inflater.inflate(R.layout.pk__score_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkScoreViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block to the throw, with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById is generic and casts at the assignment, so a civ_avatar view of another class
      // throws ClassCastException here rather than breaking out.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_away_leaderboard;
      ImageView ivAwayLeaderboard = rootView.findViewById(id);
      if (ivAwayLeaderboard == null) {
        break missingId;
      }

      id = R.id.iv_home_leaderboard;
      ImageView ivHomeLeaderboard = rootView.findViewById(id);
      if (ivHomeLeaderboard == null) {
        break missingId;
      }

      id = R.id.iv_rank_frame;
      ImageView ivRankFrame = rootView.findViewById(id);
      if (ivRankFrame == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every child is found; a root of
      // another type fails here.
      return new PkScoreViewDialogBinding((LinearLayout) rootView, civAvatar, ivAwayLeaderboard,
          ivHomeLeaderboard, ivRankFrame, ivVipIcon, rlNickname, rvLeft, rvRight, tvDiamond,
          tvNickname, tvRules);
    }
    // getResourceName gives the package:type/entry form of the ID for the message, for example
    // vn.cyveren.live:id/tv_rules when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
