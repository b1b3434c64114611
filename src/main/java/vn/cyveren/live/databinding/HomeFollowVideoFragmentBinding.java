/*
 * Binds the home_follow_video_fragment layout to the ll_recommend LinearLayout, two RecyclerViews
 * and a TextView. The SmartRefreshLayout root is exposed both through getRoot and as srfList.
 * inflate builds the tree and calls bind. bind looks up each child by id, stops at the first
 * absent one, and otherwise passes all of them to the private constructor.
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

public final class HomeFollowVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * rvFollowRecommendVideo and rvFollowVideo are separate lists found by separate ids. Because
   * both are RecyclerView, swapping them in the constructor call would still compile.
   */
  @NonNull
  public final RecyclerView rvFollowRecommendVideo;

  @NonNull
  public final RecyclerView rvFollowVideo;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvVideoMore;

  private HomeFollowVideoFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvFollowRecommendVideo,
      @NonNull RecyclerView rvFollowVideo, @NonNull SmartRefreshLayout srfList,
      @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.llRecommend = llRecommend;
    this.rvFollowRecommendVideo = rvFollowRecommendVideo;
    this.rvFollowVideo = rvFollowVideo;
    this.srfList = srfList;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater use the parent's layout
    // params for the root. A true attachToParent then calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.home_follow_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowVideoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_follow_recommend_video;
      RecyclerView rvFollowRecommendVideo = rootView.findViewById(id);
      if (rvFollowRecommendVideo == null) {
        break missingId;
      }

      id = R.id.rv_follow_video;
      RecyclerView rvFollowVideo = rootView.findViewById(id);
      if (rvFollowVideo == null) {
        break missingId;
      }

      // Takes the root itself as the refresh layout without updating id. A root that is not a
      // SmartRefreshLayout fails here with ClassCastException.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_video_more;
      TextView tvVideoMore = rootView.findViewById(id);
      if (tvVideoMore == null) {
        break missingId;
      }

      return new HomeFollowVideoFragmentBinding((SmartRefreshLayout) rootView, llRecommend,
          rvFollowRecommendVideo, rvFollowVideo, srfList, tvVideoMore);
    }
    // If ll_recommend is absent, the block is left right after the first lookup and the message
    // names ll_recommend. The other views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
