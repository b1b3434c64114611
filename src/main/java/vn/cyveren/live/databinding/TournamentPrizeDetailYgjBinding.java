/*
 * Gives typed access to the tournament_prize_detail_ygj layout under a LinearLayout root: close
 * and prize images, a circular team logo, and text for prize amount, rank and team name. Callers
 * either inflate the layout or pass an existing view to bind. bind checks the six IDs in order and
 * returns a holder only if all of them exist; otherwise it throws, naming the first absent one.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class TournamentPrizeDetailYgjBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrize;

  /**
   * Declared as the CircleImageView library type, so bind fails with ClassCastException if the
   * view with this ID is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final TextView tvPrizeAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamName;

  private TournamentPrizeDetailYgjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPrize, @NonNull CircleImageView ivTeamLogo,
      @NonNull TextView tvPrizeAmount, @NonNull TextView tvRank, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrize = ivPrize;
    this.ivTeamLogo = ivTeamLogo;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentPrizeDetailYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentPrizeDetailYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params and the returned view
    // is this layout's own root.
    View root = inflater.inflate(R.layout.tournament_prize_detail_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentPrizeDetailYgjBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing ID; for example,
    // it holds iv_team_logo if the first two views were found and the third was not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      CircleImageView ivTeamLogo = rootView.findViewById(id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_prize_amount;
      TextView tvPrizeAmount = rootView.findViewById(id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new TournamentPrizeDetailYgjBinding((LinearLayout) rootView, ivClose, ivPrize,
          ivTeamLogo, tvPrizeAmount, tvRank, tvTeamName);
    }
    // Throwing here means a holder is never returned with a null field, which keeps the NonNull
    // annotations on every field true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
