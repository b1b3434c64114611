/*
 * Binds the views of the streamer_follow_activity layout to typed public fields, so callers reach
 * them without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * on a root that was inflated elsewhere. bind looks up six views by ID in a fixed order and builds
 * an instance only when all six are found; otherwise it throws, naming the first ID that was
 * missing. An instance holds only these final view references, and getRoot returns the root to set
 * as content or add to a hierarchy.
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

public final class StreamerFollowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListRecommend;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvViewAll;

  private StreamerFollowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListRecommend,
      @NonNull SmartRefreshLayout srfList, @NonNull TextView tv1, @NonNull TextView tvFollowCount,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvListRecommend = rvListRecommend;
    this.srfList = srfList;
    this.tv1 = tv1;
    this.tvFollowCount = tvFollowCount;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching by hand
    // afterwards lets bind receive the root in both cases.
    View root = inflater.inflate(R.layout.streamer_follow_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here: calling with a null parent and attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerFollowActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      // findViewById searches the root and its descendants; if the view with this ID is not a
      // RecyclerView, the assignment throws ClassCastException.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_recommend;
      RecyclerView rvListRecommend = rootView.findViewById(id);
      if (rvListRecommend == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SmartRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new StreamerFollowActivityBinding((LinearLayout) rootView, rvList, rvListRecommend,
          srfList, tv1, tvFollowCount, tvViewAll);
    }
    // Gives the full resource name for the message, e.g. "vn.cyveren.live:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
