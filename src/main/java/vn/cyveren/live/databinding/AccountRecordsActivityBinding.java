/*
 * Binds the account_records_activity layout to a holder exposing its LinearLayout root, a
 * MagicIndicator and a ViewPager; inflate creates the views and bind resolves and checks both
 * children before constructing the holder.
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

public final class AccountRecordsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator micTab;

  @NonNull
  public final ViewPager vpRecord;

  private AccountRecordsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator micTab, @NonNull ViewPager vpRecord) {
    this.rootView = rootView;
    this.micTab = micTab;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountRecordsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the parent only supplies layout params; the
    // root is added manually below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_records_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountRecordsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are checked in order, and id is reassigned before each lookup, so if mic_tab exists
      // but vp_record does not, id is R.id.vp_record when the block breaks and the exception names
      // vp_record.
      id = R.id.mic_tab;
      MagicIndicator micTab = rootView.findViewById(id);
      if (micTab == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager vpRecord = rootView.findViewById(id);
      if (vpRecord == null) {
        break missingId;
      }

      return new AccountRecordsActivityBinding((LinearLayout) rootView, micTab, vpRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
