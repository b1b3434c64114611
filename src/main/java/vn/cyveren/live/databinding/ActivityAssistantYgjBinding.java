/*
 * Binds the views of layout activity_assistant_ygj, a LinearLayout root, to final public fields:
 * two buttons, a circular avatar image, a nested LinearLayout, an ImageView and three text views.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves each child by
 * id in a fixed order and creates the instance only when all are found. The first missing id ends
 * the call with a NullPointerException naming it, so a returned binding has no null fields.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ActivityAssistantYgjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptAssistant;

  /**
   * A CircleImageView from the circleimageview library; the view at assistant_icon must be that
   * class or the cast on its lookup fails.
   */
  @NonNull
  public final CircleImageView assistantIcon;

  /**
   * Though a container, this LinearLayout is required like any other child; bind fails if
   * assistant_select is absent.
   */
  @NonNull
  public final LinearLayout assistantSelect;

  @NonNull
  public final TextView assistantTime;

  @NonNull
  public final ImageView ivNation;

  @NonNull
  public final Button refuseAssistant;

  @NonNull
  public final TextView requestMessage;

  @NonNull
  public final TextView requestName;

  /**
   * Private: bind calls it only after all eight lookups have succeeded.
   */
  private ActivityAssistantYgjBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptAssistant, @NonNull CircleImageView assistantIcon,
      @NonNull LinearLayout assistantSelect, @NonNull TextView assistantTime,
      @NonNull ImageView ivNation, @NonNull Button refuseAssistant,
      @NonNull TextView requestMessage, @NonNull TextView requestName) {
    this.rootView = rootView;
    this.acceptAssistant = acceptAssistant;
    this.assistantIcon = assistantIcon;
    this.assistantSelect = assistantSelect;
    this.assistantTime = assistantTime;
    this.ivNation = ivNation;
    this.refuseAssistant = refuseAssistant;
    this.requestMessage = requestMessage;
    this.requestName = requestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantYgjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result of inflate the layout root rather than parent, while a
    // non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_assistant_ygj, parent, false);
    // A null parent with attachToParent true throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantYgjBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break skips the return; for example, if only refuse_assistant is missing, the first
    // five lookups succeed, id is left at R.id.refuse_assistant and the throw below names it.
    missingId: {
      id = R.id.accept_assistant;
      Button acceptAssistant = rootView.findViewById(id);
      if (acceptAssistant == null) {
        break missingId;
      }

      id = R.id.assistant_icon;
      CircleImageView assistantIcon = rootView.findViewById(id);
      if (assistantIcon == null) {
        break missingId;
      }

      id = R.id.assistant_select;
      LinearLayout assistantSelect = rootView.findViewById(id);
      if (assistantSelect == null) {
        break missingId;
      }

      id = R.id.assistant_time;
      TextView assistantTime = rootView.findViewById(id);
      if (assistantTime == null) {
        break missingId;
      }

      id = R.id.iv_nation;
      ImageView ivNation = rootView.findViewById(id);
      if (ivNation == null) {
        break missingId;
      }

      id = R.id.refuse_assistant;
      Button refuseAssistant = rootView.findViewById(id);
      if (refuseAssistant == null) {
        break missingId;
      }

      id = R.id.request_message;
      TextView requestMessage = rootView.findViewById(id);
      if (requestMessage == null) {
        break missingId;
      }

      id = R.id.request_name;
      TextView requestName = rootView.findViewById(id);
      if (requestName == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a LinearLayout, after
      // every child was found.
      return new ActivityAssistantYgjBinding((LinearLayout) rootView, acceptAssistant, assistantIcon,
          assistantSelect, assistantTime, ivNation, refuseAssistant, requestMessage, requestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
