/*
 * Wraps the dialog_chose_price layout, whose RelativeLayout root must contain a RecyclerView with
 * id rv_chose_price. inflate creates the tree and passes it to bind. bind looks up that single id
 * and returns the binding, or throws a NullPointerException that names the id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogChosePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChosePrice;

  private DialogChosePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChosePrice) {
    this.rootView = rootView;
    this.rvChosePrice = rvChosePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChosePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static DialogChosePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chose_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChosePriceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the RecyclerView may be nested at any depth
      // under the root.
      id = R.id.rv_chose_price;
      RecyclerView rvChosePrice = rootView.findViewById(id);
      if (rvChosePrice == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogChosePriceBinding((RelativeLayout) rootView, rvChosePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
