/*
 * Binds activity_ruby_help_ygj, which has a LinearLayout root and one required child,
 * rubyHelpList, a NestedExpandableListView. Both inflate overloads lead to bind, which checks that
 * the child exists before building the instance.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;
import vn.cyveren.live.widget.NestedExpandableListView;

public final class ActivityRubyHelpYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedExpandableListView rubyHelpList;

  private ActivityRubyHelpYgjBinding(@NonNull LinearLayout rootView,
      @NonNull NestedExpandableListView rubyHelpList) {
    this.rootView = rootView;
    this.rubyHelpList = rubyHelpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubyHelpYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubyHelpYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ruby_help_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubyHelpYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, the break can leave id only at R.id.ruby_help_list.
    missingId: {
      id = R.id.ruby_help_list;
      NestedExpandableListView rubyHelpList = rootView.findViewById(id);
      if (rubyHelpList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRubyHelpYgjBinding((LinearLayout) rootView, rubyHelpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
