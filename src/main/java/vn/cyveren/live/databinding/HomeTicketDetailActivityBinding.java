/*
 * Holds typed references to the views of the home_ticket_detail_activity layout so callers can
 * reach them without repeated lookups. Callers either inflate the layout, which passes the new
 * root to bind, or hand an existing root straight to bind. bind searches for each required child
 * by id in a fixed order and stops at the first one that is absent, reporting its resource name in
 * a NullPointerException. The holder is built only when every lookup succeeds, and the root itself
 * also serves as srfList, so both fields point at the same SmartRefreshLayout.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class HomeTicketDetailActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final BGASortableNinePhotoLayout nplItemReportPhotos;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srfList;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvSumbit;

  /**
   * Private, so bind is the only way in, and it calls this only after every child lookup returned
   * a view.
   */
  private HomeTicketDetailActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EditText etSubject, @NonNull BGASortableNinePhotoLayout nplItemReportPhotos,
      @NonNull RecyclerView rvComment, @NonNull SmartRefreshLayout srfList,
      @NonNull TextView tvLog, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.etSubject = etSubject;
    this.nplItemReportPhotos = nplItemReportPhotos;
    this.rvComment = rvComment;
    this.srfList = srfList;
    this.tvLog = tvLog;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTicketDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTicketDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it; attaching, when asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.home_ticket_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTicketDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the lookup that came back null.
    missingId: {
      id = R.id.et_subject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.npl_item_report_photos;
      BGASortableNinePhotoLayout nplItemReportPhotos = rootView.findViewById(id);
      if (nplItemReportPhotos == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // No lookup is done for srfList: the root is cast directly, so a root that is not a
      // SmartRefreshLayout fails here with a ClassCastException.
      SmartRefreshLayout srfList = (SmartRefreshLayout) rootView;

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_sumbit;
      TextView tvSumbit = rootView.findViewById(id);
      if (tvSumbit == null) {
        break missingId;
      }

      return new HomeTicketDetailActivityBinding((SmartRefreshLayout) rootView, etSubject,
          nplItemReportPhotos, rvComment, srfList, tvLog, tvSumbit);
    }
    // id names the first absent view in lookup order; for example, if tv_log is missing, the later
    // tv_sumbit lookup never runs and the message ends with the resource name of tv_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
