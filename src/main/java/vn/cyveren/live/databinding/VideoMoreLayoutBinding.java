/*
 * Binds the views of the video_more_layout layout to typed fields: a speed row with four radio
 * buttons in a radio group and two seek bars, under a RelativeLayout root. Callers either inflate
 * the layout through an inflate overload or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every view by id and only then calls the private constructor, so a
 * finished binding holds no null field. A missing view stops construction with a
 * NullPointerException naming the first absent id.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class VideoMoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout superplayerLlSpeed;

  @NonNull
  public final RadioButton superplayerRbSpeed05;

  @NonNull
  public final RadioButton superplayerRbSpeed1;

  @NonNull
  public final RadioButton superplayerRbSpeed15;

  @NonNull
  public final RadioButton superplayerRbSpeed2;

  @NonNull
  public final RadioGroup superplayerRg;

  @NonNull
  public final SeekBar superplayerSbAudio;

  @NonNull
  public final SeekBar superplayerSbLight;

  private VideoMoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout superplayerLlSpeed, @NonNull RadioButton superplayerRbSpeed05,
      @NonNull RadioButton superplayerRbSpeed1, @NonNull RadioButton superplayerRbSpeed15,
      @NonNull RadioButton superplayerRbSpeed2, @NonNull RadioGroup superplayerRg,
      @NonNull SeekBar superplayerSbAudio, @NonNull SeekBar superplayerSbLight) {
    this.rootView = rootView;
    this.superplayerLlSpeed = superplayerLlSpeed;
    this.superplayerRbSpeed05 = superplayerRbSpeed05;
    this.superplayerRbSpeed1 = superplayerRbSpeed1;
    this.superplayerRbSpeed15 = superplayerRbSpeed15;
    this.superplayerRbSpeed2 = superplayerRbSpeed2;
    this.superplayerRg = superplayerRg;
    this.superplayerSbAudio = superplayerSbAudio;
    this.superplayerSbLight = superplayerSbLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view yet. Attaching is done by hand below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.video_more_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.superplayer_ll_speed;
      LinearLayout superplayerLlSpeed = rootView.findViewById(id);
      if (superplayerLlSpeed == null) {
        // The break skips every later lookup and leaves id at this view's id. If
        // superplayer_ll_speed is absent, the exception names it even when the other seven are
        // also absent.
        break missingId;
      }

      id = R.id.superplayer_rb_speed05;
      RadioButton superplayerRbSpeed05 = rootView.findViewById(id);
      if (superplayerRbSpeed05 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed1;
      RadioButton superplayerRbSpeed1 = rootView.findViewById(id);
      if (superplayerRbSpeed1 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed15;
      RadioButton superplayerRbSpeed15 = rootView.findViewById(id);
      if (superplayerRbSpeed15 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed2;
      RadioButton superplayerRbSpeed2 = rootView.findViewById(id);
      if (superplayerRbSpeed2 == null) {
        break missingId;
      }

      id = R.id.superplayer_rg;
      RadioGroup superplayerRg = rootView.findViewById(id);
      if (superplayerRg == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_audio;
      SeekBar superplayerSbAudio = rootView.findViewById(id);
      if (superplayerSbAudio == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_light;
      SeekBar superplayerSbLight = rootView.findViewById(id);
      if (superplayerSbLight == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a RelativeLayout
      // then throws ClassCastException instead of the NullPointerException below.
      return new VideoMoreLayoutBinding((RelativeLayout) rootView, superplayerLlSpeed,
          superplayerRbSpeed05, superplayerRbSpeed1, superplayerRbSpeed15, superplayerRbSpeed2,
          superplayerRg, superplayerSbAudio, superplayerSbLight);
    }
    // Reached only through a break, so id is one of the R.id values above and resolves to a full
    // resource name. For example, it gives package:id/superplayer_sb_light when only the last seek
    // bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
