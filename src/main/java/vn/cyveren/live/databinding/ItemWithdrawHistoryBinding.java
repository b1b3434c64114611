/*
 * Binds a LinearLayout-rooted item layout to typed references for five text views. Either inflate
 * overload ends in bind, which looks up each text view by id in declaration order and builds the
 * binding only when all five exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

import vn.cyveren.live.R;

public final class ItemWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayoneerAccount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyPrice, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPayoneerAccount, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvApplyPrice = tvApplyPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvPayoneerAccount = tvPayoneerAccount;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so the code after this block knows which lookup failed;
    // for instance, a layout lacking tv_state but having the three text views checked before it
    // throws with the name of tv_state.
    missingId: {
      id = R.id.tv_apply_price;
      TextView tvApplyPrice = rootView.findViewById(id);
      if (tvApplyPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_payoneer_account;
      TextView tvPayoneerAccount = rootView.findViewById(id);
      if (tvPayoneerAccount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the RelativeLayout roots of the item bindings
      // above, or this cast throws ClassCastException.
      return new ItemWithdrawHistoryBinding((LinearLayout) rootView, tvApplyPrice, tvOrderNum,
          tvPayoneerAccount, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
