/*
 * Binds the bank_account_activiy layout, giving typed access to its MagicIndicator tab strip and
 * to the ViewPager for bank pages beneath a LinearLayout root. inflate reads the layout,
 * optionally attaches it, and delegates to bind; bind requires both ids to resolve inside the
 * root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class BankAccountActiviyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final ViewPager vpBank;

  private BankAccountActiviyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator micTab, @NonNull ViewPager vpBank) {
    this.rootView = rootView;
    this.micTab = micTab;
    this.vpBank = vpBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_account_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountActiviyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labelled
    // block to the error path with that id; the constructor runs only when both views exist.
    missingId: {
      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.vp_bank;
      ViewPager vpBank = rootView.findViewById(id);
      if (vpBank == null) {
        break missingId;
      }

      return new BankAccountActiviyBinding((LinearLayout) rootView, micTab, vpBank);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
