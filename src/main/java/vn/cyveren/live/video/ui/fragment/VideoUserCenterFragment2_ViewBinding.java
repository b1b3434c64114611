/*
 * Connects VideoUserCenterFragment2's view fields to the inflated layout and routes taps on its
 * two show-more links to the fragment's onClick. The constructor does all the lookups and listener
 * setup, and unbind clears the fields and listeners and may run only once.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class VideoUserCenterFragment2_ViewBinding implements Unbinder {
  private VideoUserCenterFragment2 target;

  private View replayShowMoreView;

  private View uploadShowMoreView;

  public VideoUserCenterFragment2_ViewBinding(VideoUserCenterFragment2 target, View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message if the id is absent or the
    // view has another type.
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.rl_replay, "field 'mReplay'", RelativeLayout.class);
    target.mRelayList = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'mRelayList'", RecyclerView.class);
    target.mUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'mUpload'", RelativeLayout.class);
    target.mUoloadList = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'mUoloadList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_replay_show_more, "field 'mReplayMore' and method 'onClick'");
    target.mReplayMore = Utils.castView(view, R.id.tv_replay_show_more, "field 'mReplayMore'", TextView.class);
    // Kept here so unbind can still detach the listener after the fragment's own field has been
    // nulled.
    replayShowMoreView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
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
  }

  @Override
  public void unbind() {
    VideoUserCenterFragment2 target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReplay = null;
    target.mRelayList = null;
    target.mUpload = null;
    target.mUoloadList = null;
    target.mReplayMore = null;
    target.mUploadMore = null;

    replayShowMoreView.setOnClickListener(null);
    replayShowMoreView = null;
    uploadShowMoreView.setOnClickListener(null);
    uploadShowMoreView = null;
  }
}
