/*
 * Binds the dialog_luck_gift layout, a LinearLayout root holding one LanguagesWebView, to a typed
 * holder. Both inflate overloads end in bind, which finds wv_luck by id and either returns the
 * holder or throws a NullPointerException naming the missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.LanguagesWebView;

public final class DialogLuckGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LanguagesWebView wvLuck;

  private DialogLuckGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LanguagesWebView wvLuck) {
    this.rootView = rootView;
    this.wvLuck = wvLuck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_luck_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.wv_luck;
      LanguagesWebView wvLuck = rootView.findViewById(id);
      if (wvLuck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLuckGiftBinding((LinearLayout) rootView, wvLuck);
    }
    // Only reached when wv_luck is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
