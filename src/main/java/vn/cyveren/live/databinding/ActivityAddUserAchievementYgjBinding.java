/*
 * Binds the views of layout activity_add_user_achievement_ygj, rooted in a NestedScrollView, to
 * final public fields. The inflate overloads inflate the layout and hand its root to bind, and
 * bind accepts any already inflated root as well. bind resolves each child by id in declaration
 * order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name, so callers holding a binding can
 * use every field without null checks.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class ActivityAddUserAchievementYgjBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView achievementGame;

  /**
   * Must be a BGASortableNinePhotoLayout in the layout; a different view class at add_images makes
   * the cast on its lookup fail.
   */
  @NonNull
  public final BGASortableNinePhotoLayout addImages;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrize;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTournament;

  @NonNull
  public final EditText teamName;

  /**
   * A Guideline carries no content but is still required by bind, so it cannot be removed from the
   * layout without breaking binding.
   */
  @NonNull
  public final Guideline timeGuideline;

  @NonNull
  public final EditText tournamentName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind reaches this constructor, after all lookups have returned non-null views.
   */
  private ActivityAddUserAchievementYgjBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievementGame, @NonNull BGASortableNinePhotoLayout addImages,
      @NonNull Button btnSave, @NonNull EditText etDescription, @NonNull EditText etPrize,
      @NonNull TextView imageCount, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llPrize, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTournament, @NonNull EditText teamName,
      @NonNull Guideline timeGuideline, @NonNull EditText tournamentName,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.achievementGame = achievementGame;
    this.addImages = addImages;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etPrize = etPrize;
    this.imageCount = imageCount;
    this.llDescription = llDescription;
    this.llGame = llGame;
    this.llPrize = llPrize;
    this.llTeam = llTeam;
    this.llTime = llTime;
    this.llTournament = llTournament;
    this.teamName = teamName;
    this.timeGuideline = timeGuideline;
    this.tournamentName = tournamentName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserAchievementYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserAchievementYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than parent; parent, when present, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_add_user_achievement_ygj, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserAchievementYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; the code after it then reports the id
    // last assigned.
    missingId: {
      id = R.id.achievement_game;
      // findViewById searches rootView and everything below it; a match of the wrong class throws
      // ClassCastException on this assignment instead of taking the break.
      TextView achievementGame = rootView.findViewById(id);
      if (achievementGame == null) {
        break missingId;
      }

      id = R.id.add_images;
      BGASortableNinePhotoLayout addImages = rootView.findViewById(id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_prize;
      EditText etPrize = rootView.findViewById(id);
      if (etPrize == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = rootView.findViewById(id);
      if (imageCount == null) {
        break missingId;
      }

      // The resource entry is ll_Description with a capital D, so the layout id must use that
      // casing.
      id = R.id.ll_Description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = rootView.findViewById(id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.ll_prize;
      LinearLayout llPrize = rootView.findViewById(id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = rootView.findViewById(id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tournament;
      LinearLayout llTournament = rootView.findViewById(id);
      if (llTournament == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.time_guideline;
      Guideline timeGuideline = rootView.findViewById(id);
      if (timeGuideline == null) {
        break missingId;
      }

      id = R.id.tournament_name;
      EditText tournamentName = rootView.findViewById(id);
      if (tournamentName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a NestedScrollView fails with
      // ClassCastException even though every child was found.
      return new ActivityAddUserAchievementYgjBinding((NestedScrollView) rootView, achievementGame,
          addImages, btnSave, etDescription, etPrize, imageCount, llDescription, llGame, llPrize,
          llTeam, llTime, llTournament, teamName, timeGuideline, tournamentName, tvEndTime,
          tvStartTime);
    }
    // For example, a layout lacking team_name leaves id at R.id.team_name, and getResourceName
    // yields the package-qualified name ending in :id/team_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures that no partly bound instance reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
