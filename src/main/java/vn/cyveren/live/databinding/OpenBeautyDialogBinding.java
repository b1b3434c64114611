package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class OpenBeautyDialogBinding implements ViewBinding {
  /**
   * The root view of the generated binding, which was inflated from {@code open_beauty_dialog}.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A reference to the {@link ImageView} at ID {@code iv_close}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * A reference to the {@link LinearLayout} at ID {@code ll_beauty}.
   */
  @NonNull
  public final LinearLayout llBeauty;

  /**
   * A reference to the {@link LinearLayout} at ID {@code ll_stickers}.
   */
  @NonNull
  public final LinearLayout llStickers;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private OpenBeautyDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBeauty, @NonNull LinearLayout llStickers) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBeauty = llBeauty;
    this.llStickers = llStickers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenBeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for LayoutParams. Attachment happens in the branch below and
   * needs a non-null parent.
   */
  @NonNull
  public static OpenBeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_beauty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenBeautyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Stops at the first absent view in the order iv_close, ll_beauty, ll_stickers. id then names
    // that view and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = rootView.findViewById(id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_stickers;
      LinearLayout llStickers = rootView.findViewById(id);
      if (llStickers == null) {
        break missingId;
      }

      // The cast is checked only after all three lookups, so a wrongly typed root gives
      // ClassCastException, not the missing-ID message.
      return new OpenBeautyDialogBinding((RelativeLayout) rootView, ivClose, llBeauty, llStickers);
    }
    // Resolves the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
