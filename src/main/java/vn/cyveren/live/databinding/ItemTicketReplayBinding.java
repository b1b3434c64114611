/*
 * Wraps the ticket reply row layout, rooted in a LinearLayout, in typed, final fields, including a
 * BGASortableNinePhotoLayout for the reply's photos. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and then call bind. bind looks up six children
 * in a fixed order and builds the binding only if all are present. Otherwise it throws, naming the
 * first missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class ItemTicketReplayBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; it is not found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the rest; the view carrying npl_item_comment_photos must be this library
   * class, or the lookup throws ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout nplItemCommentPhotos;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the layout may use any view class for v_1.
   */
  @NonNull
  public final View v1;

  private ItemTicketReplayBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout nplItemCommentPhotos, @NonNull TextView tvContent,
      @NonNull TextView tvFile, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.nplItemCommentPhotos = nplItemCommentPhotos;
    this.tvContent = tvContent;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so bind gets the row and not the parent.
    View root = inflater.inflate(R.layout.item_ticket_replay, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the absent child.
    // Example: with the photo layout and tv_content present but tvFile absent, the message names
    // tvFile, and tv_name and later children are never searched.
    missingId: {
      id = R.id.npl_item_comment_photos;
      BGASortableNinePhotoLayout nplItemCommentPhotos = rootView.findViewById(id);
      if (nplItemCommentPhotos == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, only after all six lookups
      // succeed.
      return new ItemTicketReplayBinding((LinearLayout) rootView, nplItemCommentPhotos, tvContent,
          tvFile, tvName, tvTime, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
