/*
 * Resolves five required views under a RelativeLayout root and keeps them, together with the root,
 * in final fields. The private constructor is reached only from bind. The inflate overloads
 * inflate this file's layout resource and forward the root to bind. A layout edit that drops or
 * renames one of the five ids therefore surfaces as a NullPointerException at bind time, not as a
 * null field later.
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

public final class HomeHistoryVideoFragmentBinding implements ViewBinding {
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

  private HomeHistoryVideoFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static HomeHistoryVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and carries
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHistoryVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_history_video_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHistoryVideoFragmentBinding bind(@NonNull View rootView) {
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

      // This id is checked last, so it is reported only when the four earlier ids all resolved.
      View v1 = rootView.findViewById(R.id.v_1);
      if (v1 == null) {
        id = R.id.v_1;
        break missingId;
      }

      return new HomeHistoryVideoFragmentBinding((RelativeLayout) rootView, llEdit, rlEdit,
          tvChoseAll, tvDel, v1);
    }
    // Reached only through a break, with id holding the first unresolved id; getResourceName
    // expands it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
