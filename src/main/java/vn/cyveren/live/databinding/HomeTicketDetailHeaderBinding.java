/*
 * Holds typed references to the views of the home_ticket_detail_header layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, so layouts created here and layouts inflated
 * elsewhere pass through the same checks. bind looks up each child in a fixed order, cv_status
 * first and v_1 last, and stops at the first one it cannot find. It reports that view's resource
 * name in a NullPointerException; otherwise it builds the holder from the root and all nine
 * children.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class HomeTicketDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final BGASortableNinePhotoLayout nplItemTicketPhotos;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View v1;

  /**
   * Reached only from bind, after all nine lookups succeed, so no field is ever null.
   */
  private HomeTicketDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvStatus, @NonNull BGASortableNinePhotoLayout nplItemTicketPhotos,
      @NonNull TextView tvCategory, @NonNull TextView tvContent, @NonNull TextView tvId,
      @NonNull TextView tvStatus, @NonNull TextView tvTicketTitle, @NonNull TextView tvTime,
      @NonNull View v1) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.nplItemTicketPhotos = nplItemTicketPhotos;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point so the inflater only uses the parent for layout params;
    // the actual attach, if requested, happens below.
    View root = inflater.inflate(R.layout.home_ticket_detail_header, parent, false);
    // A null parent together with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTicketDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path; id is updated before
    // each search so that path knows which view was missing.
    missingId: {
      id = R.id.cv_status;
      // The assignment casts the view to CardView, so a view with this id of another class throws
      // a ClassCastException rather than taking the error path below.
      CardView cvStatus = rootView.findViewById(id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.npl_item_ticket_photos;
      BGASortableNinePhotoLayout nplItemTicketPhotos = rootView.findViewById(id);
      if (nplItemTicketPhotos == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      TextView tvTicketTitle = rootView.findViewById(id);
      if (tvTicketTitle == null) {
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

      // The root is cast without a lookup; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new HomeTicketDetailHeaderBinding((LinearLayout) rootView, cvStatus,
          nplItemTicketPhotos, tvCategory, tvContent, tvId, tvStatus, tvTicketTitle, tvTime, v1);
    }
    // Only the first missing id is reported: if both tv_id and tv_time are absent, the message
    // names tv_id, because the tv_time lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
