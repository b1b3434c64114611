/*
 * Binds the beauty_dialog layout, a LinearLayout root holding a single FrameLayout container.
 * inflate creates the views and passes the root to bind, which requires fm_meiyan to be present
 * and otherwise throws a NullPointerException with that id's resource name.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class BeautyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmMeiyan;

  private BeautyDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmMeiyan) {
    this.rootView = rootView;
    this.fmMeiyan = fmMeiyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beauty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required view the labelled block has one exit: a null fm_meiyan jumps
      // straight to the error path with id already set.
      id = R.id.fm_meiyan;
      FrameLayout fmMeiyan = rootView.findViewById(id);
      if (fmMeiyan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; calling bind on another root type throws
      // ClassCastException.
      return new BeautyDialogBinding((LinearLayout) rootView, fmMeiyan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
