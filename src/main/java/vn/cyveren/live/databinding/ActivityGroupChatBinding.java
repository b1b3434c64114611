/*
 * Wraps an inflated activity_group_chat layout, whose root is a LinearLayout, and exposes its
 * seven required child views as typed fields. Callers usually go through an inflate overload,
 * which inflates the layout and hands the root to bind. bind can also be called on a view that
 * already holds this layout. bind looks the children up by id in a fixed order, and the first one
 * absent throws a NullPointerException naming that id. The object keeps no state beyond the root
 * and the views found.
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

public final class ActivityGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnSend;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView groupChatList;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout swipeGroup;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityGroupChatBinding(@NonNull LinearLayout rootView, @NonNull StateButton btnSend,
      @NonNull ImageView chatImage, @NonNull EditText etContent, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView groupChatList, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout swipeGroup) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatImage = chatImage;
    this.etContent = etContent;
    this.footer = footer;
    this.groupChatList = groupChatList;
    this.llContent = llContent;
    this.swipeGroup = swipeGroup;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so layout methods need no cast at the
   * call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams; attaching is
    // done below, and a true attachToParent needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, so reaching the constructor means all seven
    // views exist. For example, with btn_send present but chat_image absent, id still holds
    // R.id.chat_image at the break, the later lookups never run, and the message names chat_image.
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

      id = R.id.group_chat_list;
      RecyclerView groupChatList = rootView.findViewById(id);
      if (groupChatList == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipe_group;
      SmartRefreshLayout swipeGroup = rootView.findViewById(id);
      if (swipeGroup == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new ActivityGroupChatBinding((LinearLayout) rootView, btnSend, chatImage, etContent,
          footer, groupChatList, llContent, swipeGroup);
    }
    // getResourceName turns the int id into its full name, package:id/entry, so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
