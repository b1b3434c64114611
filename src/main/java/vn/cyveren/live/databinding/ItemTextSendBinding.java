/*
 * Wraps the sent-text chat row layout in typed, final fields, so adapters or screens fill its
 * views without looking them up each time. Either inflate overload inflates the layout without
 * attaching, adds it to the parent if asked, and passes the row to bind. bind looks up seven
 * children by ID in a fixed order, then reuses the root as an eighth reference. It throws on the
 * first ID it cannot find. Besides the views the received row has, this row has a failure icon and
 * an inner content container.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daasuu.bl.BubbleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemTextSendBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; llTextSend refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout chatContent;

  @NonNull
  public final TextView chatItemContentText;

  /**
   * Unlike the other children it is an ImageView, so the view carrying chat_item_fail in the
   * layout must be one, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not found by ID: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout llTextSend;

  private ItemTextSendBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout chatContent,
      @NonNull TextView chatItemContentText, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull TextView chatName,
      @NonNull TextView itemTvTime, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTextSend) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatItemContentText = chatItemContentText;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatName = chatName;
    this.itemTvTime = itemTvTime;
    this.llContent = llContent;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the returned view is the row, which bind needs as
    // its root.
    View root = inflater.inflate(R.layout.item_text_send, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id holds exactly the ID that was
    // not found. Example: with every view present except ll_content, the loop of checks runs
    // through item_tv_time and breaks on ll_content.
    missingId: {
      id = R.id.chat_content;
      BubbleLayout chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_item_content_text;
      TextView chatItemContentText = rootView.findViewById(id);
      if (chatItemContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // llContent is a child found by ID, separate from llTextSend, which is the root.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same cast is repeated for
      // rootView below.
      LinearLayout llTextSend = (LinearLayout) rootView;

      return new ItemTextSendBinding((LinearLayout) rootView, chatContent, chatItemContentText,
          chatItemFail, chatItemHeader, chatName, itemTvTime, llContent, llTextSend);
    }
    // Only reachable through a break, so id is always one of the seven looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
