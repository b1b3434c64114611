/*
 * Binds the player view, title text and close button of VideoCachePlayActivity by id, failing at
 * once when one is missing. Close taps are forwarded to onClick through a listener that skips
 * rapid repeats. unbind clears those fields and the click listener, and throws if it is called a
 * second time.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoCachePlayActivity_ViewBinding implements Unbinder {
  private VideoCachePlayActivity target;

  private View viewRlClose;

  public VideoCachePlayActivity_ViewBinding(VideoCachePlayActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCachePlayActivity_ViewBinding(final VideoCachePlayActivity target, View source) {
    this.target = target;

    View view;
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCachePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.mTitle = null;

    // Removing the listener means the close button no longer calls back into the activity after
    // unbinding.
    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
  }
}
