/*
 * Binds the bank_econtract_fragment layout: a NestedScrollView root containing a check ImageView,
 * a submit TextView and a LanguagesWebView for the content. Both inflate overloads inflate without
 * attaching, optionally add the root to parent, then call bind. bind locates the three children by
 * id and throws a NullPointerException carrying the resource name of the first one missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.LanguagesWebView;

public final class BankEcontractFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LanguagesWebView wvContent;

  private BankEcontractFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvSubmit,
      @NonNull LanguagesWebView wvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvSubmit = tvSubmit;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankEcontractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankEcontractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_econtract_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankEcontractFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth;
    // the view with id wv_content must also be a LanguagesWebView, or the assignment fails with
    // ClassCastException.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wv_content;
      LanguagesWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed, so every public field is non-null.
      return new BankEcontractFragmentBinding((NestedScrollView) rootView, ivCheck, tvSubmit,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
