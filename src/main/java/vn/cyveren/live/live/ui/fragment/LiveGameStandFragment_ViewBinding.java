/*
 * Binds a LiveGameStandFragment's views from a root view and later clears them. The constructor
 * looks up five required views by id, stores them in the fragment's fields, and routes clicks on
 * the channel, classification and thumbnail views to the fragment's onClick through debounced
 * listeners. unbind reverses all of this and may run only once per binding.
 */
package vn.cyveren.live.live.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveGameStandFragment_ViewBinding implements Unbinder {
  private LiveGameStandFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the other two clickable views are
   * held the same way.
   */
  private View viewChannel;

  private View viewClassification;

  private View viewThumb;

  public LiveGameStandFragment_ViewBinding(final LiveGameStandFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'mRoomType' and method 'onClick'");
    target.mRoomType = Utils.castView(view, R.id.tv_channel, "field 'mRoomType'", TextView.class);
    viewChannel = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a burst of
    // taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'mRoomClass' and method 'onClick'");
    target.mRoomClass = Utils.castView(view, R.id.tv_classification, "field 'mRoomClass'", TextView.class);
    viewClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumb, "field 'mThumb' and method 'onClick'");
    target.mThumb = Utils.castView(view, R.id.iv_thumb, "field 'mThumb'", ImageView.class);
    viewThumb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mBg and mEdTitle get no listener, so no view is stored for them and unbind only nulls the
    // fields.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBg'", ImageView.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEdTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    LiveGameStandFragment target = this.target;
    // A second unbind throws instead of silently clearing again, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomType = null;
    target.mRoomClass = null;
    target.mThumb = null;
    target.mBg = null;
    target.mEdTitle = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewClassification.setOnClickListener(null);
    viewClassification = null;
    viewThumb.setOnClickListener(null);
    viewThumb = null;
  }
}
