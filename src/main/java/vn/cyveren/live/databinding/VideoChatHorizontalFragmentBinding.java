/*
 * Binds the video_chat_horizontal_fragment layout, whose root is a LinearLayout, to five fields.
 * One of them, llRoot, is the root view itself rather than a child. bind casts the root first,
 * then resolves ll_send, rl_bottom, rv_chat and tv_chat in that order. The constructor receives
 * the same root object twice.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class VideoChatHorizontalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Declared as LinearLayout, so the layout's rl_bottom element must be a LinearLayout for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvChat;

  private VideoChatHorizontalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSend, @NonNull LinearLayout rlBottom,
      @NonNull RecyclerView rvChat, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llSend = llSend;
    this.rlBottom = rlBottom;
    this.rvChat = rvChat;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatHorizontalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root; adding it is left to the check below.
    View root = inflater.inflate(R.layout.video_chat_horizontal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatHorizontalFragmentBinding bind(@NonNull View rootView) {
    // The root layout itself is the llRoot view.
    LinearLayout llRoot = (LinearLayout) rootView;

    // Stops at the first missing view and reports its id.
    int id;
    // The root cast happens before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any id is searched. The root is never looked up by id, so it
    // cannot take the missing-view path. Example: if rv_chat is absent, the break leaves id as
    // R.id.rv_chat, and tv_chat is never searched.
    missingId: {
      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      // rootView and llRoot are the same object, so getRoot() and llRoot return one instance.
      return new VideoChatHorizontalFragmentBinding((LinearLayout) rootView, llRoot, llSend,
          rlBottom, rvChat, tvChat);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
