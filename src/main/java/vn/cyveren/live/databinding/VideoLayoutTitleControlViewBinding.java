/*
 * Binds the video_layout_title_control_view layout, a FrameLayout root holding a back image, a
 * settings image, a title TextView and its LinearLayout container. inflate hands the inflated root
 * to bind, which looks up each child by id and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class VideoLayoutTitleControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the same FrameLayout as rootView; bind assigns it from the root instead of looking
   * it up, so it cannot be reported missing.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private VideoLayoutTitleControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flRoot, @NonNull ImageView icSetting, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.flRoot = flRoot;
    this.icSetting = icSetting;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutTitleControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout_title_control_view, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutTitleControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // This cast runs after the back lookup succeeds; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ic_setting;
      ImageView icSetting = rootView.findViewById(id);
      if (icSetting == null) {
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

      return new VideoLayoutTitleControlViewBinding((FrameLayout) rootView, back, flRoot, icSetting,
          title, titleContainer);
    }
    // id holds the last id tried, which is the one that returned null; for example, if
    // title_container is absent, the resource name of R.id.title_container goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
