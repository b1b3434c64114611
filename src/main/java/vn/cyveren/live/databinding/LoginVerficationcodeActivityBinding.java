/*
 * Binds the login_verficationcode_activity layout: a LinearLayout root with a
 * VerificationCodeEditText from the com.jkb.vcedittext library and two TextViews. The inflate
 * overloads build the view tree and call bind. bind resolves et_input, tv_1 and tv_send_phone by
 * id in that order. It throws NullPointerException naming the first one missing, so a returned
 * binding has every field non-null.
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

import com.jkb.vcedittext.VerificationCodeEditText;

import vn.cyveren.live.R;

public final class LoginVerficationcodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeEditText etInput;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSendPhone;

  private LoginVerficationcodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText etInput, @NonNull TextView tv1,
      @NonNull TextView tvSendPhone) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tv1 = tv1;
    this.tvSendPhone = tvSendPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVerficationcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVerficationcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; parent, when present, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.login_verficationcode_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVerficationcodeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // et_input is checked first, so if it and a later view are both absent, et_input is the id
      // reported.
      id = R.id.et_input;
      VerificationCodeEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all three views were found.
      return new LoginVerficationcodeActivityBinding((LinearLayout) rootView, etInput, tv1,
          tvSendPhone);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
