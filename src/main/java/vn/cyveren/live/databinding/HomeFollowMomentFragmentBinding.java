/*
 * Binds the home_follow_moment_fragment layout. inflate builds the tree, and bind collects a
 * RelativeLayout, a RecyclerView and a TextView found by id, plus the SmartRefreshLayout root,
 * into the private constructor. The root appears twice, as rootView behind getRoot and as the
 * public srfList field.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class HomeFollowMomentFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlFollowMoment;

  @NonNull
  public final RecyclerView rvFollowMoment;

  /**
   * Refers to the same view as rootView, so changes made through either field act on one
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvMomentMore;

  private HomeFollowMomentFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout rlFollowMoment, @NonNull RecyclerView rvFollowMoment,
      @NonNull SmartRefreshLayout srfList, @NonNull TextView tvMomentMore) {
    this.rootView = rootView;
    this.rlFollowMoment = rlFollowMoment;
    this.rvFollowMoment = rvFollowMoment;
    this.srfList = srfList;
    this.tvMomentMore = tvMomentMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowMomentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.home_follow_moment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowMomentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Checks rl_follow_moment, then rv_follow_moment, then tv_moment_more. The first absent id
    // breaks out of the block with id naming it.
    missingId: {
      id = R.id.rl_follow_moment;
      RelativeLayout rlFollowMoment = rootView.findViewById(id);
      if (rlFollowMoment == null) {
        break missingId;
      }

      id = R.id.rv_follow_moment;
      RecyclerView rvFollowMoment = rootView.findViewById(id);
      if (rvFollowMoment == null) {
        break missingId;
      }

      // No search is needed because the root is the refresh layout. This cast throws
      // ClassCastException for any other root class, before tv_moment_more is checked.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_moment_more;
      TextView tvMomentMore = rootView.findViewById(id);
      if (tvMomentMore == null) {
        break missingId;
      }

      // Repeats the root cast, which cannot fail here because the same cast has already succeeded
      // above.
      return new HomeFollowMomentFragmentBinding((SmartRefreshLayout) rootView, rlFollowMoment,
          rvFollowMoment, srfList, tvMomentMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
