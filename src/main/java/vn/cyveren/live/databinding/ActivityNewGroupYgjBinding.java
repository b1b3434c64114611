/*
 * Binds the activity_new_group_ygj layout: a LinearLayout root with a search EditText, a
 * RecyclerView, a SmartRefreshLayout and its ClassicsFooter. The inflate overloads only create the
 * view tree. bind does every lookup and null check before the private constructor stores the
 * results in final fields.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import vn.cyveren.live.R;

public final class ActivityNewGroupYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView newGroupList;

  @NonNull
  public final EditText newGroupSearch;

  @NonNull
  public final SmartRefreshLayout swipeGroupChat;

  private ActivityNewGroupYgjBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView newGroupList,
      @NonNull EditText newGroupSearch, @NonNull SmartRefreshLayout swipeGroupChat) {
    this.rootView = rootView;
    this.footer = footer;
    this.newGroupList = newGroupList;
    this.newGroupSearch = newGroupSearch;
    this.swipeGroupChat = swipeGroupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGroupYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGroupYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater apply the parent's layout params and leaves
    // attaching to the step below. That step throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_new_group_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGroupYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and stop at the first null. With only swipe_group_chat missing,
    // three lookups succeed and id ends at R.id.swipe_group_chat.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.new_group_list;
      RecyclerView newGroupList = rootView.findViewById(id);
      if (newGroupList == null) {
        break missingId;
      }

      id = R.id.new_group_search;
      EditText newGroupSearch = rootView.findViewById(id);
      if (newGroupSearch == null) {
        break missingId;
      }

      id = R.id.swipe_group_chat;
      SmartRefreshLayout swipeGroupChat = rootView.findViewById(id);
      if (swipeGroupChat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here
      // even when all four views were found.
      return new ActivityNewGroupYgjBinding((LinearLayout) rootView, footer, newGroupList,
          newGroupSearch, swipeGroupChat);
    }
    // Turns the int ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
