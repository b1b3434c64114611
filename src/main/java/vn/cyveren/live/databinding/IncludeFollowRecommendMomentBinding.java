/*
 * Binds the include_follow_recommend_moment layout, rooted in a LinearLayout, to the root itself
 * and one RecyclerView. inflate inflates the layout and delegates to bind. bind exposes the root a
 * second time as llRecommend, then requires rv_follow_recommend_moment and throws with that ID's
 * name if it is missing.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class IncludeFollowRecommendMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvFollowRecommendMoment;

  private IncludeFollowRecommendMomentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvFollowRecommendMoment) {
    this.rootView = rootView;
    this.llRecommend = llRecommend;
    this.rvFollowRecommendMoment = rvFollowRecommendMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFollowRecommendMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFollowRecommendMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_follow_recommend_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFollowRecommendMomentBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-view check runs.
    LinearLayout llRecommend = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_follow_recommend_moment;
      RecyclerView rvFollowRecommendMoment = rootView.findViewById(id);
      if (rvFollowRecommendMoment == null) {
        break missingId;
      }

      return new IncludeFollowRecommendMomentBinding((LinearLayout) rootView, llRecommend,
          rvFollowRecommendMoment);
    }
    // Only one lookup can fail, so the name here is always that of rv_follow_recommend_moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
