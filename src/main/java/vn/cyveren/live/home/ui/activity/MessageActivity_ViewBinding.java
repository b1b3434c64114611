/*
 * Connects MessageActivity to its layout. The constructor looks up twelve TextViews and stores
 * them in the activity's fields. It also puts a DebouncingOnClickListener on each of the four row
 * containers, and each listener forwards the click to the activity's onClick. The row views are
 * kept in fields so that unbind can remove their listeners. unbind clears the target's fields and
 * the listeners and may run only once; a second call throws IllegalStateException.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects a repeat call.
   */
  private MessageActivity target;

  /**
   * Kept only so that unbind can remove this row's click listener; the next three fields serve the
   * same purpose for their rows.
   */
  private View viewSystemMessage;

  private View viewEsportMessage;

  private View viewVideoMessage;

  private View viewMomentMessage;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity window.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // One local variable is reused for each row lookup before the view is stored in its field.
    View view;
    // findRequiredViewAsType throws with the quoted field description in its message when the id
    // is missing or the view is not a TextView.
    target.mSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mSystemMessage'", TextView.class);
    target.mSystemMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mSystemMessageTime'", TextView.class);
    target.mSystemMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mSystemMessageCount'", TextView.class);
    target.mEsportMessage = Utils.findRequiredViewAsType(source, R.id.tv_esport_content, "field 'mEsportMessage'", TextView.class);
    target.mEsportMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_esport_time, "field 'mEsportMessageTime'", TextView.class);
    target.mEsportMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_esport_count, "field 'mEsportMessageCount'", TextView.class);
    target.mVideoMessage = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'mVideoMessage'", TextView.class);
    target.mVideoMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mVideoMessageTime'", TextView.class);
    target.mVideoMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mVideoMessageCount'", TextView.class);
    target.mMomentMessage = Utils.findRequiredViewAsType(source, R.id.tv_moment_content, "field 'mMomentMessage'", TextView.class);
    target.mMomentMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_moment_time, "field 'mMomentMessageTime'", TextView.class);
    target.mMomentMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_moment_count, "field 'mMomentMessageCount'", TextView.class);
    // The "method 'onClick'" text names the target in the error raised when the row id is missing.
    view = Utils.findRequiredView(source, R.id.rl_system_message, "method 'onClick'");
    viewSystemMessage = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a rapid double
    // tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the listener, so the listener keeps
        // a reference to the activity until it is removed.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_esport_message, "method 'onClick'");
    viewEsportMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_message, "method 'onClick'");
    viewVideoMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moment_message, "method 'onClick'");
    viewMomentMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared first, so any later call fails the null
    // check.
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mSystemMessage = null;
    target.mSystemMessageTime = null;
    target.mSystemMessageCount = null;
    target.mEsportMessage = null;
    target.mEsportMessageTime = null;
    target.mEsportMessageCount = null;
    target.mVideoMessage = null;
    target.mVideoMessageTime = null;
    target.mVideoMessageCount = null;
    target.mMomentMessage = null;
    target.mMomentMessageTime = null;
    target.mMomentMessageCount = null;

    // The listeners are removed before their views are dropped, so the row views no longer reach
    // the activity through the captured target.
    viewSystemMessage.setOnClickListener(null);
    viewSystemMessage = null;
    viewEsportMessage.setOnClickListener(null);
    viewEsportMessage = null;
    viewVideoMessage.setOnClickListener(null);
    viewVideoMessage = null;
    viewMomentMessage.setOnClickListener(null);
    viewMomentMessage = null;
  }
}
