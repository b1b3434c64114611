/*
 * Wraps an inflated activity_group_edit_ygj layout rooted at a ConstraintLayout and exposes five
 * required children as typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ActivityGroupEditYgjBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView groupHeader;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids is accepted without
   * a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llHeader;

  private ActivityGroupEditYgjBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull CircleImageView groupHeader, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.etName = etName;
    this.groupHeader = groupHeader;
    this.line1 = line1;
    this.line2 = line2;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupEditYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_edit_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order et_name, group_header, line1, line2, ll_header. If line1 is the
    // first one absent, id equals R.id.line1 at the break and ll_header is never searched for.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_header;
      CircleImageView groupHeader = rootView.findViewById(id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityGroupEditYgjBinding((ConstraintLayout) rootView, etName, groupHeader,
          line1, line2, llHeader);
    }
    // The resource name gives the message a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
