/*
 * Binds the cache_video_layout_title_control_view layout, a FrameLayout root whose tree holds a
 * back ImageView, a title TextView and a LinearLayout title container. inflate reads the layout
 * detached, optionally adds it to parent, and hands the root to bind. bind resolves back, title
 * and title_container by id, then either builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class CacheVideoLayoutTitleControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private CacheVideoLayoutTitleControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CacheVideoLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CacheVideoLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false, as the one-argument overload passes, leaves the
    // root without parent-derived layout parameters; true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.cache_video_layout_title_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CacheVideoLayoutTitleControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById also matches the root itself and any depth below it, so how back and title are
    // nested under title_container does not affect these lookups.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // All three fields are non-null here; the root cast requires a FrameLayout root and throws
      // ClassCastException otherwise.
      return new CacheVideoLayoutTitleControlViewBinding((FrameLayout) rootView, back, title,
          titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
