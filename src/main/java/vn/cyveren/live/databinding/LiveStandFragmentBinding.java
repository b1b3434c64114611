/*
 * Binds the live_stand_fragment layout to twelve view fields under a RelativeLayout root: one
 * EditText, five ImageViews, two RelativeLayouts and four TextViews. The two inflate methods
 * inflate the layout without attaching it, add it to the parent themselves if asked, and pass the
 * root to bind. bind finds each view by ID in a fixed order. It either builds the binding through
 * the private constructor or throws, naming the first ID it could not find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveStandFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBeautiful;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvProgressive;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all twelve views
   * exist.
   */
  private LiveStandFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivBeautiful, @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumb, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvChannel,
      @NonNull TextView tvClassification, @NonNull TextView tvProgressive,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivBeautiful = ivBeautiful;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.tvChannel = tvChannel;
    this.tvClassification = tvClassification;
    this.tvProgressive = tvProgressive;
    this.tvStart = tvStart;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_width and layout_height from the layout
    // file are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach: with true it would return the parent, and bind would then
    // cast the parent and search from it.
    View root = inflater.inflate(R.layout.live_stand_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStandFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    // The lookup order decides which view is reported when several are missing; if both iv_close
    // and tv_start are absent, only iv_close appears in the message.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_beautiful;
      ImageView ivBeautiful = rootView.findViewById(id);
      if (ivBeautiful == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = rootView.findViewById(id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_progressive;
      TextView tvProgressive = rootView.findViewById(id);
      if (tvProgressive == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new LiveStandFragmentBinding((RelativeLayout) rootView, etTitle, ivBeautiful, ivChange,
          ivClose, ivShare, ivThumb, rlContent, rlTop, tvChannel, tvClassification, tvProgressive,
          tvStart);
    }
    // getResourceName can itself throw if the ID is unknown to these resources, in which case that
    // exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
