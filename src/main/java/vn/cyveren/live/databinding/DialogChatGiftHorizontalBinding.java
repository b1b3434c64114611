/*
 * Gives typed access to the views of the dialog_chat_gift_horizontal layout, so callers read final
 * fields instead of looking views up by id themselves. Callers enter through inflate, which builds
 * the view tree and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up nineteen ids in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every field holds a view. An instance keeps no state
 * beyond these references, and none of them is ever reassigned.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.cyveren.live.R;

/**
 * Each instance is tied to one inflated tree; binding the same tree twice yields two objects that
 * point at the same views.
 */
public final class DialogChatGiftHorizontalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it must be a RelativeLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching snake_case id, for example
   * btnSendLian from R.id.btn_send_lian, except viewPager, which comes from R.id.viewPager; all
   * are final and set once in the constructor.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout btnSendGroup;

  @NonNull
  public final RelativeLayout btnSendLian;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final FrameLayout group;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final LinearLayout llGoWallet;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlNothing;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without any checks.
   */
  private DialogChatGiftHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout bottom, @NonNull TextView btnChoose, @NonNull TextView btnSend,
      @NonNull RelativeLayout btnSendGroup, @NonNull RelativeLayout btnSendLian,
      @NonNull TextView coin, @NonNull TextView diamond, @NonNull FrameLayout group,
      @NonNull ImageView ivNothing, @NonNull TextView lianText, @NonNull LinearLayout llGoWallet,
      @NonNull ProgressBar loading, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlNothing, @NonNull TextView tvBackpack, @NonNull TextView tvCoin,
      @NonNull TextView tvDiamond, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottom = bottom;
    this.btnChoose = btnChoose;
    this.btnSend = btnSend;
    this.btnSendGroup = btnSendGroup;
    this.btnSendLian = btnSendLian;
    this.coin = coin;
    this.diamond = diamond;
    this.group = group;
    this.ivNothing = ivNothing;
    this.lianText = lianText;
    this.llGoWallet = llGoWallet;
    this.loading = loading;
    this.radioGroup = radioGroup;
    this.rlNothing = rlNothing;
    this.tvBackpack = tvBackpack;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no LayoutParams from a container, and
   * the returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogChatGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build fitting LayoutParams, with attach set
   * to false; the root is then added by hand when attachToParent is true, and a null parent in
   * that case makes addView throw a NullPointerException.
   */
  @NonNull
  public static DialogChatGiftHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_gift_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate; findViewById searches the whole subtree
   * below rootView, so the views may sit at any depth.
   */
  @NonNull
  public static DialogChatGiftHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path;
    // reaching the return inside the block means the throw below never runs.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed; if both arrow and bottom were absent, the message would name arrow, because it is
      // checked first.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      TextView btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_group;
      RelativeLayout btnSendGroup = rootView.findViewById(id);
      if (btnSendGroup == null) {
        break missingId;
      }

      id = R.id.btn_send_lian;
      RelativeLayout btnSendLian = rootView.findViewById(id);
      if (btnSendLian == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.diamond;
      TextView diamond = rootView.findViewById(id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.group;
      FrameLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_nothing;
      ImageView ivNothing = rootView.findViewById(id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.lian_text;
      TextView lianText = rootView.findViewById(id);
      if (lianText == null) {
        break missingId;
      }

      id = R.id.ll_go_wallet;
      LinearLayout llGoWallet = rootView.findViewById(id);
      if (llGoWallet == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      RelativeLayout rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      id = R.id.tv_backpack;
      TextView tvBackpack = rootView.findViewById(id);
      if (tvBackpack == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all
      // nineteen ids were found.
      return new DialogChatGiftHorizontalBinding((RelativeLayout) rootView, arrow, bottom,
          btnChoose, btnSend, btnSendGroup, btnSendLian, coin, diamond, group, ivNothing, lianText,
          llGoWallet, loading, radioGroup, rlNothing, tvBackpack, tvCoin, tvDiamond, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
