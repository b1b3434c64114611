/*
 * Gives typed access to the RelativeLayout root and seven child views of the dialog_chose_paid
 * layout. inflate builds the tree and passes it to bind, which checks the seven ids in order. bind
 * throws on the first missing id, so a returned binding never holds a null field. The field set
 * and lookup order match DialogChoseVideoPaidBinding exactly; only the layout resource differs, so
 * the two can drift apart if one layout gains or loses an id.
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

public final class DialogChosePaidBinding implements ViewBinding {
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
   * Private; bind is the only caller, and it passes views that have already passed the null
   * checks.
   */
  private DialogChosePaidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icArrow,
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
  public static DialogChosePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches only by hand after inflating with attach set to false, so a true attachToParent needs
   * a non-null parent or addView throws.
   */
  @NonNull
  public static DialogChosePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chose_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up icArrow, ivClose, llHeader, rlChose, tvInput, tvSubmit and tvTitle in that order; the
   * exception names the first one absent from the tree.
   */
  @NonNull
  public static DialogChosePaidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for when the
      // block is left by a break.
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

      // The root must be a RelativeLayout or this cast fails with ClassCastException.
      return new DialogChosePaidBinding((RelativeLayout) rootView, icArrow, ivClose, llHeader,
          rlChose, tvInput, tvSubmit, tvTitle);
    }
    // Only reached after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
