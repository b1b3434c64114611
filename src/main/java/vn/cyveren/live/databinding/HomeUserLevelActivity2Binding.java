/*
 * Exposes the views of the user level layout, whose root is a ScrollView, as typed final fields,
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass it
 * to bind, which can also be called directly on a tree inflated elsewhere. bind looks up 29
 * required children by id in field order and constructs the instance only when all are found. If a
 * child is missing, it throws naming that child. Unlike a binding whose root doubles as a field,
 * here the root is reachable only through getRoot.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class HomeUserLevelActivity2Binding implements ViewBinding {
  /**
   * This is the layout root. It is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the circleimageview library's CircleImageView. The view with id civ_avatar must
   * therefore be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  /**
   * As with every field here, the declared type is enforced only when bind assigns the lookup
   * result. A view of another class under this id makes bind throw ClassCastException rather than
   * report it as missing.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvLevelNow;

  @NonNull
  public final TextView tvLevelNumNow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostMomentExp;

  @NonNull
  public final TextView tvPostVideo;

  @NonNull
  public final TextView tvPostVideoExp;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareExp;

  @NonNull
  public final TextView tvSignInExp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch30;

  @NonNull
  public final TextView tvWatch30Exp;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private HomeUserLevelActivity2Binding(@NonNull ScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlTitle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvLevelNext,
      @NonNull TextView tvLevelNow, @NonNull TextView tvLevelNumNow, @NonNull TextView tvName,
      @NonNull TextView tvPostMomentExp, @NonNull TextView tvPostVideo,
      @NonNull TextView tvPostVideoExp, @NonNull TextView tvShare, @NonNull TextView tvShareExp,
      @NonNull TextView tvSignInExp, @NonNull TextView tvTitle, @NonNull TextView tvWatch30,
      @NonNull TextView tvWatch30Exp) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.progressbar = progressbar;
    this.rlAvatar = rlAvatar;
    this.rlClose = rlClose;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLevelNext = tvLevelNext;
    this.tvLevelNow = tvLevelNow;
    this.tvLevelNumNow = tvLevelNumNow;
    this.tvName = tvName;
    this.tvPostMomentExp = tvPostMomentExp;
    this.tvPostVideo = tvPostVideo;
    this.tvPostVideoExp = tvPostVideoExp;
    this.tvShare = tvShare;
    this.tvShareExp = tvShareExp;
    this.tvSignInExp = tvSignInExp;
    this.tvTitle = tvTitle;
    this.tvWatch30 = tvWatch30;
    this.tvWatch30Exp = tvWatch30Exp;
  }

  /**
   * Narrows the View type declared by ViewBinding to ScrollView, so callers can use scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root without parent-derived layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static HomeUserLevelActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserLevelActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and attaches by hand below. This keeps root
    // pointing at the ScrollView instead of the parent that an attached inflate would return,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_user_level_activity_2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed bind throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeUserLevelActivity2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw after it; the
    // return inside is reached only when all 29 lookups succeed. Because id is set before each
    // lookup, it holds the failing id after the break. For example, with iv_3 and iv_5 both
    // absent, iv_1 and iv_2 pass, iv_3 breaks, and only iv_3 is named; iv_5 is never checked.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById is generic, so the result is cast to the variable's declared type at
      // assignment. The search covers rootView itself and all its descendants.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // The progress bar is found like any other child. Nothing in bind reads or sets its
      // progress.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = rootView.findViewById(id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_level_now;
      TextView tvLevelNow = rootView.findViewById(id);
      if (tvLevelNow == null) {
        break missingId;
      }

      id = R.id.tv_level_num_now;
      TextView tvLevelNumNow = rootView.findViewById(id);
      if (tvLevelNumNow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_moment_exp;
      TextView tvPostMomentExp = rootView.findViewById(id);
      if (tvPostMomentExp == null) {
        break missingId;
      }

      id = R.id.tv_post_video;
      TextView tvPostVideo = rootView.findViewById(id);
      if (tvPostVideo == null) {
        break missingId;
      }

      id = R.id.tv_post_video_exp;
      TextView tvPostVideoExp = rootView.findViewById(id);
      if (tvPostVideoExp == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_exp;
      TextView tvShareExp = rootView.findViewById(id);
      if (tvShareExp == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_exp;
      TextView tvSignInExp = rootView.findViewById(id);
      if (tvSignInExp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_30;
      TextView tvWatch30 = rootView.findViewById(id);
      if (tvWatch30 == null) {
        break missingId;
      }

      id = R.id.tv_watch_30_exp;
      TextView tvWatch30Exp = rootView.findViewById(id);
      if (tvWatch30Exp == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup has passed. A root of another
      // type therefore gives ClassCastException rather than the missing-view message.
      return new HomeUserLevelActivity2Binding((ScrollView) rootView, civAvatar, iv1, iv2, iv3, iv4,
          iv5, iv6, ivClose, ivLevel, progressbar, rlAvatar, rlClose, rlTitle, tv1, tv2, tv3,
          tvLevelNext, tvLevelNow, tvLevelNumNow, tvName, tvPostMomentExp, tvPostVideo,
          tvPostVideoExp, tvShare, tvShareExp, tvSignInExp, tvTitle, tvWatch30, tvWatch30Exp);
    }
    // getResourceName converts the failing numeric id into its resource name for the message. It
    // needs the same Resources that define the layout's ids.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a layout that lacks a view this binding requires,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
