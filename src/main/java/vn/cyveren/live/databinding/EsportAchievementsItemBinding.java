/*
 * Holds typed references into the esport_achievements_item layout: a LinearLayout root with edit
 * and status ImageViews, a CircleImageView, and name, rank and time TextViews. The static inflate
 * methods build that tree from the layout resource and pass it to bind. bind finds the six
 * children by id and returns one holder with final fields, so callers reach the widgets through
 * fields instead of repeated lookups.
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

public final class EsportAchievementsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView achievementEdit;

  @NonNull
  public final ImageView achievementStatus;

  /**
   * Declared as CircleImageView, so the view under civ_achievement must be that class or a
   * subclass; the assignment from findViewById casts to this type, and a different widget throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView civAchievement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  private EsportAchievementsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView achievementEdit, @NonNull ImageView achievementStatus,
      @NonNull CircleImageView civAchievement, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.achievementEdit = achievementEdit;
    this.achievementStatus = achievementStatus;
    this.civAchievement = civAchievement;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportAchievementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportAchievementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esport_achievements_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportAchievementsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in field order; the first null result ends the block with id still set
    // to that view's id. For a layout without tv_rank, the exception names tv_rank even if tv_time
    // is missing too.
    missingId: {
      id = R.id.achievement_edit;
      ImageView achievementEdit = rootView.findViewById(id);
      if (achievementEdit == null) {
        break missingId;
      }

      id = R.id.achievement_status;
      ImageView achievementStatus = rootView.findViewById(id);
      if (achievementStatus == null) {
        break missingId;
      }

      id = R.id.civ_achievement;
      CircleImageView civAchievement = rootView.findViewById(id);
      if (civAchievement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new EsportAchievementsItemBinding((LinearLayout) rootView, achievementEdit,
          achievementStatus, civAchievement, tvName, tvRank, tvTime);
    }
    // Resolving the name needs the id to exist in the app resources, which holds because every id
    // here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
