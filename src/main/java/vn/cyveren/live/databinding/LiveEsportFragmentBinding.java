/*
 * Binds the live_esport_fragment layout, whose NestedScrollView root holds two CircleImageView
 * images, a header LinearLayout, a RecyclerView and two name labels. inflate builds the layout,
 * attaches it to the parent only on request and passes the root to bind. bind resolves each child
 * by ID in a fixed order and either returns a binding with all six fields set or throws naming the
 * first ID not found. Callers keep the binding and read its fields; nothing in it changes after
 * construction.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class LiveEsportFragmentBinding implements ViewBinding {
  /**
   * The root must be a NestedScrollView, since bind casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class for
   * this ID.
   */
  @NonNull
  public final CircleImageView civPlayerLeft;

  @NonNull
  public final CircleImageView civPlayerRight;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvEsport;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  private LiveEsportFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView civPlayerLeft, @NonNull CircleImageView civPlayerRight,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvEsport, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.civPlayerLeft = civPlayerLeft;
    this.civPlayerRight = civPlayerRight;
    this.llHead = llHead;
    this.rvEsport = rvEsport;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEsportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEsportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params while still returning the root
    // itself for bind.
    View root = inflater.inflate(R.layout.live_esport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEsportFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID into id before the search so that a break carries the missing ID out
    // of the block to the throw.
    missingId: {
      id = R.id.civ_player_left;
      // findViewById is generic, so the assignment casts the result; a view with this ID but of
      // another class throws ClassCastException instead of breaking out.
      CircleImageView civPlayerLeft = rootView.findViewById(id);
      if (civPlayerLeft == null) {
        break missingId;
      }

      id = R.id.civ_player_right;
      CircleImageView civPlayerRight = rootView.findViewById(id);
      if (civPlayerRight == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_esport;
      RecyclerView rvEsport = rootView.findViewById(id);
      if (rvEsport == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = rootView.findViewById(id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = rootView.findViewById(id);
      if (tvNameRight == null) {
        break missingId;
      }

      // All six lookups succeeded, so every argument is non-null.
      return new LiveEsportFragmentBinding((NestedScrollView) rootView, civPlayerLeft,
          civPlayerRight, llHead, rvEsport, tvNameLeft, tvNameRight);
    }
    // Only a break reaches here, with id naming the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
