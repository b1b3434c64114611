/*
 * Binds the pk_winner_dialog layout, exposing two parallel sets of avatar, frame, info and diamond
 * views plus a close button and a RecyclerView under a RelativeLayout root. Either inflate
 * overload delegates to bind. bind looks up all eleven children by ID and constructs the binding
 * only when every one exists, otherwise throwing a NullPointerException that names the first
 * absent ID. The numbered fields pair by suffix with the numbered IDs they were found by, for
 * example civAvatar1 with civ_avatar_1.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class PkWinnerDialogBinding implements ViewBinding {
  /**
   * Returned from getRoot with its concrete RelativeLayout type so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar1;

  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrame1;

  @NonNull
  public final ImageView ivFrame2;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout rlInfo1;

  @NonNull
  public final RelativeLayout rlInfo2;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvWinnerDiamond1;

  @NonNull
  public final TextView tvWinnerDiamond2;

  /**
   * Only bind calls this constructor, so every field is guaranteed non-null once an instance
   * exists.
   */
  private PkWinnerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar1, @NonNull CircleImageView civAvatar2,
      @NonNull ImageView ivClose, @NonNull ImageView ivFrame1, @NonNull ImageView ivFrame2,
      @NonNull LinearLayout llAvatar, @NonNull RelativeLayout rlInfo1,
      @NonNull RelativeLayout rlInfo2, @NonNull RecyclerView rvRank,
      @NonNull TextView tvWinnerDiamond1, @NonNull TextView tvWinnerDiamond2) {
    this.rootView = rootView;
    this.civAvatar1 = civAvatar1;
    this.civAvatar2 = civAvatar2;
    this.ivClose = ivClose;
    this.ivFrame1 = ivFrame1;
    this.ivFrame2 = ivFrame2;
    this.llAvatar = llAvatar;
    this.rlInfo1 = rlInfo1;
    this.rlInfo2 = rlInfo2;
    this.rvRank = rvRank;
    this.tvWinnerDiamond1 = tvWinnerDiamond1;
    this.tvWinnerDiamond2 = tvWinnerDiamond2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkWinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes are dropped and default params
    // apply when the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkWinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout itself; attaching is done
    // by the separate addView.
    View root = inflater.inflate(R.layout.pk_winner_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the parent parameter is nullable but is dereferenced here
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkWinnerDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: a break skips the return below and
    // reaches the throw.
    missingId: {
      // The lookups run in the order of the field declarations, and that order decides which ID is
      // reported when several are missing.
      id = R.id.civ_avatar_1;
      CircleImageView civAvatar1 = rootView.findViewById(id);
      if (civAvatar1 == null) {
        break missingId;
      }

      id = R.id.civ_avatar_2;
      CircleImageView civAvatar2 = rootView.findViewById(id);
      if (civAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_frame_1;
      ImageView ivFrame1 = rootView.findViewById(id);
      if (ivFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_frame_2;
      ImageView ivFrame2 = rootView.findViewById(id);
      if (ivFrame2 == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rl_info_1;
      RelativeLayout rlInfo1 = rootView.findViewById(id);
      if (rlInfo1 == null) {
        break missingId;
      }

      id = R.id.rl_info_2;
      RelativeLayout rlInfo2 = rootView.findViewById(id);
      if (rlInfo2 == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_winner_diamond_1;
      TextView tvWinnerDiamond1 = rootView.findViewById(id);
      if (tvWinnerDiamond1 == null) {
        break missingId;
      }

      id = R.id.tv_winner_diamond_2;
      TextView tvWinnerDiamond2 = rootView.findViewById(id);
      if (tvWinnerDiamond2 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a RelativeLayout.
      return new PkWinnerDialogBinding((RelativeLayout) rootView, civAvatar1, civAvatar2, ivClose,
          ivFrame1, ivFrame2, llAvatar, rlInfo1, rlInfo2, rvRank, tvWinnerDiamond1,
          tvWinnerDiamond2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a custom error type will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
