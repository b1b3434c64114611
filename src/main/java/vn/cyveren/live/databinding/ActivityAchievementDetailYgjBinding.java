/*
 * Binds the activity_achievement_detail_ygj layout to a holder exposing its LinearLayout root, one
 * RecyclerView and seven TextViews, all non-null. inflate creates the views from the layout
 * resource and hands them to bind, which looks up each child by id, stops at the first one not
 * found and otherwise passes all eight to the private constructor.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityAchievementDetailYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RecyclerView found under R.id.achievement_image_rl; the binding sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView achievementImageRl;

  @NonNull
  public final TextView achievementTime;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView teamMember;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView tvDescription;

  private ActivityAchievementDetailYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView achievementImageRl, @NonNull TextView achievementTime,
      @NonNull TextView gameName, @NonNull TextView prize, @NonNull TextView teamMember,
      @NonNull TextView teamTitle, @NonNull TextView tournamentName,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.achievementImageRl = achievementImageRl;
    this.achievementTime = achievementTime;
    this.gameName = gameName;
    this.prize = prize;
    this.teamMember = teamMember;
    this.teamTitle = teamTitle;
    this.tournamentName = tournamentName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing the parent with false lets it
    // supply layout params, and the conditional addView below does the attaching, which throws
    // NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_achievement_detail_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in declaration order and each overwrites id first, so a failure always
    // reports the first absent view: with achievement_time missing, the block breaks after two
    // lookups and the message names achievement_time even if later views are also absent.
    missingId: {
      id = R.id.achievement_image_rl;
      RecyclerView achievementImageRl = rootView.findViewById(id);
      if (achievementImageRl == null) {
        break missingId;
      }

      id = R.id.achievement_time;
      TextView achievementTime = rootView.findViewById(id);
      if (achievementTime == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = rootView.findViewById(id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.team_member;
      TextView teamMember = rootView.findViewById(id);
      if (teamMember == null) {
        break missingId;
      }

      id = R.id.team_title;
      TextView teamTitle = rootView.findViewById(id);
      if (teamTitle == null) {
        break missingId;
      }

      id = R.id.tournament_name;
      TextView tournamentName = rootView.findViewById(id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ActivityAchievementDetailYgjBinding((LinearLayout) rootView, achievementImageRl,
          achievementTime, gameName, prize, teamMember, teamTitle, tournamentName, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
