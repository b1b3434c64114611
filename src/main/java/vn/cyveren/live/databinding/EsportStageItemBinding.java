/*
 * Wraps the esport_stage_item layout, whose root is itself the only bound view, a TextView;
 * inflate creates it and bind just checks and casts it, with no ID lookup.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class EsportStageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStage;

  private EsportStageItemBinding(@NonNull TextView rootView, @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esport_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportStageItemBinding bind(@NonNull View rootView) {
    // With no findViewById call here, this explicit check is what rejects a null view, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView2 = (TextView) rootView;

    // getRoot and tvStage return the same TextView object, so a change made through either one
    // shows in both.
    return new EsportStageItemBinding((TextView) rootView, rootView2);
  }
}
