/*
 * Gives typed access to the item_fan_club_rank layout: a RelativeLayout root with a circular
 * avatar and three texts. The public llRoot field refers to the root itself. inflate inflates the
 * layout and delegates to bind. bind fills the fields after checking each required child in turn.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemFanClubRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final CircleImageView rankAvatar;

  @NonNull
  public final TextView tvFanHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private ItemFanClubRankBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llRoot,
      @NonNull CircleImageView rankAvatar, @NonNull TextView tvFanHot, @NonNull TextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rankAvatar = rankAvatar;
    this.tvFanHot = tvFanHot;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fan_club_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanClubRankBinding bind(@NonNull View rootView) {
    // llRoot is the root itself cast, not a child lookup. It is therefore never the cause of the
    // missing-view error, and llRoot and getRoot return the same object. The cast also throws
    // ClassCastException before any lookup if the root is not a RelativeLayout.
    RelativeLayout llRoot = (RelativeLayout) rootView;

    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // rank_avatar is checked first. If it is absent, id holds R.id.rank_avatar at the break, and
      // the message names rank_avatar even when later views are also absent.
      id = R.id.rank_avatar;
      CircleImageView rankAvatar = rootView.findViewById(id);
      if (rankAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fan_hot;
      TextView tvFanHot = rootView.findViewById(id);
      if (tvFanHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Both the first constructor argument and llRoot are the same root view, cast twice.
      return new ItemFanClubRankBinding((RelativeLayout) rootView, llRoot, rankAvatar, tvFanHot,
          tvName, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
