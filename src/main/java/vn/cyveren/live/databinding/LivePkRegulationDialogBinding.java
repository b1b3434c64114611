/*
 * Binds the views of the live_pk_regulation_dialog layout into one object: three text inputs, an
 * image, a list and three text views. The inflate methods inflate that layout and pass it to bind,
 * and bind can also take a view that was inflated elsewhere. bind searches the root and its
 * descendants for each id in a fixed order. It throws at the first id it cannot find, so a
 * returned instance never holds a null field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LivePkRegulationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPenalty;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvStart;

  private LivePkRegulationDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull EditText etPenalty, @NonNull EditText etTime, @NonNull ImageView ivProblem,
      @NonNull RecyclerView rvItem, @NonNull TextView tvCancel, @NonNull TextView tvRandom,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etPenalty = etPenalty;
    this.etTime = etTime;
    this.ivProblem = ivProblem;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvRandom = tvRandom;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePkRegulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePkRegulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, and parent only supplies layout params. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_pk_regulation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePkRegulationDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and leave the block at the first null. For example, with only
    // et_time absent, et_number and et_penalty are found, id stays at R.id.et_time, and no later
    // id is searched.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_penalty;
      EditText etPenalty = rootView.findViewById(id);
      if (etPenalty == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = rootView.findViewById(id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new LivePkRegulationDialogBinding((LinearLayout) rootView, etNumber, etPenalty, etTime,
          ivProblem, rvItem, tvCancel, tvRandom, tvStart);
    }
    // Reached only through a break, so id is the first missing id; getResourceName gives its full
    // name in package:type/entry form, ending here in id/et_time for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
