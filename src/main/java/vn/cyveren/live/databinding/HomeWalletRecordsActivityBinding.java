/*
 * Binds the home_wallet_records_activity layout, rooted in a RelativeLayout, to a MagicIndicator
 * and a ViewPager. inflate inflates the layout and delegates to bind. bind looks up magic_wallet
 * and then vp_wallet and returns an instance only when both are present; otherwise it throws,
 * naming the first missing one.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeWalletRecordsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicWallet;

  @NonNull
  public final ViewPager vpWallet;

  private HomeWalletRecordsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicWallet, @NonNull ViewPager vpWallet) {
    this.rootView = rootView;
    this.magicWallet = magicWallet;
    this.vpWallet = vpWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWalletRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWalletRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional attach is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_wallet_records_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWalletRecordsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup; if
    // magic_wallet is missing, vp_wallet is never looked up.
    missingId: {
      id = R.id.magic_wallet;
      MagicIndicator magicWallet = rootView.findViewById(id);
      if (magicWallet == null) {
        break missingId;
      }

      id = R.id.vp_wallet;
      ViewPager vpWallet = rootView.findViewById(id);
      if (vpWallet == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new HomeWalletRecordsActivityBinding((RelativeLayout) rootView, magicWallet, vpWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
