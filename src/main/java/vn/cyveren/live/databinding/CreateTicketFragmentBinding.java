/*
 * Binds the create_ticket_fragment layout, whose NestedScrollView root holds nine required
 * children: two EditText inputs, an ImageView, a BGASortableNinePhotoLayout photo grid, a
 * RelativeLayout row and four TextViews. A caller either inflates through one of the two inflate
 * methods or hands an existing tree to bind. Both routes end in bind, which returns a binding only
 * after finding every child, so its public fields can be used without null checks.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class CreateTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView iv1;

  /**
   * The photo grid comes from the bingoogolapple photopicker library; the view under
   * npl_item_report_photos must be of that type, since the result of findViewById is assigned
   * without a check.
   */
  @NonNull
  public final BGASortableNinePhotoLayout nplItemReportPhotos;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCateory;

  @NonNull
  public final TextView tvReportPicNum;

  @NonNull
  public final TextView tvSumbit;

  private CreateTicketFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull EditText etSubject, @NonNull ImageView iv1,
      @NonNull BGASortableNinePhotoLayout nplItemReportPhotos,
      @NonNull RelativeLayout rlCategory, @NonNull TextView tv2, @NonNull TextView tvCateory,
      @NonNull TextView tvReportPicNum, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etSubject = etSubject;
    this.iv1 = iv1;
    this.nplItemReportPhotos = nplItemReportPhotos;
    this.rlCategory = rlCategory;
    this.tv2 = tv2;
    this.tvCateory = tvCateory;
    this.tvReportPicNum = tvReportPicNum;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a container are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTicketFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup searches the whole tree under rootView; the block exits at the first null, e.g.
    // with rl_category missing, id is left as R.id.rl_category and tv_2 onward are never looked
    // up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.npl_item_report_photos;
      BGASortableNinePhotoLayout nplItemReportPhotos = rootView.findViewById(id);
      if (nplItemReportPhotos == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cateory;
      TextView tvCateory = rootView.findViewById(id);
      if (tvCateory == null) {
        break missingId;
      }

      id = R.id.tv_report_pic_num;
      TextView tvReportPicNum = rootView.findViewById(id);
      if (tvReportPicNum == null) {
        break missingId;
      }

      id = R.id.tv_sumbit;
      TextView tvSumbit = rootView.findViewById(id);
      if (tvSumbit == null) {
        break missingId;
      }

      // The cast assumes the top of the tree passed to bind is a NestedScrollView.
      return new CreateTicketFragmentBinding((NestedScrollView) rootView, etContent, etSubject,
          iv1, nplItemReportPhotos, rlCategory, tv2, tvCateory, tvReportPicNum, tvSumbit);
    }
    // The resource name goes into the message, so a failure shows the missing id's full name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
