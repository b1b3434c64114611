/*
 * Binds the dialog_progressive_chose layout, whose LinearLayout root holds four TextViews named
 * tv1080, tv480, tv540 and tv720. inflate hands the new root to bind after optional attachment.
 * bind resolves the four ids in the order 1080, 480, 540, 720, so when several are missing only
 * the first in that order appears in the error. Every binding that is constructed holds all four
 * views.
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

public final class DialogProgressiveChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1080;

  @NonNull
  public final TextView tv480;

  @NonNull
  public final TextView tv540;

  @NonNull
  public final TextView tv720;

  private DialogProgressiveChoseBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1080,
      @NonNull TextView tv480, @NonNull TextView tv540, @NonNull TextView tv720) {
    this.rootView = rootView;
    this.tv1080 = tv1080;
    this.tv480 = tv480;
    this.tv540 = tv540;
    this.tv720 = tv720;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressiveChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no container resolves the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressiveChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so the
    // inflater always returns this layout's root and not the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_progressive_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressiveChoseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_1080;
      // findViewById searches the root and its descendants, and the result is assigned to TextView
      // without a check, so a view of another class under this id throws ClassCastException here.
      TextView tv1080 = rootView.findViewById(id);
      if (tv1080 == null) {
        break missingId;
      }

      id = R.id.tv_480;
      TextView tv480 = rootView.findViewById(id);
      if (tv480 == null) {
        break missingId;
      }

      id = R.id.tv_540;
      TextView tv540 = rootView.findViewById(id);
      if (tv540 == null) {
        break missingId;
      }

      id = R.id.tv_720;
      TextView tv720 = rootView.findViewById(id);
      if (tv720 == null) {
        break missingId;
      }

      return new DialogProgressiveChoseBinding((LinearLayout) rootView, tv1080, tv480, tv540, tv720
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
