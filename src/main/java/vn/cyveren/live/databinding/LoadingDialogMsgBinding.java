/*
 * Binds the loading_dialog_msg layout: a LinearLayout root also exposed as dialogView, an
 * ImageView and a TextView. The inflate overloads build the tree and call bind. bind casts the
 * root to get dialogView and then looks up loading_img and loading_msg by id in that order. It
 * throws NullPointerException naming the first id that is missing, so a returned binding has all
 * fields set.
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
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LoadingDialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingMsg;

  private LoadingDialogMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView loadingImg,
      @NonNull TextView loadingMsg) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingImg = loadingImg;
    this.loadingMsg = loadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means this returns the inflated root rather than parent; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.loading_dialog_msg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dialogView and the root are the same object; the cast throws ClassCastException before
      // either lookup if the root is not a LinearLayout.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      // Checked after loading_img, so with both missing the error names loading_img.
      id = R.id.loading_msg;
      TextView loadingMsg = rootView.findViewById(id);
      if (loadingMsg == null) {
        break missingId;
      }

      return new LoadingDialogMsgBinding((LinearLayout) rootView, dialogView, loadingImg,
          loadingMsg);
    }
    // id names whichever of loading_img or loading_msg was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
