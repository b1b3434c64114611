package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * A view binding type that allows direct references to the {@link android.view.View} fields in the
 * layout file for the views with IDs.
 */
public final class OpenVoteTypeFragmentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView. llRoot is a separate LinearLayout found by ID beneath it, not
   * this view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A reference to the {@link EditText} at ID {@code et_option_1}.
   */
  @NonNull
  public final EditText etOption1;

  /**
   * A reference to the {@link EditText} at ID {@code et_option_2}.
   */
  @NonNull
  public final EditText etOption2;

  /**
   * A reference to the {@link EditText} at ID {@code et_option_3}.
   */
  @NonNull
  public final EditText etOption3;

  /**
   * A reference to the {@link EditText} at ID {@code et_topic}.
   */
  @NonNull
  public final EditText etTopic;

  /**
   * A reference to the {@link LinearLayout} at ID {@code ll_chose_time}.
   */
  @NonNull
  public final LinearLayout llChoseTime;

  /**
   * A reference to the {@link LinearLayout} at ID {@code ll_root}.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A reference to the {@link TextView} at ID {@code tv_confirm}.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * A reference to the {@link TextView} at ID {@code tv_required}.
   */
  @NonNull
  public final TextView tvRequired;

  /**
   * A reference to the {@link TextView} at ID {@code tv_required_4}.
   */
  @NonNull
  public final TextView tvRequired4;

  /**
   * A reference to the {@link TextView} at ID {@code tv_time}.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private; every argument comes from bind after its lookup returned non-null, which is what the
   * NonNull annotations rely on.
   */
  private OpenVoteTypeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etOption1, @NonNull EditText etOption2, @NonNull EditText etOption3,
      @NonNull EditText etTopic, @NonNull LinearLayout llChoseTime, @NonNull LinearLayout llRoot,
      @NonNull TextView tvConfirm, @NonNull TextView tvRequired, @NonNull TextView tvRequired4,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etOption1 = etOption1;
    this.etOption2 = etOption2;
    this.etOption3 = etOption3;
    this.etTopic = etTopic;
    this.llChoseTime = llChoseTime;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
    this.tvRequired = tvRequired;
    this.tvRequired4 = tvRequired4;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams to the inflated root. If attachToParent is
   * true with a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static OpenVoteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_vote_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVoteTypeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, and the first one that returns null ends the block with id
    // set to it. When several views are absent, only the earliest is reported, e.g. et_option_1
    // before et_topic.
    missingId: {
      id = R.id.et_option_1;
      // findViewById checks the root itself and all its descendants, so each of these IDs may sit
      // at any depth.
      EditText etOption1 = rootView.findViewById(id);
      if (etOption1 == null) {
        break missingId;
      }

      id = R.id.et_option_2;
      EditText etOption2 = rootView.findViewById(id);
      if (etOption2 == null) {
        break missingId;
      }

      id = R.id.et_option_3;
      EditText etOption3 = rootView.findViewById(id);
      if (etOption3 == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ll_chose_time;
      LinearLayout llChoseTime = rootView.findViewById(id);
      if (llChoseTime == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = rootView.findViewById(id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_required_4;
      TextView tvRequired4 = rootView.findViewById(id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every view is found before this cast. A root that is not a NestedScrollView throws
      // ClassCastException instead of the missing-view error.
      return new OpenVoteTypeFragmentBinding((NestedScrollView) rootView, etOption1, etOption2,
          etOption3, etTopic, llChoseTime, llRoot, tvConfirm, tvRequired, tvRequired4, tvTime);
    }
    // The name comes back as package:type/entry, so the message shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
