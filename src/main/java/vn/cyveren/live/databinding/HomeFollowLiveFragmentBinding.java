/*
 * Binds the home_follow_live_fragment layout, whose root is a SmartRefreshLayout, to two
 * LinearLayout sections, three RecyclerViews and a TextView. inflate builds the tree and calls
 * bind, which looks up each child by id and stops at the first absent one with a
 * NullPointerException naming it. The root is stored twice, as rootView for getRoot and as the
 * public srfList, so both refer to one view.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class HomeFollowLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llOfflineAnchor;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvFollowLive;

  @NonNull
  public final RecyclerView rvFollowOfflineAnchor;

  @NonNull
  public final RecyclerView rvFollowRecommendLive;

  /**
   * Same object as rootView. It has no id lookup, so bind can never report it as missing.
   */
  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvFollowLive;

  private HomeFollowLiveFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llOfflineAnchor, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView rvFollowLive, @NonNull RecyclerView rvFollowOfflineAnchor,
      @NonNull RecyclerView rvFollowRecommendLive, @NonNull SmartRefreshLayout srfList,
      @NonNull TextView tvFollowLive) {
    this.rootView = rootView;
    this.llOfflineAnchor = llOfflineAnchor;
    this.llRecommend = llRecommend;
    this.rvFollowLive = rvFollowLive;
    this.rvFollowOfflineAnchor = rvFollowOfflineAnchor;
    this.rvFollowRecommendLive = rvFollowRecommendLive;
    this.srfList = srfList;
    this.tvFollowLive = tvFollowLive;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with attach set to false. The root is added by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_follow_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowLiveFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_offline_anchor;
      LinearLayout llOfflineAnchor = rootView.findViewById(id);
      if (llOfflineAnchor == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_follow_live;
      RecyclerView rvFollowLive = rootView.findViewById(id);
      if (rvFollowLive == null) {
        break missingId;
      }

      id = R.id.rv_follow_offline_anchor;
      RecyclerView rvFollowOfflineAnchor = rootView.findViewById(id);
      if (rvFollowOfflineAnchor == null) {
        break missingId;
      }

      id = R.id.rv_follow_recommend_live;
      RecyclerView rvFollowRecommendLive = rootView.findViewById(id);
      if (rvFollowRecommendLive == null) {
        break missingId;
      }

      // Casts the root itself rather than searching for it. id is not changed here, so it still
      // holds rv_follow_recommend_live, which was already found, and the next step overwrites it.
      // A root of another class throws ClassCastException at this line, before tv_follow_live is
      // looked up.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_follow_live;
      TextView tvFollowLive = rootView.findViewById(id);
      if (tvFollowLive == null) {
        break missingId;
      }

      return new HomeFollowLiveFragmentBinding((SmartRefreshLayout) rootView, llOfflineAnchor,
          llRecommend, rvFollowLive, rvFollowOfflineAnchor, rvFollowRecommendLive, srfList,
          tvFollowLive);
    }
    // For example, if tv_follow_live is absent, id was set to it just before the search, so the
    // message ends with its id/tv_follow_live name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
