/*
 * Binds the transacation_detail_activity layout, whose root is a NestedScrollView holding eighteen
 * required views: a reason LinearLayout, an images RelativeLayout, a RecyclerView and fifteen
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves the IDs one at a
 * time, in the same order the constructor takes them. Any miss aborts with a NullPointerException
 * naming the ID; on success every field of the holder is set.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class TransacationDetailActivityBinding implements ViewBinding {
  /**
   * Unlike the other binding roots here, this one is a NestedScrollView, so getRoot returns that
   * type and the cast in bind requires the layout root to be one.
   */
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvCashNo;

  @NonNull
  public final TextView tvCashNoText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonText;

  @NonNull
  public final TextView tvRubyCashOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  /**
   * Parameters follow the same order as the lookups in bind and the assignments below. Reordering
   * any of the same-typed TextView arguments would silently swap fields rather than fail to
   * compile.
   */
  private TransacationDetailActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llReason, @NonNull RelativeLayout rlImages,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBank, @NonNull TextView tvBankBranch,
      @NonNull TextView tvCashNo, @NonNull TextView tvCashNoText, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvImages, @NonNull TextView tvPrize,
      @NonNull TextView tvReason, @NonNull TextView tvReasonText,
      @NonNull TextView tvRubyCashOut, @NonNull TextView tvStatus, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.llReason = llReason;
    this.rlImages = rlImages;
    this.rvImages = rvImages;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBank = tvBank;
    this.tvBankBranch = tvBankBranch;
    this.tvCashNo = tvCashNo;
    this.tvCashNoText = tvCashNoText;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvImages = tvImages;
    this.tvPrize = tvPrize;
    this.tvReason = tvReason;
    this.tvReasonText = tvReasonText;
    this.tvRubyCashOut = tvRubyCashOut;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransacationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransacationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false in this call, so the return value is always the scroll
    // view root. When attaching is wanted, the root is added afterward, so bind gets the same
    // input in both cases.
    View root = inflater.inflate(R.layout.transacation_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransacationDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share this labeled block; any null result breaks straight to the error
    // path and skips every later lookup.
    missingId: {
      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.rl_images;
      RelativeLayout rlImages = rootView.findViewById(id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rv_images;
      // Lookups search the whole subtree, so nesting depth does not matter; only the ID and the
      // view type must match.
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch;
      TextView tvBankBranch = rootView.findViewById(id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_cash_no;
      TextView tvCashNo = rootView.findViewById(id);
      if (tvCashNo == null) {
        break missingId;
      }

      // tv_cash_no and tv_cash_no_text are distinct IDs; each is required separately, and a
      // missing one is reported by its own name.
      id = R.id.tv_cash_no_text;
      TextView tvCashNoText = rootView.findViewById(id);
      if (tvCashNoText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_images;
      TextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_text;
      TextView tvReasonText = rootView.findViewById(id);
      if (tvReasonText == null) {
        break missingId;
      }

      id = R.id.tv_ruby_cash_out;
      TextView tvRubyCashOut = rootView.findViewById(id);
      if (tvRubyCashOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check: if every ID resolved but the root is another
      // type, a ClassCastException is thrown instead of the NullPointerException below.
      return new TransacationDetailActivityBinding((NestedScrollView) rootView, llReason, rlImages,
          rvImages, tvAccountName, tvAccountNumber, tvBank, tvBankBranch, tvCashNo, tvCashNoText,
          tvDate, tvFrom, tvImages, tvPrize, tvReason, tvReasonText, tvRubyCashOut, tvStatus, tvTo);
    }
    // For example, if tv_ruby_cash_out is the first ID not found, the fifteen views already found
    // are discarded and the message ends in id/tv_ruby_cash_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
