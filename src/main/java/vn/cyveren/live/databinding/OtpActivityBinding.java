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

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class OtpActivityBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code otp_activity}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the {@link VerificationCodeEditText} at ID {@code et_input}.
   */
  @NonNull
  public final VerificationCodeEditText etInput;

  /**
   * A reference to the {@link TextView} at ID {@code tv_1}.
   */
  @NonNull
  public final TextView tv1;

  /**
   * A reference to the {@link TextView} at ID {@code tv_2}.
   */
  @NonNull
  public final TextView tv2;

  /**
   * A reference to the {@link TextView} at ID {@code tv_3}.
   */
  @NonNull
  public final TextView tv3;

  /**
   * A reference to the {@link TextView} at ID {@code tv_send_phone}.
   */
  @NonNull
  public final TextView tvSendPhone;

  /**
   * A reference to the {@link TextView} at ID {@code tv_send_resend}.
   */
  @NonNull
  public final TextView tvSendResend;

  /**
   * Private; only bind constructs it, once all six views are found.
   */
  private OtpActivityBinding(@NonNull LinearLayout rootView, @NonNull VerificationCodeEditText etInput,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvSendPhone, @NonNull TextView tvSendResend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSendPhone = tvSendPhone;
    this.tvSendResend = tvSendResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root-level layout_* attributes have no LayoutParams to go into and are
   * ignored.
   */
  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The order is et_input, tv_1, tv_2, tv_3, tv_send_phone, tv_send_resend. The first absent
    // view is named and the rest are not searched.
    missingId: {
      id = R.id.et_input;
      // The generic findViewById casts to VerificationCodeEditText on assignment. A view of
      // another type at et_input therefore throws ClassCastException rather than taking the
      // missing-view path.
      VerificationCodeEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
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

      id = R.id.tv_send_phone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_resend;
      TextView tvSendResend = rootView.findViewById(id);
      if (tvSendResend == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException.
      return new OtpActivityBinding((LinearLayout) rootView, etInput, tv1, tv2, tv3, tvSendPhone,
          tvSendResend);
    }
    // Turns the failing ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
