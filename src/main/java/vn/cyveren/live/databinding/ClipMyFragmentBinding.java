/*
 * Binds the clip_my_fragment layout: a RelativeLayout root holding an ImageView, a RecyclerView
 * and a SmartRefreshLayout. inflate creates the view tree without attaching it, adds it to the
 * parent only if asked, then hands it to bind, which finds the three children by id in turn.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ClipMyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfList;

  private ClipMyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChange,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfList) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.rvList = rvList;
    this.srfList = srfList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches; when attachToParent is true the code
    // adds the root itself, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.clip_my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipMyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run image, list, refresh layout; a missing view ends the block at once, so later ids
    // are never searched and only the first absent view is reported.
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SmartRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      // The cast assumes the root of the given tree is a RelativeLayout; bind given any other root
      // type throws ClassCastException even after all three children were found.
      return new ClipMyFragmentBinding((RelativeLayout) rootView, ivChange, rvList, srfList);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
