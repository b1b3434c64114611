/*
 * Binds the message_list_activity layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the com.scwang.smartrefresh library. The inflate overloads build the
 * tree and call bind. bind resolves rv_list and then srf_list by id, throwing NullPointerException
 * with the first missing id's resource name. A returned binding therefore holds both views.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class MessageListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfList;

  private MessageListActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srfList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srfList = srfList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.message_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rv_list is looked up before srf_list, so with both missing the error names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SmartRefreshLayout srfList = rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new MessageListActivityBinding((LinearLayout) rootView, rvList, srfList);
    }
    // id is whichever of rv_list or srf_list broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
