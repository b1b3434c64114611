/*
 * Binds the home_edit_userinfo_activity layout, whose root is a NestedScrollView, to twenty-one
 * typed child references. inflate builds the tree from the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order, and only when all are found does it hand them
 * to the private constructor, which just stores them. The first absent id stops the lookup and
 * becomes a NullPointerException that names that id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class HomeEditUserinfoActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A CircleImageView from the de.hdodenhof library, so bind requires the civ_avatar view to be of
   * that class, not just any ImageView.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final RelativeLayout rlBirthDate;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlConnectAccount;

  @NonNull
  public final RelativeLayout rlGender;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout rows around it. The rl_id view in the layout
   * must be a LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlId;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlStreamerDescription;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBirthDate;

  /**
   * tvEmail and tvNickname are EditText, while the other tv fields are plain TextView.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final EditText tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvViewCenter;

  /**
   * Private, so instances come only from bind, and every field is non-null once an object exists.
   */
  private HomeEditUserinfoActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView iv12, @NonNull ImageView iv2,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull RelativeLayout rlBirthDate, @NonNull RelativeLayout rlChangePassword,
      @NonNull RelativeLayout rlConnectAccount, @NonNull RelativeLayout rlGender,
      @NonNull LinearLayout rlId, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlStreamerDescription, @NonNull TextView tvAvatar,
      @NonNull TextView tvBirthDate, @NonNull EditText tvEmail, @NonNull TextView tvGender,
      @NonNull TextView tvId, @NonNull EditText tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvViewCenter) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.rlBirthDate = rlBirthDate;
    this.rlChangePassword = rlChangePassword;
    this.rlConnectAccount = rlConnectAccount;
    this.rlGender = rlGender;
    this.rlId = rlId;
    this.rlPhone = rlPhone;
    this.rlStreamerDescription = rlStreamerDescription;
    this.tvAvatar = tvAvatar;
    this.tvBirthDate = tvBirthDate;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvViewCenter = tvViewCenter;
  }

  /**
   * Returns the NestedScrollView at the top of the layout, which is the view a caller adds to a
   * window or container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEditUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but with attach set to false, then adds the root
   * itself when attachToParent is true. That case calls addView on parent, so parent must not be
   * null.
   */
  @NonNull
  public static HomeEditUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_edit_userinfo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEditUserinfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block holds the success path. Each break jumps past the return with id still set
    // to the lookup that failed. For example, if iv_5 and tv_phone are both absent, iv_5 is
    // checked first, so only iv_5 is named and tv_phone is never looked up.
    missingId: {
      id = R.id.civ_avatar;
      // findViewById is generic, so the cast to the local's type happens here. A view with this id
      // but another class gives ClassCastException rather than the missing-view error.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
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

      id = R.id.rl_birth_date;
      RelativeLayout rlBirthDate = rootView.findViewById(id);
      if (rlBirthDate == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_connect_account;
      RelativeLayout rlConnectAccount = rootView.findViewById(id);
      if (rlConnectAccount == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_id;
      // Searches the whole subtree under rootView, the root included, and takes the first view
      // with this id.
      LinearLayout rlId = rootView.findViewById(id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_streamer_description;
      RelativeLayout rlStreamerDescription = rootView.findViewById(id);
      if (rlStreamerDescription == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = rootView.findViewById(id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EditText tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_view_center;
      TextView tvViewCenter = rootView.findViewById(id);
      if (tvViewCenter == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root passed to
      // bind to be a NestedScrollView.
      return new HomeEditUserinfoActivityBinding((NestedScrollView) rootView, civAvatar, iv12, iv2,
          iv4, iv5, iv6, rlBirthDate, rlChangePassword, rlConnectAccount, rlGender, rlId, rlPhone,
          rlStreamerDescription, tvAvatar, tvBirthDate, tvEmail, tvGender, tvId, tvNickname, tvPhone,
          tvViewCenter);
    }
    // id holds the failed lookup, so getResourceName yields its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
