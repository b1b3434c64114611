/*
 * Binds LiveCameraStandFragment's views by id into its fields and sends clicks on the channel text
 * and the cover image to its onClick; unbind clears them all.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveCameraStandFragment_ViewBinding implements Unbinder {
  private LiveCameraStandFragment target;

  private View channelView;

  private View thumbView;

  public LiveCameraStandFragment_ViewBinding(final LiveCameraStandFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'mRoomType' and method 'onClick'");
    target.mRoomType = Utils.castView(view, R.id.tv_channel, "field 'mRoomType'", TextView.class);
    channelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick runs, and onClick then
    // applies its own canClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRoomClass = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'mRoomClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_thumb, "field 'mThumb' and method 'onClick'");
    target.mThumb = Utils.castView(view, R.id.iv_thumb, "field 'mThumb'", ImageView.class);
    thumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEdTitle'", EditText.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveCameraStandFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomType = null;
    target.mRoomClass = null;
    target.mThumb = null;
    target.mEdTitle = null;
    target.mRlTitle = null;

    // Removing the listeners keeps the views from holding a reference to the fragment after
    // unbinding.
    channelView.setOnClickListener(null);
    channelView = null;
    thumbView.setOnClickListener(null);
    thumbView = null;
  }
}
