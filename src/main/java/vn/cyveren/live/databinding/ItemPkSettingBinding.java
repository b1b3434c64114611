/*
 * Wraps the item_pk_setting layout, a RelativeLayout root with one required TextView. inflate
 * builds the tree and bind resolves tv_setting, throwing with its resource name if the layout
 * lacks it.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemPkSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSetting;

  private ItemPkSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so that the tree is fully built before addView; true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSettingBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the lookup is checked once and the exception
    // is thrown in place.
    int id = R.id.tv_setting;
    TextView tvSetting = rootView.findViewById(id);
    if (tvSetting == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root has to be a RelativeLayout, or this cast throws ClassCastException.
    return new ItemPkSettingBinding((RelativeLayout) rootView, tvSetting);
  }
}
