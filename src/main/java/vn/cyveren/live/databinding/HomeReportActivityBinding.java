/*
 * Collects eight views of layout home_report_activity under a NestedScrollView root: an EditText,
 * a BGASortableNinePhotoLayout and six TextViews. Callers either inflate, which creates the tree
 * and then binds it, or call bind on a tree they already hold; both paths end in the same lookups.
 * bind checks the views in a fixed order and stops at the first absent one. The exception
 * therefore names only that view, even when later ones are missing too.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public final class HomeReportActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final BGASortableNinePhotoLayout nplItemReportPhotos;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportPicNum;

  @NonNull
  public final TextView tvSumbit;

  /**
   * Only stores references. Its parameter order matches the single call in bind, so adding a view
   * means changing both places together.
   */
  private HomeReportActivityBinding(@NonNull NestedScrollView rootView, @NonNull EditText etReport,
      @NonNull BGASortableNinePhotoLayout nplItemReportPhotos, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContentNum, @NonNull TextView tvReport,
      @NonNull TextView tvReportPicNum, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.nplItemReportPhotos = nplItemReportPhotos;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContentNum = tvContentNum;
    this.tvReport = tvReport;
    this.tvReportPicNum = tvReportPicNum;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached anywhere; the caller must place getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the layout's own root, which
    // bind needs for its cast. Attaching is done separately below.
    View root = inflater.inflate(R.layout.home_report_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReportActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_report;
      EditText etReport = rootView.findViewById(id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.npl_item_report_photos;
      BGASortableNinePhotoLayout nplItemReportPhotos = rootView.findViewById(id);
      if (nplItemReportPhotos == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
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

      // The root is cast to NestedScrollView, so the layout's top element must be one, or this
      // throws ClassCastException.
      return new HomeReportActivityBinding((NestedScrollView) rootView, etReport, nplItemReportPhotos,
          tv1, tv2, tvContentNum, tvReport, tvReportPicNum, tvSumbit);
    }
    // Example: if tv_2 is absent, the tv_1 check has already passed and id was set to R.id.tv_2
    // before the break, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
