/*
 * Holds typed references to the views of the dialog_live_vote layout, whose root is a CardView.
 * The one-argument inflate calls the three-argument one, which inflates the layout and passes the
 * root to bind. bind finds each of five children by id and calls the private constructor only if
 * all five are present.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogLiveVoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private DialogLiveVoteBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvVote,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.rvVote = rvVote;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_live_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent, the first one checked
      // is the one reported.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = rootView.findViewById(id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new DialogLiveVoteBinding((CardView) rootView, ivClose, rlClose, rvVote, tvContent,
          tvTime);
    }
    // The failed id becomes its resource name, so a missing rv_vote gives a message ending in
    // id/rv_vote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
