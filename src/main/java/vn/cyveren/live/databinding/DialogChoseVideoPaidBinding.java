/*
 * Gives typed access to the RelativeLayout root and seven child views of the
 * dialog_chose_video_paid layout. inflate builds the tree and hands it to bind, which checks seven
 * ids in a fixed order. bind throws on the first id it cannot find, so an instance never carries a
 * null field. The fields and order are the same as in DialogChosePaidBinding; only the inflated
 * layout resource differs.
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
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogChoseVideoPaidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlChose;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller and supplies only views it has already found.
   */
  private DialogChoseVideoPaidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icArrow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlChose,
      @NonNull TextView tvInput, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.ivClose = ivClose;
    this.llHeader = llHeader;
    this.rlChose = rlChose;
    this.tvInput = tvInput;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseVideoPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root by hand when asked; parent must then
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogChoseVideoPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chose_video_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for icArrow, ivClose, llHeader, rlChose, tvInput,
   * tvSubmit and tvTitle, in that order.
   */
  @NonNull
  public static DialogChoseVideoPaidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path always reports the view whose lookup
      // returned null.
      id = R.id.ic_arrow;
      ImageView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = rootView.findViewById(id);
      if (rlChose == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new DialogChoseVideoPaidBinding((RelativeLayout) rootView, icArrow, ivClose, llHeader,
          rlChose, tvInput, tvSubmit, tvTitle);
    }
    // Only reached through a break; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
