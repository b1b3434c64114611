/*
 * Wraps the item_image_receive layout so callers get typed references to its bubble image,
 * circular avatar header, content box, name and time views. Each inflate overload creates the view
 * tree and hands it to bind. bind looks up the children by id, throws on the first one it cannot
 * find, and otherwise calls the private constructor. Every field is final and set only in that
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.BubbleImageView;

public final class ItemImageReceiveBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot; bind fills it by casting the supplied view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPic;

  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContent;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  private ItemImageReceiveBinding(@NonNull LinearLayout rootView, @NonNull BubbleImageView bivPic,
      @NonNull CircleImageView chatItemHeader, @NonNull RelativeLayout chatItemLayoutContent,
      @NonNull TextView chatName, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextReceive) {
    this.rootView = rootView;
    this.bivPic = bivPic;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatName = chatName;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_image_receive, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload passes null with false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bivPic;
      BubbleImageView bivPic = rootView.findViewById(id);
      if (bivPic == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      RelativeLayout chatItemLayoutContent = rootView.findViewById(id);
      if (chatItemLayoutContent == null) {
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

      // There is no lookup here: the root itself is the LinearLayout, and a root of another type
      // throws ClassCastException at this cast.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      return new ItemImageReceiveBinding((LinearLayout) rootView, bivPic, chatItemHeader,
          chatItemLayoutContent, chatName, itemTvTime, llTextReceive);
    }
    // id names the first absent view in lookup order: if bivPic exists but chat_item_header does
    // not, id holds R.id.chat_item_header and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
