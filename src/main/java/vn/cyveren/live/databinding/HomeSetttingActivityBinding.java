/*
 * Holds nine views from layout home_settting_activity under a LinearLayout root: four
 * RelativeLayouts, a SwitchButton and four TextViews. inflate produces the view tree and passes it
 * to bind. bind looks up each view by ID in a set order, and on the first failure turns the
 * failing ID into its resource name for the exception. On success it builds the holder, whose
 * getRoot gives back the bound root.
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

import com.kyleduo.switchbutton.SwitchButton;

import vn.cyveren.live.R;

public final class HomeSetttingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final SwitchButton sbDark;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views exactly as bind passes them; bind is the only caller, and every argument has
   * already been checked for null.
   */
  private HomeSetttingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClean, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlNight, @NonNull RelativeLayout rlVersion,
      @NonNull SwitchButton sbDark, @NonNull TextView tvCache, @NonNull TextView tvExit,
      @NonNull TextView tvLanguage, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlClean = rlClean;
    this.rlLanguage = rlLanguage;
    this.rlNight = rlNight;
    this.rlVersion = rlVersion;
    this.sbDark = sbDark;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSetttingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSetttingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout
    // root; parent, when non-null, only provides layout params.
    View root = inflater.inflate(R.layout.home_settting_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSetttingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rl_clean;
      RelativeLayout rlClean = rootView.findViewById(id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = rootView.findViewById(id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = rootView.findViewById(id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      // sb_dark must resolve to a SwitchButton. A different widget type with this ID fails the
      // assignment with ClassCastException, not the missing-view message.
      id = R.id.sb_dark;
      SwitchButton sbDark = rootView.findViewById(id);
      if (sbDark == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that to be the layout's top element.
      return new HomeSetttingActivityBinding((LinearLayout) rootView, rlClean, rlLanguage, rlNight,
          rlVersion, sbDark, tvCache, tvExit, tvLanguage, tvVersion);
    }
    // id is the last ID tried. For example, if tv_exit is absent, id equals R.id.tv_exit here, and
    // views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
