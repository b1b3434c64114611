/*
 * Binds the streamer_sensitive_word_activity layout, exposing its LinearLayout root, an EditText
 * and an ImageView. Both inflate overloads pass their root to bind. bind looks up et_word and then
 * iv_add, and throws a NullPointerException naming the first one it cannot find.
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

public final class StreamerSensitiveWordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView ivAdd;

  private StreamerSensitiveWordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWord, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerSensitiveWordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerSensitiveWordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is what reaches bind; attachment, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.streamer_sensitive_word_activity, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerSensitiveWordActivityBinding bind(@NonNull View rootView) {
    int id;
    // If et_word is missing, the break happens before iv_add is looked up, so the message names
    // et_word even when both are absent.
    missingId: {
      id = R.id.et_word;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new StreamerSensitiveWordActivityBinding((LinearLayout) rootView, etWord, ivAdd);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
