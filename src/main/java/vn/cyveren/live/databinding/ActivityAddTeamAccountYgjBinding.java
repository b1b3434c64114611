/*
 * Binds the activity_add_team_account_ygj layout, exposing an EditText, a TextView and the
 * LinearLayout root; inflate builds the view tree and bind checks that both children exist before
 * creating the holder.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityAddTeamAccountYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; the binding reads and writes none of its text.
   */
  @NonNull
  public final EditText etLink;

  @NonNull
  public final TextView tvPlatform;

  private ActivityAddTeamAccountYgjBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLink, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamAccountYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamAccountYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the root is attached
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_add_team_account_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamAccountYgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      return new ActivityAddTeamAccountYgjBinding((LinearLayout) rootView, etLink, tvPlatform);
    }
    // With et_link found and tv_platform missing, id holds R.id.tv_platform here, and the
    // NullPointerException reads "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
