/*
 * Connects VideoUserCenterFragment's view fields to the inflated layout: five section containers
 * with their five lists, three show-more text views and a SmartRefreshLayout. Five clickable views
 * all forward to the single onClick, which must tell them apart by id: the three show-more links
 * plus the images and moment links. Each clickable view is also held here, so unbind can remove
 * its listener. unbind then nulls every field and can run only once.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class VideoUserCenterFragment_ViewBinding implements Unbinder {
  private VideoUserCenterFragment target;

  private View imagesMoreView;

  private View momentMoreView;

  private View latestClipShowMoreView;

  private View replayShowMoreView;

  private View uploadShowMoreView;

  public VideoUserCenterFragment_ViewBinding(VideoUserCenterFragment target, View source) {
    this.target = target;

    // Required lookups throw with the field name in the message when the id is missing or the view
    // has another type, so the layout must contain every one of these ids.
    target.mImages = Utils.findRequiredViewAsType(source, R.id.rl_images, "field 'mImages'", RelativeLayout.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mImageList'", RecyclerView.class);
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.rl_replay, "field 'mReplay'", RelativeLayout.class);
    target.mRelayList = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'mRelayList'", RecyclerView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'mUpload'", RelativeLayout.class);
    target.mUoloadList = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'mUoloadList'", RecyclerView.class);
    target.mMomentClip = Utils.findRequiredViewAsType(source, R.id.rl_moment_clip, "field 'mMomentClip'", RelativeLayout.class);
    target.mMomentClipList = Utils.findRequiredViewAsType(source, R.id.rv_moment_clip, "field 'mMomentClipList'", RecyclerView.class);
    target.mLatestClips = Utils.findRequiredViewAsType(source, R.id.rl_latest_clip, "field 'mLatestClips'", RelativeLayout.class);
    target.mLatestClipsList = Utils.findRequiredViewAsType(source, R.id.rv_latest_clip, "field 'mLatestClipsList'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, and the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_replay_show_more, "field 'mReplayMore' and method 'onClick'");
    target.mReplayMore = Utils.castView(view, R.id.tv_replay_show_more, "field 'mReplayMore'", TextView.class);
    replayShowMoreView = view;
    // Clicks go through ButterKnife's debouncing listener, so a second click during the same
    // dispatch is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_show_more, "field 'mUploadMore' and method 'onClick'");
    target.mUploadMore = Utils.castView(view, R.id.tv_upload_show_more, "field 'mUploadMore'", TextView.class);
    uploadShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest_clip_show_more, "field 'mLatestClipsMore' and method 'onClick'");
    target.mLatestClipsMore = Utils.castView(view, R.id.tv_latest_clip_show_more, "field 'mLatestClipsMore'", TextView.class);
    latestClipShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The images and moment links have no field on the fragment, so this binding's own reference
    // is the only handle kept for them.
    view = Utils.findRequiredView(source, R.id.tv_images_more, "method 'onClick'");
    imagesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moment_more, "method 'onClick'");
    momentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoUserCenterFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once its layout is gone.
    target.mImages = null;
    target.mImageList = null;
    target.mReplay = null;
    target.mRelayList = null;
    target.mUpload = null;
    target.mUoloadList = null;
    target.mMomentClip = null;
    target.mMomentClipList = null;
    target.mLatestClips = null;
    target.mLatestClipsList = null;
    target.mReplayMore = null;
    target.mUploadMore = null;
    target.mLatestClipsMore = null;
    target.smartRefreshLayout = null;

    // Listeners are removed from the held views because each one refers back to the fragment
    // through its onClick call.
    replayShowMoreView.setOnClickListener(null);
    replayShowMoreView = null;
    uploadShowMoreView.setOnClickListener(null);
    uploadShowMoreView = null;
    latestClipShowMoreView.setOnClickListener(null);
    latestClipShowMoreView = null;
    imagesMoreView.setOnClickListener(null);
    imagesMoreView = null;
    momentMoreView.setOnClickListener(null);
    momentMoreView = null;
  }
}
