/*
 * Binds the video_user_center_fragment layout, whose root is a SmartRefreshLayout, to typed fields
 * in five named groups: images, latest clip, moment clip, replay and upload. Each group has a
 * RelativeLayout, a RecyclerView and a TextView. Both inflate overloads delegate to bind, which
 * looks up 15 child ids in a fixed order and throws at the first one absent, so a returned
 * instance never holds a null view. srfList is not looked up; it is the root itself.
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

public final class VideoUserCenterFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as SmartRefreshLayout; the same object is also exposed as
   * srfList.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final RelativeLayout rlLatestClip;

  @NonNull
  public final RelativeLayout rlMomentClip;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvLatestClip;

  @NonNull
  public final RecyclerView rvMomentClip;

  @NonNull
  public final RecyclerView rvReplay;

  @NonNull
  public final RecyclerView rvUpload;

  /**
   * Alias of the root, not a descendant: bind assigns it by casting rootView.
   */
  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvImagesMore;

  @NonNull
  public final TextView tvLatestClipShowMore;

  @NonNull
  public final TextView tvMomentMore;

  @NonNull
  public final TextView tvReplayShowMore;

  @NonNull
  public final TextView tvUploadShowMore;

  /**
   * Private, so every instance passes through bind's lookups first; no argument is checked here.
   */
  private VideoUserCenterFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout rlImages, @NonNull RelativeLayout rlLatestClip,
      @NonNull RelativeLayout rlMomentClip, @NonNull RelativeLayout rlReplay,
      @NonNull RelativeLayout rlUpload, @NonNull RecyclerView rvImages,
      @NonNull RecyclerView rvLatestClip, @NonNull RecyclerView rvMomentClip,
      @NonNull RecyclerView rvReplay, @NonNull RecyclerView rvUpload,
      @NonNull SmartRefreshLayout srfList, @NonNull TextView tvImagesMore,
      @NonNull TextView tvLatestClipShowMore, @NonNull TextView tvMomentMore,
      @NonNull TextView tvReplayShowMore, @NonNull TextView tvUploadShowMore) {
    this.rootView = rootView;
    this.rlImages = rlImages;
    this.rlLatestClip = rlLatestClip;
    this.rlMomentClip = rlMomentClip;
    this.rlReplay = rlReplay;
    this.rlUpload = rlUpload;
    this.rvImages = rvImages;
    this.rvLatestClip = rvLatestClip;
    this.rvMomentClip = rvMomentClip;
    this.rvReplay = rvReplay;
    this.rvUpload = rvUpload;
    this.srfList = srfList;
    this.tvImagesMore = tvImagesMore;
    this.tvLatestClipShowMore = tvLatestClipShowMore;
    this.tvMomentMore = tvMomentMore;
    this.tvReplayShowMore = tvReplayShowMore;
    this.tvUploadShowMore = tvUploadShowMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static VideoUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout's own root, not the parent, reaches bind. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.video_user_center_fragment, parent, false);
    // attachToParent set to true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids; findViewById searches the root and its
   * descendants.
   */
  @NonNull
  public static VideoUserCenterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first view that was missing, and
    // the lookups after it never run.
    missingId: {
      id = R.id.rl_images;
      RelativeLayout rlImages = rootView.findViewById(id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.rl_latest_clip;
      RelativeLayout rlLatestClip = rootView.findViewById(id);
      if (rlLatestClip == null) {
        break missingId;
      }

      id = R.id.rl_moment_clip;
      RelativeLayout rlMomentClip = rootView.findViewById(id);
      if (rlMomentClip == null) {
        break missingId;
      }

      id = R.id.rl_replay;
      RelativeLayout rlReplay = rootView.findViewById(id);
      if (rlReplay == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = rootView.findViewById(id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_latest_clip;
      RecyclerView rvLatestClip = rootView.findViewById(id);
      if (rvLatestClip == null) {
        break missingId;
      }

      id = R.id.rv_moment_clip;
      RecyclerView rvMomentClip = rootView.findViewById(id);
      if (rvMomentClip == null) {
        break missingId;
      }

      id = R.id.rv_replay;
      RecyclerView rvReplay = rootView.findViewById(id);
      if (rvReplay == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = rootView.findViewById(id);
      if (rvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout, and it is
      // reached only after the ten container and list lookups above succeed.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_images_more;
      TextView tvImagesMore = rootView.findViewById(id);
      if (tvImagesMore == null) {
        break missingId;
      }

      id = R.id.tv_latest_clip_show_more;
      TextView tvLatestClipShowMore = rootView.findViewById(id);
      if (tvLatestClipShowMore == null) {
        break missingId;
      }

      id = R.id.tv_moment_more;
      TextView tvMomentMore = rootView.findViewById(id);
      if (tvMomentMore == null) {
        break missingId;
      }

      id = R.id.tv_replay_show_more;
      TextView tvReplayShowMore = rootView.findViewById(id);
      if (tvReplayShowMore == null) {
        break missingId;
      }

      id = R.id.tv_upload_show_more;
      TextView tvUploadShowMore = rootView.findViewById(id);
      if (tvUploadShowMore == null) {
        break missingId;
      }

      // All 15 lookups succeeded. The root is cast again here, so rootView and srfList refer to
      // one object.
      return new VideoUserCenterFragmentBinding((SmartRefreshLayout) rootView, rlImages,
          rlLatestClip, rlMomentClip, rlReplay, rlUpload, rvImages, rvLatestClip, rvMomentClip,
          rvReplay, rvUpload, srfList, tvImagesMore, tvLatestClipShowMore, tvMomentMore,
          tvReplayShowMore, tvUploadShowMore);
    }
    // Example: if all five RelativeLayouts exist but rv_images does not, id holds R.id.rv_images,
    // and the message carries that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
