/*
 * Binds the three children of layout activity_all_member_ygj, whose root is a LinearLayout, to
 * final fields. inflate inflates the layout and passes its root to bind. bind finds the count
 * label, the list and the SmartRefreshLayout by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public final class ActivityAllMemberYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMemberCount;

  @NonNull
  public final RecyclerView allMemberList;

  /**
   * A refresh container from the SmartRefreshLayout library; the view at swipe_member must be this
   * class or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout swipeMember;

  private ActivityAllMemberYgjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allMemberCount, @NonNull RecyclerView allMemberList,
      @NonNull SmartRefreshLayout swipeMember) {
    this.rootView = rootView;
    this.allMemberCount = allMemberCount;
    this.allMemberList = allMemberList;
    this.swipeMember = swipeMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllMemberYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllMemberYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root even when parent is given; parent
    // then only provides layout params.
    View root = inflater.inflate(R.layout.activity_all_member_ygj, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllMemberYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break lands after this block with id naming the lookup that failed; success returns from
    // inside it.
    missingId: {
      id = R.id.all_member_count;
      TextView allMemberCount = rootView.findViewById(id);
      if (allMemberCount == null) {
        break missingId;
      }

      id = R.id.all_member_list;
      RecyclerView allMemberList = rootView.findViewById(id);
      if (allMemberList == null) {
        break missingId;
      }

      id = R.id.swipe_member;
      SmartRefreshLayout swipeMember = rootView.findViewById(id);
      if (swipeMember == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new ActivityAllMemberYgjBinding((LinearLayout) rootView, allMemberCount, allMemberList,
          swipeMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
