/*
 * Binds a layout with a RelativeLayout root to five required children: a LinearLayout, a nested
 * RelativeLayout, two TextViews and a plain View. Instances are built only through bind, which
 * both inflate overloads call after inflating the tree unattached. Every instance therefore holds
 * non-null views found under a single root. The fields are public and final, so callers read the
 * views directly and reach the root only through getRoot.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeHistoryLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvChoseAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final View v1;

  private HomeHistoryLiveFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlEdit, @NonNull TextView tvChoseAll,
      @NonNull TextView tvDel, @NonNull View v1) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.rlEdit = rlEdit;
    this.tvChoseAll = tvChoseAll;
    this.tvDel = tvDel;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHistoryLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHistoryLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching; addView below does the attaching, so
    // bind always receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_history_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHistoryLiveFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        id = R.id.ll_edit;
        break missingId;
      }

      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        id = R.id.rl_edit;
        break missingId;
      }

      // Example: if ll_edit and rl_edit are found but tv_chose_all is not, control breaks here.
      // tv_del and v_1 are then never looked up, and the exception message names tv_chose_all.
      TextView tvChoseAll = rootView.findViewById(R.id.tv_chose_all);
      if (tvChoseAll == null) {
        id = R.id.tv_chose_all;
        break missingId;
      }

      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        id = R.id.tv_del;
        break missingId;
      }

      View v1 = rootView.findViewById(R.id.v_1);
      if (v1 == null) {
        id = R.id.v_1;
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast also requires the root
      // itself to be a RelativeLayout.
      return new HomeHistoryLiveFragmentBinding((RelativeLayout) rootView, llEdit, rlEdit,
          tvChoseAll, tvDel, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
