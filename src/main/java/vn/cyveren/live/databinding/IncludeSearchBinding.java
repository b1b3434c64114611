/*
 * Binds the include_search layout, rooted in a RelativeLayout, to an EditText, two ImageViews and
 * the root. inflate inflates the layout and delegates to bind, which looks up et_input, iv_clean
 * and iv_search in order and throws, naming the first missing one. The private root field and the
 * public rootView field are both set to the same view, so getRoot and rootView give back one
 * object.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class IncludeSearchBinding implements ViewBinding {
  /**
   * Backs getRoot; the public field rootView holds the same reference.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Despite its name, this is a public reference to the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private IncludeSearchBinding(@NonNull RelativeLayout root, @NonNull EditText etInput,
      @NonNull ImageView ivClean, @NonNull ImageView ivSearch, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.etInput = etInput;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast twice, here and in the call below, and both casts yield the same object;
      // either cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new IncludeSearchBinding((RelativeLayout) rootView, etInput, ivClean, ivSearch,
          rootLayout);
    }
    // id still holds the lookup that returned null, for example iv_clean if that view is absent
    // while et_input is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
