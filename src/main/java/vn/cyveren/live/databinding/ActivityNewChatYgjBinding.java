/*
 * Holds direct references to the views of the activity_new_chat_ygj layout: a LinearLayout root
 * with a search EditText, a RecyclerView, a SmartRefreshLayout and a ClassicsFooter. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each view by ID once, checks
 * it, and only then calls the private constructor. Every field is final and set at construction,
 * so the references stay tied to that one inflated tree.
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

public final class ActivityNewChatYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView newChatList;

  @NonNull
  public final EditText newChatSearch;

  @NonNull
  public final SmartRefreshLayout swipeNewChat;

  private ActivityNewChatYgjBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView newChatList, @NonNull EditText newChatSearch,
      @NonNull SmartRefreshLayout swipeNewChat) {
    this.rootView = rootView;
    this.footer = footer;
    this.newChatList = newChatList;
    this.newChatSearch = newChatSearch;
    this.swipeNewChat = swipeNewChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params and the add happens below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_chat_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break jumps past the block with id still naming the failed view. For example, a layout
    // without new_chat_search leaves id at R.id.new_chat_search, and swipe_new_chat is never
    // searched.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.new_chat_list;
      RecyclerView newChatList = rootView.findViewById(id);
      if (newChatList == null) {
        break missingId;
      }

      id = R.id.new_chat_search;
      EditText newChatSearch = rootView.findViewById(id);
      if (newChatSearch == null) {
        break missingId;
      }

      id = R.id.swipe_new_chat;
      SmartRefreshLayout swipeNewChat = rootView.findViewById(id);
      if (swipeNewChat == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityNewChatYgjBinding((LinearLayout) rootView, footer, newChatList,
          newChatSearch, swipeNewChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
