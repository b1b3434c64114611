/*
 * Inflates or wraps a gift banner layout whose root is a FrameLayout and collects twelve typed
 * views from it, among them the sender avatar, the gift icon and several count texts. Both inflate
 * overloads pass the inflated tree to bind, which checks the views one at a time in a fixed order
 * and throws on the first one that is absent. The public field root and getRoot() return the same
 * FrameLayout instance.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.cyveren.live.R;

public final class ViewLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftGroupCount;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final TextView mulSign;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * Not found by ID: bind fills it with the cast root view, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View star;

  private ViewLiveGiftBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View bg, @NonNull TextView content, @NonNull TextView giftCount,
      @NonNull TextView giftGroupCount, @NonNull ImageView giftIcon,
      @NonNull ImageView ivAvatarBg, @NonNull TextView mulSign, @NonNull TextView name,
      @NonNull RelativeLayout rlAvatar, @NonNull FrameLayout root, @NonNull View star) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.giftCount = giftCount;
    this.giftGroupCount = giftGroupCount;
    this.giftIcon = giftIcon;
    this.ivAvatarBg = ivAvatarBg;
    this.mulSign = mulSign;
    this.name = name;
    this.rlAvatar = rlAvatar;
    this.root = root;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the banner comes back detached and takes no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params and addView below does
    // the attaching, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.view_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds the ID
    // just searched; for example, if gift_icon is absent, id equals R.id.gift_icon and the message
    // names that view even when later views are also missing.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = rootView.findViewById(id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_group_count;
      TextView giftGroupCount = rootView.findViewById(id);
      if (giftGroupCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.mul_sign;
      TextView mulSign = rootView.findViewById(id);
      if (mulSign == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The root is cast between the rl_avatar and star lookups, so a root that is not a
      // FrameLayout throws ClassCastException before star is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.star;
      View star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      return new ViewLiveGiftBinding((FrameLayout) rootView, avatar, bg, content, giftCount,
          giftGroupCount, giftIcon, ivAvatarBg, mulSign, name, rlAvatar, root, star);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
