/*
 * Binds the three views of the live_chat_vertical_nothing_fragment layout, whose root must be a
 * RelativeLayout. inflate builds the tree detached and optionally adds it to the given parent.
 * bind then looks up chat_ll, close_iv and ll_bottom in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveChatVerticalNothingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as a plain View, so any view type with the ll_bottom ID is accepted.
   */
  @NonNull
  public final View llBottom;

  private LiveChatVerticalNothingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatLl, @NonNull ImageView closeIv, @NonNull View llBottom) {
    this.rootView = rootView;
    this.chatLl = chatLl;
    this.closeIv = closeIv;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatVerticalNothingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatVerticalNothingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_chat_vertical_nothing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatVerticalNothingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_ll;
      LinearLayout chatLl = rootView.findViewById(id);
      if (chatLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing ID is reported
      // before a wrong root type could raise ClassCastException.
      return new LiveChatVerticalNothingFragmentBinding((RelativeLayout) rootView, chatLl, closeIv,
          llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
