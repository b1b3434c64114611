/*
 * Binds the bank_list_activity layout, exposing a bank name EditText and two ImageViews, for
 * clearing and for searching, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which fetches each child by id and creates the binding only if all three are found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class BankListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  private BankListActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankName,
      @NonNull ImageView ivClean, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent and false, giving a detached root
    // without parent-derived layout parameters; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if iv_clean is missing, the block breaks with id set to R.id.iv_clean, iv_search is
    // never looked up, and the exception names iv_clean.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // bind accepts any view whose tree contains the three ids, but the root itself must be a
      // LinearLayout for this cast to succeed.
      return new BankListActivityBinding((LinearLayout) rootView, etBankName, ivClean, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
