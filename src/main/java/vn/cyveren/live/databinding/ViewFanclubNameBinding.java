/*
 * Binds the view_fanclub_name layout, whose RelativeLayout root holds an image view and a text
 * view that bind finds by id. The root is exposed twice: privately through getRoot, and publicly
 * as rlFanclub, both pointing to the same object. Inflating goes through bind as well, so every
 * path checks both children and throws on the first one missing.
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

public final class ViewFanclubNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFanclubLevel;

  /**
   * Not found by id: bind assigns the root view itself here, so rlFanclub and getRoot() always
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlFanclub;

  @NonNull
  public final TextView tvFanclubLevel;

  private ViewFanclubNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFanclubLevel,
      @NonNull RelativeLayout rlFanclub, @NonNull TextView tvFanclubLevel) {
    this.rootView = rootView;
    this.ivFanclubLevel = ivFanclubLevel;
    this.rlFanclub = rlFanclub;
    this.tvFanclubLevel = tvFanclubLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFanclubNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFanclubNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fanclub_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFanclubNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fanclub_level;
      ImageView ivFanclubLevel = rootView.findViewById(id);
      if (ivFanclubLevel == null) {
        break missingId;
      }

      // The root needs no null check, since bind's argument is the view itself. The cast, like the
      // one in the return below, needs the root to be a RelativeLayout.
      RelativeLayout rlFanclub = (RelativeLayout) rootView;

      // Runs after rlFanclub is assigned, but that step cannot fail, so the reported id can only
      // be iv_fanclub_level or tv_fanclub_level.
      id = R.id.tv_fanclub_level;
      TextView tvFanclubLevel = rootView.findViewById(id);
      if (tvFanclubLevel == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the constructor receives the same object as both
      // rootView and rlFanclub.
      return new ViewFanclubNameBinding((RelativeLayout) rootView, ivFanclubLevel, rlFanclub,
          tvFanclubLevel);
    }
    // The message names iv_fanclub_level if that view is absent, even when tv_fanclub_level is
    // missing too, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
