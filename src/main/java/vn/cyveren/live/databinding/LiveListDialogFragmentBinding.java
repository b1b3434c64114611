/*
 * Binds the live_list_dialog_fragment layout to typed fields: its root LinearLayout, an inner
 * LinearLayout and three TextViews. Callers either inflate the layout here, optionally adding it
 * to a parent, or pass an already inflated root to bind. bind looks up each child by resource ID
 * and builds the instance only when all four are found, so no caller gets a partly filled binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * Instances are built only by bind through the private constructor, so each public field refers to
 * a view found under the root.
 */
public final class LiveListDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddType;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  private LiveListDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddType, @NonNull TextView tvNote,
      @NonNull TextView tvNote2) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvAddType = tvAddType;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params that fit
    // parent. It also keeps the returned view as the layout's own root, which bind needs, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.live_list_dialog_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_type;
      TextView tvAddType = rootView.findViewById(id);
      if (tvAddType == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      return new LiveListDialogFragmentBinding((LinearLayout) rootView, llAdd, tvAddType, tvNote,
          tvNote2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
