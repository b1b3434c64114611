/*
 * Binds the dialog_royal_benefit_szx layout: a RelativeLayout root with an icon ImageView and
 * TextViews for content, dismissal and a name. inflate creates the view tree and passes its root
 * to bind. bind looks up the four ids in order and either returns a binding holding every view or
 * throws naming the first id not found, so callers can use the public fields without null checks.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogRoyalBenefitSzxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconBenefit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvName;

  private DialogRoyalBenefitSzxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconBenefit, @NonNull TextView tvContent, @NonNull TextView tvDismiss,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIconBenefit = ivIconBenefit;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyalBenefitSzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container generates the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoyalBenefitSzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root; the optional addView
    // then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_royal_benefit_szx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoyalBenefitSzxBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon_benefit;
      ImageView ivIconBenefit = rootView.findViewById(id);
      if (ivIconBenefit == null) {
        break missingId;
      }

      // If both iv_icon_benefit and tv_content are missing, only iv_icon_benefit is reported,
      // because the first break skips every later lookup.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new DialogRoyalBenefitSzxBinding((RelativeLayout) rootView, ivIconBenefit, tvContent,
          tvDismiss, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
