/*
 * Binds item_live_esport_moba_list. Its LinearLayout root holds a flag image, a team avatar, a
 * team name text and a RecyclerView for players. inflate delegates to bind, which looks up the
 * four children in order and throws a NullPointerException naming the first one absent. The
 * RecyclerView is only located here; its adapter and layout manager are not set by this code.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLiveEsportMobaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Only bind builds instances, and only once every child has been found.
   */
  private ItemLiveEsportMobaListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull RecyclerView rvPlayers, @NonNull CircleImageView teamAvatar,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rvPlayers = rvPlayers;
    this.teamAvatar = teamAvatar;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEsportMobaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEsportMobaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being added to it. Attaching needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_live_esport_moba_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEsportMobaListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks run in this order: flag, players list, team avatar, team name. With only team_avatar
    // missing, id still holds R.id.team_avatar at the break, so the message names it.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rv_players;
      RecyclerView rvPlayers = rootView.findViewById(id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.team_avatar;
      CircleImageView teamAvatar = rootView.findViewById(id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new ItemLiveEsportMobaListBinding((LinearLayout) rootView, ivFlag, rvPlayers,
          teamAvatar, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
