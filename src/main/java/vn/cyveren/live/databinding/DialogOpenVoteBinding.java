/*
 * Binds the dialog_open_vote layout to a holder of its close and problem icons, a MagicIndicator
 * and a ViewPager, under a RelativeLayout root. inflate produces the view and delegates to bind.
 * bind requires all four children by id and either returns the holder or throws, naming the first
 * missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class DialogOpenVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProblem;

  /**
   * Only stored by this binding. Nothing here connects it to vpGiveAway.
   */
  @NonNull
  public final MagicIndicator magicGiveAway;

  @NonNull
  public final ViewPager vpGiveAway;

  private DialogOpenVoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProblem, @NonNull MagicIndicator magicGiveAway,
      @NonNull ViewPager vpGiveAway) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProblem = ivProblem;
    this.magicGiveAway = magicGiveAway;
    this.vpGiveAway = vpGiveAway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below does it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = rootView.findViewById(id);
      if (ivProblem == null) {
        break missingId;
      }

      // The assignment casts findViewById's result to MagicIndicator, so a view of another type
      // with this id throws ClassCastException.
      id = R.id.magic_give_away;
      MagicIndicator magicGiveAway = rootView.findViewById(id);
      if (magicGiveAway == null) {
        break missingId;
      }

      id = R.id.vp_give_away;
      ViewPager vpGiveAway = rootView.findViewById(id);
      if (vpGiveAway == null) {
        break missingId;
      }

      return new DialogOpenVoteBinding((RelativeLayout) rootView, ivClose, ivProblem, magicGiveAway,
          vpGiveAway);
    }
    // Only runs after a break, and names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
