/*
 * Wraps the item_diamond_cost layout, whose RelativeLayout root is the only view it exposes; no
 * child views are looked up. inflate builds the tree and passes it to bind, which just checks and
 * casts the root.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemDiamondCostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemDiamondCostBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diamond_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondCostBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The cast below still needs a
    // RelativeLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiamondCostBinding((RelativeLayout) rootView);
  }
}
