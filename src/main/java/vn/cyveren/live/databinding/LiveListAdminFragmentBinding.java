/*
 * Holds typed references to the admin list fragment layout: a LinearLayout root with an add row
 * and three text views. The inflate overloads create the layout and hand its root to bind. bind
 * checks the four children in order and throws a NullPointerException naming the first one not
 * found; otherwise it returns a binding whose fields are all non-null.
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

import vn.cyveren.live.R;

public final class LiveListAdminFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddType;

  @NonNull
  public final TextView tvAdminSlots;

  @NonNull
  public final TextView tvSeeHere;

  private LiveListAdminFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddType, @NonNull TextView tvAdminSlots,
      @NonNull TextView tvSeeHere) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvAddType = tvAddType;
    this.tvAdminSlots = tvAdminSlots;
    this.tvSeeHere = tvSeeHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListAdminFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListAdminFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; the optional addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.live_list_admin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListAdminFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result leaves this block through break with id set to the view that failed,
    // skipping the later lookups.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_type;
      TextView tvAddType = (TextView) rootView.findViewById(id);
      if (tvAddType == null) {
        break missingId;
      }

      id = R.id.tv_admin_slots;
      TextView tvAdminSlots = (TextView) rootView.findViewById(id);
      if (tvAdminSlots == null) {
        break missingId;
      }

      id = R.id.tv_see_here;
      TextView tvSeeHere = (TextView) rootView.findViewById(id);
      if (tvSeeHere == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once all four children are found.
      return new LiveListAdminFragmentBinding((LinearLayout) rootView, llAdd, tvAddType,
          tvAdminSlots, tvSeeHere);
    }
    // The message uses the resource name, for example vn.cyveren.live:id/ll_add when the first view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown deliberately, so bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
