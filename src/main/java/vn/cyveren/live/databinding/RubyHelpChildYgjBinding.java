/*
 * Binds the ruby_help_child_ygj layout, whose LinearLayout root holds one required text view.
 * Either inflate overload ends in bind, which checks that tv_content exists and throws with its
 * resource name if it does not.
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

public final class RubyHelpChildYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private RubyHelpChildYgjBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubyHelpChildYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubyHelpChildYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself; the addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.ruby_help_child_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubyHelpChildYgjBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failing ID is always tv_content, so it
    // is used directly in the message.
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      // getResourceName turns the integer ID into its package:type/entry name for a readable
      // error.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
    return new RubyHelpChildYgjBinding((LinearLayout) rootView, tvContent);
  }
}
