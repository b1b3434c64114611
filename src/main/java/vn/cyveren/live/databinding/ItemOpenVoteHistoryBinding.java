/*
 * Binds the item_open_vote_history layout: a LinearLayout root with two RelativeLayout containers,
 * a nested RecyclerView and four TextViews, one of them tvDuartion. Both inflate overloads end in
 * bind, which looks up all seven IDs in sequence and stops at the first missing one with a
 * NullPointerException naming it. Only references are stored here; the nested RecyclerView gets no
 * adapter or layout manager from this class, so the caller has to set them up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemOpenVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDuartion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the field order and the lookup order in bind; keep all three in
   * step when views change.
   */
  private ItemOpenVoteHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlEdit,
      @NonNull RecyclerView rvVote, @NonNull TextView tvDel, @NonNull TextView tvDuartion,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlDel = rlDel;
    this.rlEdit = rlEdit;
    this.rvVote = rvVote;
    this.tvDel = tvDel;
    this.tvDuartion = tvDuartion;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching happens next, and passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_open_vote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVoteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      // findViewById infers its return type from the variable, so if rv_vote were not a
      // RecyclerView the assignment would throw ClassCastException rather than return null.
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The field, the ID and the layout entry all use the spelling tv_duartion, and they must be
      // renamed together.
      id = R.id.tv_duartion;
      TextView tvDuartion = rootView.findViewById(id);
      if (tvDuartion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemOpenVoteHistoryBinding((LinearLayout) rootView, rlDel, rlEdit, rvVote,
          tvDel, tvDuartion, tvTime, tvTitle);
    }
    // id holds whichever ID was assigned last before the break, which is the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
