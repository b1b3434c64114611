/*
 * Binds the video_my_upload_activity layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager, to typed fields. Both inflate overloads end in bind, which checks the indicator first
 * and then the pager. It builds the binding only when both exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class VideoMyUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vpUploadList;

  private VideoMyUploadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vpUploadList) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vpUploadList = vpUploadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMyUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMyUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the inflater never attaches the view. Attaching
    // happens below, so the same root always reaches bind.
    View root = inflater.inflate(R.layout.video_my_upload_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMyUploadActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        // If both views are absent, only magic_indicator is reported, because the break skips the
        // pager lookup.
        break missingId;
      }

      id = R.id.vp_upload_list;
      ViewPager vpUploadList = rootView.findViewById(id);
      if (vpUploadList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // both lookups pass.
      return new VideoMyUploadActivityBinding((LinearLayout) rootView, magicIndicator,
          vpUploadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
