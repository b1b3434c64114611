/*
 * Holds direct references to one inflated item_leader_board_top_layout view tree: its
 * RelativeLayout root and 24 child views, so callers can reach them without repeated lookups. Both
 * inflate methods build the tree from the layout resource and pass its root to bind. Callers that
 * already have an inflated view call bind directly. bind finds every child by ID, gives up at the
 * first one that is absent, and otherwise builds the binding through the private constructor.
 * Every view field is final and set once, so a binding keeps exactly the views that bind found.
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
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemLeaderBoardTopLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it under that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child fields come in eight kinds, each with the suffixes 1, 2 and 3, for 24 in all. Each
   * holds the view that bind found under the matching ID, such as avatar_iv_1 for avatarIv1 or
   * iv_top2_vip_level for ivTop2VipLevel.
   */
  @NonNull
  public final CircleImageView avatarIv1;

  @NonNull
  public final CircleImageView avatarIv2;

  @NonNull
  public final CircleImageView avatarIv3;

  /**
   * avatarRl1 to avatarRl3 are nested RelativeLayouts, separate from rootView even though they
   * share its type.
   */
  @NonNull
  public final RelativeLayout avatarRl1;

  @NonNull
  public final RelativeLayout avatarRl2;

  @NonNull
  public final RelativeLayout avatarRl3;

  @NonNull
  public final ImageView ivAuthentic1;

  @NonNull
  public final ImageView ivAuthentic2;

  @NonNull
  public final ImageView ivAuthentic3;

  @NonNull
  public final ImageView ivTop1Level;

  @NonNull
  public final ImageView ivTop1VipLevel;

  @NonNull
  public final ImageView ivTop2Level;

  @NonNull
  public final ImageView ivTop2VipLevel;

  @NonNull
  public final ImageView ivTop3Level;

  @NonNull
  public final ImageView ivTop3VipLevel;

  @NonNull
  public final TextView tvFollow1;

  @NonNull
  public final TextView tvFollow2;

  @NonNull
  public final TextView tvFollow3;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Private, so bind is the only way to get an instance. bind calls it only after every lookup has
   * returned non-null, passing the arguments in field declaration order.
   */
  private ItemLeaderBoardTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarIv1, @NonNull CircleImageView avatarIv2,
      @NonNull CircleImageView avatarIv3, @NonNull RelativeLayout avatarRl1,
      @NonNull RelativeLayout avatarRl2, @NonNull RelativeLayout avatarRl3,
      @NonNull ImageView ivAuthentic1, @NonNull ImageView ivAuthentic2,
      @NonNull ImageView ivAuthentic3, @NonNull ImageView ivTop1Level,
      @NonNull ImageView ivTop1VipLevel, @NonNull ImageView ivTop2Level,
      @NonNull ImageView ivTop2VipLevel, @NonNull ImageView ivTop3Level,
      @NonNull ImageView ivTop3VipLevel, @NonNull TextView tvFollow1, @NonNull TextView tvFollow2,
      @NonNull TextView tvFollow3, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGold3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.avatarIv1 = avatarIv1;
    this.avatarIv2 = avatarIv2;
    this.avatarIv3 = avatarIv3;
    this.avatarRl1 = avatarRl1;
    this.avatarRl2 = avatarRl2;
    this.avatarRl3 = avatarRl3;
    this.ivAuthentic1 = ivAuthentic1;
    this.ivAuthentic2 = ivAuthentic2;
    this.ivAuthentic3 = ivAuthentic3;
    this.ivTop1Level = ivTop1Level;
    this.ivTop1VipLevel = ivTop1VipLevel;
    this.ivTop2Level = ivTop2Level;
    this.ivTop2VipLevel = ivTop2VipLevel;
    this.ivTop3Level = ivTop3Level;
    this.ivTop3VipLevel = ivTop3VipLevel;
    this.tvFollow1 = tvFollow1;
    this.tvFollow2 = tvFollow2;
    this.tvFollow3 = tvFollow3;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params for the root and the view stays
    // detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root gets layout params suited to that parent's type. With attachToRoot true,
    // inflate would return the parent instead of the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_leader_board_top_layout, parent, false);
    // attachToParent true needs a non-null parent, because the view is added by this explicit
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field declaration order, and findViewById searches rootView and all of its
    // descendants. If the layout repeats an ID, the view that is found first is the one bound.
    missingId: {
      id = R.id.avatar_iv_1;
      CircleImageView avatarIv1 = rootView.findViewById(id);
      if (avatarIv1 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_2;
      CircleImageView avatarIv2 = rootView.findViewById(id);
      if (avatarIv2 == null) {
        break missingId;
      }

      // Example: if avatar_iv_1 and avatar_iv_2 are found but avatar_iv_3 is not, id still equals
      // R.id.avatar_iv_3 at the break and no later lookup runs. The error names avatar_iv_3 even
      // if views further down the list are missing too.
      id = R.id.avatar_iv_3;
      CircleImageView avatarIv3 = rootView.findViewById(id);
      if (avatarIv3 == null) {
        break missingId;
      }

      id = R.id.avatar_rl_1;
      RelativeLayout avatarRl1 = rootView.findViewById(id);
      if (avatarRl1 == null) {
        break missingId;
      }

      id = R.id.avatar_rl_2;
      RelativeLayout avatarRl2 = rootView.findViewById(id);
      if (avatarRl2 == null) {
        break missingId;
      }

      id = R.id.avatar_rl_3;
      RelativeLayout avatarRl3 = rootView.findViewById(id);
      if (avatarRl3 == null) {
        break missingId;
      }

      id = R.id.iv_authentic_1;
      ImageView ivAuthentic1 = rootView.findViewById(id);
      if (ivAuthentic1 == null) {
        break missingId;
      }

      id = R.id.iv_authentic_2;
      ImageView ivAuthentic2 = rootView.findViewById(id);
      if (ivAuthentic2 == null) {
        break missingId;
      }

      id = R.id.iv_authentic_3;
      ImageView ivAuthentic3 = rootView.findViewById(id);
      if (ivAuthentic3 == null) {
        break missingId;
      }

      id = R.id.iv_top1_level;
      ImageView ivTop1Level = rootView.findViewById(id);
      if (ivTop1Level == null) {
        break missingId;
      }

      id = R.id.iv_top1_vip_level;
      ImageView ivTop1VipLevel = rootView.findViewById(id);
      if (ivTop1VipLevel == null) {
        break missingId;
      }

      id = R.id.iv_top2_level;
      ImageView ivTop2Level = rootView.findViewById(id);
      if (ivTop2Level == null) {
        break missingId;
      }

      id = R.id.iv_top2_vip_level;
      ImageView ivTop2VipLevel = rootView.findViewById(id);
      if (ivTop2VipLevel == null) {
        break missingId;
      }

      id = R.id.iv_top3_level;
      ImageView ivTop3Level = rootView.findViewById(id);
      if (ivTop3Level == null) {
        break missingId;
      }

      id = R.id.iv_top3_vip_level;
      ImageView ivTop3VipLevel = rootView.findViewById(id);
      if (ivTop3VipLevel == null) {
        break missingId;
      }

      id = R.id.tv_follow_1;
      TextView tvFollow1 = rootView.findViewById(id);
      if (tvFollow1 == null) {
        break missingId;
      }

      id = R.id.tv_follow_2;
      TextView tvFollow2 = rootView.findViewById(id);
      if (tvFollow2 == null) {
        break missingId;
      }

      id = R.id.tv_follow_3;
      TextView tvFollow3 = rootView.findViewById(id);
      if (tvFollow3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_1;
      TextView tvGold1 = rootView.findViewById(id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      TextView tvGold2 = rootView.findViewById(id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_3;
      TextView tvGold3 = rootView.findViewById(id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new ItemLeaderBoardTopLayoutBinding((RelativeLayout) rootView, avatarIv1, avatarIv2,
          avatarIv3, avatarRl1, avatarRl2, avatarRl3, ivAuthentic1, ivAuthentic2, ivAuthentic3,
          ivTop1Level, ivTop1VipLevel, ivTop2Level, ivTop2VipLevel, ivTop3Level, ivTop3VipLevel,
          tvFollow1, tvFollow2, tvFollow3, tvGold1, tvGold2, tvGold3, tvName1, tvName2, tvName3);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, for example one
    // ending in id/tv_name_3, so the message is readable. It throws Resources.NotFoundException
    // instead if the ID is not a resource known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Each failure path ends here, so no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
