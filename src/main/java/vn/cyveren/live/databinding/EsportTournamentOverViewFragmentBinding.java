/*
 * Maps the esport_tournament_over_view_fragment layout to eighteen final fields under a
 * NestedScrollView root: a CircleImageView, an ImageView, two LinearLayouts, a RelativeLayout, two
 * RecyclerViews and eleven TextViews. The two inflate overloads build the hierarchy and pass the
 * root to bind, which is also usable on a root inflated by other code. bind resolves every child
 * with findViewById, which searches the whole subtree, so the views can sit at any depth below the
 * scroll root. Construction succeeds only when all eighteen are present, so every field of an
 * instance is non-null and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class EsportTournamentOverViewFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView civCreat;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final LinearLayout llCreat;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrizeFunding;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments follow
   * the field order.
   */
  private EsportTournamentOverViewFragmentBinding(@NonNull NestedScrollView rootView,
                                                  @NonNull CircleImageView civCreat,
                                                  @NonNull ImageView ivAvatarBg,
                                                  @NonNull LinearLayout llCreat,
                                                  @NonNull LinearLayout llNews,
                                                  @NonNull RelativeLayout rlAvatar,
                                                  @NonNull RecyclerView rvNews,
                                                  @NonNull RecyclerView rvReward,
                                                  @NonNull TextView tvChannel,
                                                  @NonNull TextView tvContent,
                                                  @NonNull TextView tvCreatName,
                                                  @NonNull TextView tvEmail,
                                                  @NonNull TextView tvEnd,
                                                  @NonNull TextView tvGame,
                                                  @NonNull TextView tvLocation,
                                                  @NonNull TextView tvOrganizer,
                                                  @NonNull TextView tvPhone,
                                                  @NonNull TextView tvPrizeFunding,
                                                  @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.civCreat = civCreat;
    this.ivAvatarBg = ivAvatarBg;
    this.llCreat = llCreat;
    this.llNews = llNews;
    this.rlAvatar = rlAvatar;
    this.rvNews = rvNews;
    this.rvReward = rvReward;
    this.tvChannel = tvChannel;
    this.tvContent = tvContent;
    this.tvCreatName = tvCreatName;
    this.tvEmail = tvEmail;
    this.tvEnd = tvEnd;
    this.tvGame = tvGame;
    this.tvLocation = tvLocation;
    this.tvOrganizer = tvOrganizer;
    this.tvPhone = tvPhone;
    this.tvPrizeFunding = tvPrizeFunding;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportTournamentOverViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportTournamentOverViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
    // parent only informs the inflater's layout params; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.esport_tournament_over_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has finished before bind runs, so a missing ID surfaces as an exception after the
    // views are created, not during inflation.
    return bind(root);
  }

  @NonNull
  public static EsportTournamentOverViewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eighteen steps writes its ID to id and then searches, so on a break id names the
    // first view not found. E.g. a root lacking only tv_start passes seventeen lookups and fails
    // on the last; a root lacking civ_creat fails on the first, and nothing after it is searched.
    missingId: {
      id = R.id.civ_creat;
      CircleImageView civCreat = rootView.findViewById(id);
      if (civCreat == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ll_creat;
      LinearLayout llCreat = rootView.findViewById(id);
      if (llCreat == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_creat_name;
      TextView tvCreatName = rootView.findViewById(id);
      if (tvCreatName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      TextView tvOrganizer = rootView.findViewById(id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prize_funding;
      TextView tvPrizeFunding = rootView.findViewById(id);
      if (tvPrizeFunding == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Only reached when every lookup found a view; the cast throws ClassCastException if the
      // root is some other class.
      return new EsportTournamentOverViewFragmentBinding((NestedScrollView) rootView, civCreat,
          ivAvatarBg, llCreat, llNews, rlAvatar, rvNews, rvReward, tvChannel, tvContent, tvCreatName,
          tvEmail, tvEnd, tvGame, tvLocation, tvOrganizer, tvPhone, tvPrizeFunding, tvStart);
    }
    // Converts the saved integer ID into its package:type/entry name for the message;
    // Resources.NotFoundException is thrown instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
