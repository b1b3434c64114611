/*
 * Binds the dialog_xpopup_ext_giveaway_picker layout, which uses the same three ids as the common
 * picker binding: btnCancel, btnConfirm and commonWheel under a LinearLayout root. The
 * single-argument inflate forwards a null parent, and the three-argument form inflates and
 * optionally attaches. Both end in bind, which checks each id in turn and fails fast on the first
 * one it cannot resolve.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

import vn.cyveren.live.R;

public final class DialogXpopupExtGiveawayPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  private DialogXpopupExtGiveawayPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull WheelView commonWheel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXpopupExtGiveawayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-derived layout params; the caller adds the root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXpopupExtGiveawayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xpopup_ext_giveaway_picker, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXpopupExtGiveawayPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = rootView.findViewById(id);
      if (commonWheel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field is set.
      return new DialogXpopupExtGiveawayPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
