/*
 * Holds typed references to the views of the video_publish_activity layout, so callers look each
 * one up only once. A caller either inflates the layout with one of the two inflate methods or
 * passes an already-inflated root to bind. Both paths end in bind, which looks up 21 child views
 * by id in a fixed order and passes them, with the root, to the private constructor. Every
 * reference is final, so the object reflects the hierarchy as it was at bind time. If any required
 * id is absent, bind throws rather than returning a partly filled binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class VideoPublishActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivChoseTopic;

  @NonNull
  public final ImageView ivClassification;

  /**
   * Declared as TextView, and bind assigns the lookup to a TextView variable, so the view with
   * this id must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivEditCover;

  @NonNull
  public final ImageView ivPrivacyType;

  @NonNull
  public final ImageView ivSetPaid;

  @NonNull
  public final ImageView ivVideoCover;

  /**
   * The same object as rootView: bind fills it by casting the root itself, not by searching for a
   * child.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RelativeLayout rlClassification;

  @NonNull
  public final RelativeLayout rlPrivacyType;

  @NonNull
  public final RelativeLayout rlSetPaid;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivacyType;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvUploading;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private VideoPublishActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageView ivChoseTopic,
      @NonNull ImageView ivClassification, @NonNull TextView ivEditCover,
      @NonNull ImageView ivPrivacyType, @NonNull ImageView ivSetPaid,
      @NonNull ImageView ivVideoCover, @NonNull NestedScrollView nsvRoot,
      @NonNull ProgressBar pbUpload, @NonNull RelativeLayout rlClassification,
      @NonNull RelativeLayout rlPrivacyType, @NonNull RelativeLayout rlSetPaid,
      @NonNull RelativeLayout rlTopic, @NonNull RecyclerView rvTopic, @NonNull TextView tvCateory,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvPrice,
      @NonNull TextView tvPrivacyType, @NonNull TextView tvResume, @NonNull TextView tvTitleCount,
      @NonNull TextView tvUploading) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivChoseTopic = ivChoseTopic;
    this.ivClassification = ivClassification;
    this.ivEditCover = ivEditCover;
    this.ivPrivacyType = ivPrivacyType;
    this.ivSetPaid = ivSetPaid;
    this.ivVideoCover = ivVideoCover;
    this.nsvRoot = nsvRoot;
    this.pbUpload = pbUpload;
    this.rlClassification = rlClassification;
    this.rlPrivacyType = rlPrivacyType;
    this.rlSetPaid = rlSetPaid;
    this.rlTopic = rlTopic;
    this.rvTopic = rvTopic;
    this.tvCateory = tvCateory;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvPrice = tvPrice;
    this.tvPrivacyType = tvPrivacyType;
    this.tvResume = tvResume;
    this.tvTitleCount = tvTitleCount;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the returned root is
   * attached nowhere.
   */
  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent is still used to build the root's
    // layout params, and attaching happens by hand below, so bind receives the layout's own root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.video_publish_activity, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, whether it was inflated here or elsewhere,
   * because findViewById searches the root and all its descendants.
   */
  @NonNull
  public static VideoPublishActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found; lookups stop at the first miss.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_chose_topic;
      ImageView ivChoseTopic = rootView.findViewById(id);
      if (ivChoseTopic == null) {
        break missingId;
      }

      id = R.id.iv_classification;
      ImageView ivClassification = rootView.findViewById(id);
      if (ivClassification == null) {
        break missingId;
      }

      id = R.id.iv_edit_cover;
      TextView ivEditCover = rootView.findViewById(id);
      if (ivEditCover == null) {
        break missingId;
      }

      id = R.id.iv_privacy_type;
      ImageView ivPrivacyType = rootView.findViewById(id);
      if (ivPrivacyType == null) {
        break missingId;
      }

      id = R.id.iv_set_paid;
      ImageView ivSetPaid = rootView.findViewById(id);
      if (ivSetPaid == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // No lookup here, because the root itself is nsvRoot. The cast throws ClassCastException if
      // the root is not a NestedScrollView, and it runs only after the eight lookups above have
      // succeeded.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.pb_upload;
      ProgressBar pbUpload = rootView.findViewById(id);
      if (pbUpload == null) {
        break missingId;
      }

      id = R.id.rl_classification;
      RelativeLayout rlClassification = rootView.findViewById(id);
      if (rlClassification == null) {
        break missingId;
      }

      id = R.id.rl_privacy_type;
      RelativeLayout rlPrivacyType = rootView.findViewById(id);
      if (rlPrivacyType == null) {
        break missingId;
      }

      id = R.id.rl_set_paid;
      RelativeLayout rlSetPaid = rootView.findViewById(id);
      if (rlSetPaid == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = rootView.findViewById(id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_cateory;
      TextView tvCateory = rootView.findViewById(id);
      if (tvCateory == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = rootView.findViewById(id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_type;
      TextView tvPrivacyType = rootView.findViewById(id);
      if (tvPrivacyType == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = rootView.findViewById(id);
      if (tvUploading == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The root is cast again for the rootView
      // field, so the first argument and nsvRoot are the same object.
      return new VideoPublishActivityBinding((NestedScrollView) rootView, etDescription, etTitle,
          ivChoseTopic, ivClassification, ivEditCover, ivPrivacyType, ivSetPaid, ivVideoCover,
          nsvRoot, pbUpload, rlClassification, rlPrivacyType, rlSetPaid, rlTopic, rvTopic,
          tvCateory, tvDescriptionCount, tvPrice, tvPrivacyType, tvResume, tvTitleCount,
          tvUploading);
    }
    // Reached only through a break. For example, if et_description is found but et_title is not,
    // id still holds R.id.et_title, and the message ends with that id's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, and no binding object is created, so no field is
    // ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
