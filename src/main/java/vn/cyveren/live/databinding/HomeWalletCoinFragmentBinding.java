/*
 * Binds the home_wallet_coin_fragment layout, rooted in a RelativeLayout, to an EditText, two
 * TextViews and a plain View named v1. inflate inflates the layout and delegates to bind. bind
 * checks the four IDs in order and either builds the instance or throws a NullPointerException
 * naming the first ID it could not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeWalletCoinFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchange;

  /**
   * Typed only as View, so widget-specific methods are not reachable through this field without a
   * cast.
   */
  @NonNull
  public final View v1;

  private HomeWalletCoinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvCount, @NonNull TextView tvExchange,
      @NonNull View v1) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWalletCoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWalletCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens by addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_wallet_coin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWalletCoinFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup, so if tv_exchange and v_1 were both absent,
    // tv_exchange is the one reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new HomeWalletCoinFragmentBinding((RelativeLayout) rootView, etInput, tvCount,
          tvExchange, v1);
    }
    // Builds the error text from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
