/*
 * Holds typed references to the views of the guardian list fragment layout, whose root is a
 * SmartRefreshLayout. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id, stops at the first one not found, and reports that id by
 * resource name in a NullPointerException. On success the private constructor stores the views in
 * public final fields, so a returned binding never holds a null view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class LiveGuardianListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final RecyclerView tvGuardianList;

  @NonNull
  public final RecyclerView tvGuardianListTop3;

  private LiveGuardianListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivNothing, @NonNull LinearLayout llOther, @NonNull LinearLayout llTop3,
      @NonNull SmartRefreshLayout srfList, @NonNull RecyclerView tvGuardianList,
      @NonNull RecyclerView tvGuardianListTop3) {
    this.rootView = rootView;
    this.ivNothing = ivNothing;
    this.llOther = llOther;
    this.llTop3 = llTop3;
    this.srfList = srfList;
    this.tvGuardianList = tvGuardianList;
    this.tvGuardianListTop3 = tvGuardianListTop3;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGuardianListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGuardianListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, so the
    // returned view is the layout root rather than the parent, which is what bind casts; the
    // parent still supplies layout params. Attaching is then done by hand, and passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.live_guardian_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGuardianListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched, so the code after it knows which view was missing; a missing ll_top3, for example,
    // leaves id equal to R.id.ll_top3.
    missingId: {
      id = R.id.iv_nothing;
      ImageView ivNothing = (ImageView) rootView.findViewById(id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_top3;
      LinearLayout llTop3 = (LinearLayout) rootView.findViewById(id);
      if (llTop3 == null) {
        break missingId;
      }

      // srfList is the root view itself, cast rather than searched, so it needs no null check and
      // is the same object getRoot returns.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_guardian_list;
      RecyclerView tvGuardianList = (RecyclerView) rootView.findViewById(id);
      if (tvGuardianList == null) {
        break missingId;
      }

      id = R.id.tv_guardian_list_top3;
      RecyclerView tvGuardianListTop3 = (RecyclerView) rootView.findViewById(id);
      if (tvGuardianListTop3 == null) {
        break missingId;
      }

      return new LiveGuardianListFragmentBinding((SmartRefreshLayout) rootView, ivNothing, llOther,
          llTop3, srfList, tvGuardianList, tvGuardianListTop3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
