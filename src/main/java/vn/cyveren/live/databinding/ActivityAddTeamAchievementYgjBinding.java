/*
 * Holds typed references to the views of layout activity_add_team_achievement_ygj, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind can
 * also be used on a root inflated elsewhere. bind looks up each required child by id in a fixed
 * order and calls the private constructor only once all of them are found. The first missing one
 * ends the call with a NullPointerException that names its id, so every field of a returned
 * binding is a non-null view that never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class ActivityAddTeamAchievementYgjBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView achievementGame;

  @NonNull
  public final TextView addAllMember;

  /**
   * A sortable photo grid from the photopicker library rather than a framework widget; the view at
   * add_images must be this class or the cast in bind fails.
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
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTournament;

  @NonNull
  public final RecyclerView playersRl;

  /**
   * A ConstraintLayout Guideline only positions other views, yet bind still requires it, so
   * removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline timeGuideline;

  @NonNull
  public final EditText tournamentName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; no
   * argument can be null here.
   */
  private ActivityAddTeamAchievementYgjBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievementGame, @NonNull TextView addAllMember,
      @NonNull BGASortableNinePhotoLayout addImages, @NonNull Button btnSave,
      @NonNull EditText etDescription, @NonNull EditText etPrize, @NonNull TextView imageCount,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llGame,
      @NonNull LinearLayout llPrize, @NonNull LinearLayout llTime, @NonNull LinearLayout llTournament,
      @NonNull RecyclerView playersRl, @NonNull Guideline timeGuideline,
      @NonNull EditText tournamentName, @NonNull TextView tvEndTime, @NonNull TextView tvPlayers,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.achievementGame = achievementGame;
    this.addAllMember = addAllMember;
    this.addImages = addImages;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etPrize = etPrize;
    this.imageCount = imageCount;
    this.llDescription = llDescription;
    this.llGame = llGame;
    this.llPrize = llPrize;
    this.llTime = llTime;
    this.llTournament = llTournament;
    this.playersRl = playersRl;
    this.timeGuideline = timeGuideline;
    this.tournamentName = tournamentName;
    this.tvEndTime = tvEndTime;
    this.tvPlayers = tvPlayers;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamAchievementYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamAchievementYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, not parent, which
    // is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_team_achievement_ygj, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamAchievementYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still holding the failing lookup's id.
    missingId: {
      id = R.id.achievement_game;
      // findViewById searches rootView and its descendants; its generic result is cast to
      // TextView, so a view with this id but another class throws ClassCastException rather than
      // taking the break.
      TextView achievementGame = rootView.findViewById(id);
      if (achievementGame == null) {
        break missingId;
      }

      id = R.id.add_all_member;
      TextView addAllMember = rootView.findViewById(id);
      if (addAllMember == null) {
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

      // The id entry is ll_Description with a capital D, and the layout must use that exact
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

      id = R.id.players_rl;
      RecyclerView playersRl = rootView.findViewById(id);
      if (playersRl == null) {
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

      id = R.id.tv_players;
      TextView tvPlayers = rootView.findViewById(id);
      if (tvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root itself is cast here, so binding a view whose root is not a NestedScrollView fails
      // only after all child lookups pass.
      return new ActivityAddTeamAchievementYgjBinding((NestedScrollView) rootView, achievementGame,
          addAllMember, addImages, btnSave, etDescription, etPrize, imageCount, llDescription,
          llGame, llPrize, llTime, llTournament, playersRl, timeGuideline, tournamentName,
          tvEndTime, tvPlayers, tvStartTime);
    }
    // getResourceName gives the full package:id/entry form; for example, if tv_players is absent,
    // id holds R.id.tv_players and the message ends in :id/tv_players.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
