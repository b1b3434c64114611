/*
 * Binds the home_wallet_activity layout, rooted in a LinearLayout, to a MagicIndicator, two
 * TextViews and a ViewPager. Both inflate overloads inflate the layout and hand the root to bind,
 * which finds the four views by ID in a fixed order. bind returns an instance only when none of
 * them is missing. The first missing ID is turned into its resource name and thrown in a
 * NullPointerException, so a layout change that drops a view fails at bind time.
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
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class HomeWalletActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final ViewPager vpWallet;

  private HomeWalletActivityBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator micTab,
      @NonNull TextView tvCoin, @NonNull TextView tvDiamond, @NonNull ViewPager vpWallet) {
    this.rootView = rootView;
    this.micTab = micTab;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.vpWallet = vpWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that fit the
    // parent; a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.home_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWalletActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and lands on the throw, carrying the ID last assigned to
    // id.
    missingId: {
      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.vp_wallet;
      ViewPager vpWallet = rootView.findViewById(id);
      if (vpWallet == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // four lookups succeed.
      return new HomeWalletActivityBinding((LinearLayout) rootView, micTab, tvCoin, tvDiamond,
          vpWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
