/*
 * Collects the views of the item_message_ygj layout: a LinearLayout root holding a header group,
 * two round images, and text for the content, time and new marker. inflate builds the tree from
 * the layout and passes it to bind. bind resolves eight views by ID in order and aborts with a
 * NullPointerException naming the first one not found. A returned binding therefore has every
 * field set, and getRoot gives the top view for the caller to display.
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

public final class ItemMessageYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line and messageState are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final CircleImageView messageHead;

  @NonNull
  public final CircleImageView messageIcon;

  @NonNull
  public final TextView messageNew;

  @NonNull
  public final View messageState;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout rlHeader;

  private ItemMessageYgjBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView messageContent, @NonNull CircleImageView messageHead,
      @NonNull CircleImageView messageIcon, @NonNull TextView messageNew,
      @NonNull View messageState, @NonNull TextView messageTime,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.line = line;
    this.messageContent = messageContent;
    this.messageHead = messageHead;
    this.messageIcon = messageIcon;
    this.messageNew = messageNew;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but not attached, so the inflater
    // returns the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_message_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageYgjBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.line;
      // Assigning to View needs no narrower type, so a view of any class with this ID satisfies
      // the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_head;
      CircleImageView messageHead = rootView.findViewById(id);
      if (messageHead == null) {
        break missingId;
      }

      id = R.id.message_icon;
      CircleImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_new;
      TextView messageNew = rootView.findViewById(id);
      if (messageNew == null) {
        break missingId;
      }

      id = R.id.message_state;
      View messageState = rootView.findViewById(id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemMessageYgjBinding((LinearLayout) rootView, line, messageContent, messageHead,
          messageIcon, messageNew, messageState, messageTime, rlHeader);
    }
    // For example, if message_new is missing, id holds R.id.message_new, and the four views found
    // before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
