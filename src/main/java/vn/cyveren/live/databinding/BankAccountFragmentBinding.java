/*
 * Binds the bank_account_fragment layout, whose NestedScrollView root holds three EditText fields
 * for bank account details, a RelativeLayout for choosing a bank with a TextView for its name, an
 * ImageView and a submit TextView. inflate creates the view tree and hands it to bind. bind
 * resolves all seven children by id in a fixed order and builds the binding only when every one of
 * them is present. Callers then read or listen on the public fields instead of calling
 * findViewById themselves.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class BankAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankAccountNumber;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout rlChooseBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSubmit;

  private BankAccountFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etBankAccount, @NonNull EditText etBankAccountNumber,
      @NonNull EditText etBankBranch, @NonNull ImageView iv1,
      @NonNull RelativeLayout rlChooseBank, @NonNull TextView tvBankName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBankAccount = etBankAccount;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankBranch = etBankBranch;
    this.iv1 = iv1;
    this.rlChooseBank = rlChooseBank;
    this.tvBankName = tvBankName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root even though attaching is
    // deferred; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.bank_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed, so a layout lacking both et_bank_branch and tv_submit
    // reports et_bank_branch, the first one reached.
    missingId: {
      id = R.id.et_bank_account;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_account_number;
      EditText etBankAccountNumber = rootView.findViewById(id);
      if (etBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = rootView.findViewById(id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rl_choose_bank;
      RelativeLayout rlChooseBank = rootView.findViewById(id);
      if (rlChooseBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all children were found.
      return new BankAccountFragmentBinding((NestedScrollView) rootView, etBankAccount,
          etBankAccountNumber, etBankBranch, iv1, rlChooseBank, tvBankName, tvSubmit);
    }
    // Reached only through a break, with id naming the view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
