/*
 * Wraps the inflated dialog_vertical_relate_popup layout, whose root is a RelativeLayout, and
 * holds typed references to its close ImageView and its RecyclerView. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and casts the root,
 * then returns a binding or throws with the name of the first id it could not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogVerticalRelatePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRelateClose;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvList;

  private DialogVerticalRelatePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRelateClose, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivRelateClose = ivRelateClose;
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalRelatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalRelatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here; the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vertical_relate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalRelatePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_relate_close;
      ImageView ivRelateClose = rootView.findViewById(id);
      if (ivRelateClose == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogVerticalRelatePopupBinding((RelativeLayout) rootView, ivRelateClose, root,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
