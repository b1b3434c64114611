/*
 * Binds the fragment's chat RecyclerView field and routes clicks on the send view to onClick
 * through a debouncing listener; unbind clears both references and may run only once.
 */
package vn.cyveren.live.video.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class VideoChatHorizontalFragment_ViewBinding implements Unbinder {
  private VideoChatHorizontalFragment target;

  private View llSendView;

  public VideoChatHorizontalFragment_ViewBinding(VideoChatHorizontalFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks rv_chat or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onClick'");
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoChatHorizontalFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The click listener is removed so the view no longer holds a reference back to the fragment.
    llSendView.setOnClickListener(null);
    llSendView = null;
  }
}
