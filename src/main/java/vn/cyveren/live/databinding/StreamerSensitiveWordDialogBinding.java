/*
 * Binds the streamer_sensitive_word_dialog layout, holding its LinearLayout root, an EditText and
 * two ImageViews found by ID. Both inflate overloads end in bind, which checks et_word, iv_add and
 * iv_close in that order. The first absent ID aborts with a NullPointerException naming it. When
 * all three are found, bind returns an immutable instance with every field non-null.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class StreamerSensitiveWordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  private StreamerSensitiveWordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWord, @NonNull ImageView ivAdd, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerSensitiveWordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerSensitiveWordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent; a non-null
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.streamer_sensitive_word_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerSensitiveWordDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still set to it, so the error names that view,
    // e.g. "vn.cyveren.live:id/iv_close".
    missingId: {
      id = R.id.et_word;
      // A view with this ID that is not an EditText fails the assignment with ClassCastException
      // before the null check is reached.
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed. The two ImageView arguments share
      // a type, so swapping ivAdd and ivClose would still compile.
      return new StreamerSensitiveWordDialogBinding((LinearLayout) rootView, etWord, ivAdd,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
