/*
 * Gives typed access to the video_cache_fragment layout: a RelativeLayout root holding a
 * LinearLayout, a nested RelativeLayout, a RecyclerView, two TextViews and a plain View. Creation
 * runs inflate, then bind, then the private constructor. bind checks the six ids in field order
 * and throws on the first missing one, so every returned instance has all fields set.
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

public final class VideoCacheFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvCache;

  @NonNull
  public final TextView tvChoseAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final View v1;

  /**
   * Assigns the references unchecked; only bind calls it, after each lookup has returned non-null.
   */
  private VideoCacheFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlEdit,
      @NonNull RecyclerView rvCache, @NonNull TextView tvChoseAll, @NonNull TextView tvDel,
      @NonNull View v1) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.rlEdit = rlEdit;
    this.rvCache = rvCache;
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
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.video_cache_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run from ll_edit to v_1. Example: if only v_1 is missing, the first five lookups
    // succeed, id is R.id.v_1 at the break, and the message names v_1. findViewById searches only
    // inside rootView, so an id also used in another layout does not match views outside this
    // tree.
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_cache;
      RecyclerView rvCache = rootView.findViewById(id);
      if (rvCache == null) {
        break missingId;
      }

      id = R.id.tv_chose_all;
      TextView tvChoseAll = rootView.findViewById(id);
      if (tvChoseAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new VideoCacheFragmentBinding((RelativeLayout) rootView, llEdit, rlEdit, rvCache,
          tvChoseAll, tvDel, v1);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
