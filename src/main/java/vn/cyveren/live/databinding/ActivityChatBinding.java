/*
 * Holds direct references to the seven child views of a layout with a LinearLayout root: a
 * StateButton, an ImageView, a RecyclerView, an EditText, a ClassicsFooter, an inner LinearLayout
 * and a SmartRefreshLayout. inflate builds the tree and hands the root to bind. bind looks up each
 * id in a fixed order and builds the object only when all seven are found; otherwise it throws,
 * naming the first id that is absent. The instance keeps no state beyond these final references.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.StateButton;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the view class used in the layout; a mismatch surfaces
   * as a ClassCastException when bind assigns the result of findViewById.
   */
  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final RecyclerView chatListRl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout swipeChat;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnSend,
      @NonNull ImageView chatImage, @NonNull RecyclerView chatListRl, @NonNull EditText etContent,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout swipeChat) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatImage = chatImage;
    this.chatListRl = chatListRl;
    this.etContent = etContent;
    this.footer = footer;
    this.llContent = llContent;
    this.swipeChat = swipeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order of lookups is btn_send, chat_image, chat_list_rl, et_content, footer, llContent,
    // swipe_chat; if both et_content and footer were absent, the break happens at et_content and
    // only that id is reported.
    missingId: {
      id = R.id.btn_send;
      StateButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_list_rl;
      RecyclerView chatListRl = rootView.findViewById(id);
      if (chatListRl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SmartRefreshLayout swipeChat = rootView.findViewById(id);
      if (swipeChat == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so all seven fields are non-null; the cast
      // still requires the root to be a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, btnSend, chatImage, chatListRl,
          etContent, footer, llContent, swipeChat);
    }
    // Reached only through a break, so id names a view that findViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
