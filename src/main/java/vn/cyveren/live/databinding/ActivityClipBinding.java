/*
 * Exposes the two children of a layout with a LinearLayout root, a MagicIndicator and a ViewPager,
 * as fields of one object. inflate creates the tree and forwards its root to bind, and bind finds
 * both children by id before constructing the object. If either child is absent, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a partly filled
 * binding.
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

public final class ActivityClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicClip;

  @NonNull
  public final ViewPager vpClip;

  private ActivityClipBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicClip,
      @NonNull ViewPager vpClip) {
    this.rootView = rootView;
    this.magicClip = magicClip;
    this.vpClip = vpClip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does so when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // magic_clip is checked before vp_clip, so when both are missing the exception names
    // magic_clip, the first failure, and the second lookup never runs.
    missingId: {
      id = R.id.magic_clip;
      MagicIndicator magicClip = rootView.findViewById(id);
      if (magicClip == null) {
        break missingId;
      }

      id = R.id.vp_clip;
      ViewPager vpClip = rootView.findViewById(id);
      if (vpClip == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityClipBinding((LinearLayout) rootView, magicClip, vpClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
