/*
 * Binds the esport_team_score_item layout, whose root is a CardView, to seven typed fields: an
 * ImageView, a RelativeLayout, a CircleImageView and four TextViews. Inflation through either
 * inflate overload, or an existing root passed to bind, produces an instance only after every
 * child ID has been found in the root's subtree. The fields are final and set once in the private
 * constructor, so callers read the views straight from the fields instead of searching the
 * hierarchy again.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class EsportTeamScoreItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns it with the
   * narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CircleImageView teamAvatar;

  @NonNull
  public final TextView tvLoseCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTiesCount;

  @NonNull
  public final TextView tvWonCount;

  private EsportTeamScoreItemBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
                                     @NonNull RelativeLayout rlTop,
                                     @NonNull CircleImageView teamAvatar,
                                     @NonNull TextView tvLoseCount, @NonNull TextView tvName,
                                     @NonNull TextView tvTiesCount, @NonNull TextView tvWonCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlTop = rlTop;
    this.teamAvatar = teamAvatar;
    this.tvLoseCount = tvLoseCount;
    this.tvName = tvName;
    this.tvTiesCount = tvTiesCount;
    this.tvWonCount = tvWonCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportTeamScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTeamScoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // parent is handed to the inflater only for layout params; the explicit addView below does the
    // attaching, so a true attachToParent needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.esport_team_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportTeamScoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each writing its ID to id first; the first null breaks out with
    // id naming that view, e.g. a root missing only tv_won_count passes six lookups and fails on
    // the seventh.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.team_avatar;
      CircleImageView teamAvatar = rootView.findViewById(id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lose_count;
      TextView tvLoseCount = rootView.findViewById(id);
      if (tvLoseCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ties_count;
      TextView tvTiesCount = rootView.findViewById(id);
      if (tvTiesCount == null) {
        break missingId;
      }

      id = R.id.tv_won_count;
      TextView tvWonCount = rootView.findViewById(id);
      if (tvWonCount == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new EsportTeamScoreItemBinding((CardView) rootView, ivBg, rlTop, teamAvatar,
          tvLoseCount, tvName, tvTiesCount, tvWonCount);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
