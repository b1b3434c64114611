/*
 * Binds the view_fanclub_name_chat layout: a RelativeLayout root with one image view and one text
 * view, found by id. It has the same two child ids as ViewFanclubNameBinding, but does not expose
 * the root as a separate public field. Either inflate overload inflates the layout, optionally
 * attaches it, and hands it to bind, which returns a binding or throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ViewFanclubNameChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFanclubLevel;

  @NonNull
  public final TextView tvFanclubLevel;

  /**
   * Private; only bind calls it, after both child lookups have succeeded.
   */
  private ViewFanclubNameChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFanclubLevel, @NonNull TextView tvFanclubLevel) {
    this.rootView = rootView;
    this.ivFanclubLevel = ivFanclubLevel;
    this.tvFanclubLevel = tvFanclubLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFanclubNameChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFanclubNameChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's LayoutParams to the
    // root and returns the root itself; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_fanclub_name_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFanclubNameChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the report: if both children are absent, id is still R.id.iv_fanclub_level
    // when the block is left, so the tv_fanclub_level lookup never runs.
    missingId: {
      id = R.id.iv_fanclub_level;
      ImageView ivFanclubLevel = rootView.findViewById(id);
      if (ivFanclubLevel == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_level;
      TextView tvFanclubLevel = rootView.findViewById(id);
      if (tvFanclubLevel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // both children were found.
      return new ViewFanclubNameChatBinding((RelativeLayout) rootView, ivFanclubLevel,
          tvFanclubLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
