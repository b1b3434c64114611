/*
 * Binds the dialog_xpopup_ext_common_picker layout, a LinearLayout root holding cancel and confirm
 * TextViews and a single WheelView. inflate creates the view tree and delegates to bind. bind
 * resolves btnCancel, btnConfirm and commonWheel in that order, then either returns a binding with
 * all three fields set or throws a NullPointerException carrying the resource name of the first id
 * it failed to find.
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

public final class DialogXpopupExtCommonPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  private DialogXpopupExtCommonPickerBinding(@NonNull LinearLayout rootView,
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
  public static DialogXpopupExtCommonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXpopupExtCommonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params matching it; attaching is done
    // separately below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_xpopup_ext_common_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXpopupExtCommonPickerBinding bind(@NonNull View rootView) {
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

      // Looked up last, so a layout missing both buttons and the wheel is reported as missing
      // btnCancel only.
      id = R.id.commonWheel;
      WheelView commonWheel = rootView.findViewById(id);
      if (commonWheel == null) {
        break missingId;
      }

      return new DialogXpopupExtCommonPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
