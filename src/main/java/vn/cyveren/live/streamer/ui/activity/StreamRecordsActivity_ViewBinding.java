/*
 * Finds the time row and the seven statistic text views of the records activity under a root view
 * and stores them in its fields, throwing if any id is missing or has the wrong type. Clicks on
 * the time row go through a debouncing listener to the activity's onClick. unbind reverses this by
 * nulling every field and removing the listener, and it may run only once.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class StreamRecordsActivity_ViewBinding implements Unbinder {
  private StreamRecordsActivity target;

  /**
   * Held so that unbind can detach the click listener from the time row.
   */
  private View timeView;

  public StreamRecordsActivity_ViewBinding(StreamRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreamRecordsActivity_ViewBinding(final StreamRecordsActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the mRlTime field and as the click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClick'");
    target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'mLength'", TextView.class);
    target.mPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'mPopularity'", TextView.class);
    target.mFollowers = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'mFollowers'", TextView.class);
    target.mGems = Utils.findRequiredViewAsType(source, R.id.tv_gems, "field 'mGems'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mComment'", TextView.class);
    target.mPeak = Utils.findRequiredViewAsType(source, R.id.tv_peak, "field 'mPeak'", TextView.class);
  }

  @Override
  public void unbind() {
    StreamRecordsActivity target = this.target;
    // The target is cleared before the fields, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTime = null;
    target.mTime = null;
    target.mLength = null;
    target.mPopularity = null;
    target.mFollowers = null;
    target.mGems = null;
    target.mComment = null;
    target.mPeak = null;

    timeView.setOnClickListener(null);
    timeView = null;
  }
}
