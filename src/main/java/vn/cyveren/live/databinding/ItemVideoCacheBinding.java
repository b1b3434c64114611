/*
 * Gives typed access to the views of a cached-video row: a RelativeLayout root containing a
 * CardView, three images, a ProgressBar and five text views. The root either comes from inflating
 * the row layout or is supplied by the caller. bind resolves all ten children before constructing
 * the binding, so callers can use the progress bar and labels without null checks.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemVideoCacheBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvVideoTumb;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVideoTumb;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvSofar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVideoTime;

  private ItemVideoCacheBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvVideoTumb, @NonNull ImageView ivChose, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVideoTumb, @NonNull ProgressBar pbDownload, @NonNull TextView tvSofar,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.cvVideoTumb = cvVideoTumb;
    this.ivChose = ivChose;
    this.ivStatus = ivStatus;
    this.ivVideoTumb = ivVideoTumb;
    this.pbDownload = pbDownload;
    this.tvSofar = tvSofar;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is unattached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while passing false for attach lets the root pick up layout params
    // matching that container without being added to it yet.
    View root = inflater.inflate(R.layout.item_video_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCacheBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups a single exit; on the first null, control leaves the
    // block with id still set to the failing id, and the return inside is skipped.
    missingId: {
      id = R.id.cv_video_tumb;
      CardView cvVideoTumb = rootView.findViewById(id);
      if (cvVideoTumb == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_tumb;
      ImageView ivVideoTumb = rootView.findViewById(id);
      if (ivVideoTumb == null) {
        break missingId;
      }

      id = R.id.pb_download;
      // findViewById is generic, so each result takes the type of the variable it is assigned to;
      // a view with this id but of a different class would raise a ClassCastException rather than
      // return null.
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_sofar;
      TextView tvSofar = rootView.findViewById(id);
      if (tvSofar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemVideoCacheBinding((RelativeLayout) rootView, cvVideoTumb, ivChose, ivStatus,
          ivVideoTumb, pbDownload, tvSofar, tvStatus, tvTitle, tvTotal, tvVideoTime);
    }
    // Resolves the numeric id to its resource name for the message; this line is reached only
    // after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
