/*
 * Binds a RelativeLayout-rooted item layout to typed references for a progress bar and three text
 * views. The inflate overloads create the view tree, optionally attach it, then call bind. bind
 * either resolves all four children or throws a NullPointerException naming the first id it could
 * not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbVote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPercent;

  private ItemVoteBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbVote,
      @NonNull TextView tvContent, @NonNull TextView tvInput, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.pbVote = pbVote;
    this.tvContent = tvContent;
    this.tvInput = tvInput;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching; attaching is
    // done next, only when requested.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pb_vote, tv_content, tv_input, tv_percent; with tv_input and tv_percent both
    // missing, the break happens at tv_input and only that name is reported.
    missingId: {
      id = R.id.pb_vote;
      ProgressBar pbVote = rootView.findViewById(id);
      if (pbVote == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemVoteBinding((RelativeLayout) rootView, pbVote, tvContent, tvInput, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
