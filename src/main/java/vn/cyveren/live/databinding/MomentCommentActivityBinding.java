/*
 * Binds the moment_comment_activity layout, a RelativeLayout root with six required children: an
 * ImageView, a LinearLayout, a RelativeLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView. inflate builds the views and defers to bind, which needs all six ids to resolve before
 * it creates the binding; the first miss aborts with a NullPointerException naming that id.
 * Several ids match those bound by MomentActivityBinding, but each binding searches only the root
 * it is given.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class MomentCommentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; argument order must match the call at the end of bind.
   */
  private MomentCommentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFace, @NonNull LinearLayout llSend, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfList,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.llSend = llSend;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.srfList = srfList;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only shapes the LayoutParams during inflation. Attaching happens
   * through addView and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MomentCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_face, ll_send, rl_bottom, rv_list, srf_list, tv_post; with rv_list and
   * tv_post both absent, the exception names rv_list.
   */
  @NonNull
  public static MomentCommentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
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

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new MomentCommentActivityBinding((RelativeLayout) rootView, ivFace, llSend, rlBottom,
          rvList, srfList, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
