/*
 * Binds the views of the dialog_giveaway_szx layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID and either returns a
 * binding holding them all or throws NullPointerException. The root must be a RelativeLayout, and
 * it also serves as rlRoot, so getRoot() and rlRoot return the same view. Every field is final, so
 * a binding keeps the views it was built with.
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

public final class DialogGiveawaySzxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProblem;

  @NonNull
  public final MagicIndicator magicGiveAway;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ViewPager vpGiveAway;

  private DialogGiveawaySzxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProblem, @NonNull MagicIndicator magicGiveAway,
      @NonNull RelativeLayout rlRoot, @NonNull ViewPager vpGiveAway) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProblem = ivProblem;
    this.magicGiveAway = magicGiveAway;
    this.rlRoot = rlRoot;
    this.vpGiveAway = vpGiveAway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveawaySzxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveawaySzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate() return the inflated root rather than the parent. The parent is
    // still used to build the root's layout params, and attaching is done explicitly below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_giveaway_szx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveawaySzxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view, checked in the order below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_problem;
      ImageView ivProblem = (ImageView) rootView.findViewById(id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.magic_give_away;
      MagicIndicator magicGiveAway = (MagicIndicator) rootView.findViewById(id);
      if (magicGiveAway == null) {
        break missingId;
      }

      // rlRoot is the root itself, not a child found by ID, so it needs no null check and id is
      // not updated; a root that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.vp_give_away;
      ViewPager vpGiveAway = (ViewPager) rootView.findViewById(id);
      if (vpGiveAway == null) {
        break missingId;
      }

      return new DialogGiveawaySzxBinding((RelativeLayout) rootView, ivClose, ivProblem,
          magicGiveAway, rlRoot, vpGiveAway);
    }
    // Example: if iv_close is found but iv_problem is not, id holds R.id.iv_problem and the
    // message ends with its resource name, such as vn.cyveren.live:id/iv_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
