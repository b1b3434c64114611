/*
 * Binds activity_streamer_ruby_list_ygj: a LinearLayout root with the RelativeLayout rlRuby and
 * three TextViews, tv1, tvRuby and tvRubyChange. bind resolves the four IDs in field order and
 * builds the instance only if every one is present. Both inflate overloads end there.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ActivityStreamerRubyListYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRuby;

  /**
   * Bound from R.id.tv_1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRuby;

  @NonNull
  public final TextView tvRubyChange;

  private ActivityStreamerRubyListYgjBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRuby, @NonNull TextView tv1, @NonNull TextView tvRuby,
      @NonNull TextView tvRubyChange) {
    this.rootView = rootView;
    this.rlRuby = rlRuby;
    this.tv1 = tv1;
    this.tvRuby = tvRuby;
    this.tvRubyChange = tvRubyChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamerRubyListYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamerRubyListYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_streamer_ruby_list_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamerRubyListYgjBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first missing view ends the search. If tv_ruby is absent after rl_ruby and tv_1 are
    // found, id is R.id.tv_ruby and tv_ruby_change is not looked up.
    missingId: {
      id = R.id.rl_ruby;
      RelativeLayout rlRuby = rootView.findViewById(id);
      if (rlRuby == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ruby;
      TextView tvRuby = rootView.findViewById(id);
      if (tvRuby == null) {
        break missingId;
      }

      id = R.id.tv_ruby_change;
      TextView tvRubyChange = rootView.findViewById(id);
      if (tvRubyChange == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityStreamerRubyListYgjBinding((LinearLayout) rootView, rlRuby, tv1, tvRuby,
          tvRubyChange);
    }
    // Uses the resource name rather than the number, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
