/*
 * Gives typed access to the esport_streaming_item layout: a LinearLayout root holding an ImageView
 * and two TextViews. Callers inflate it, optionally attaching it to a parent, or bind an existing
 * view; both paths end in bind, which resolves the three children by ID and builds the binding
 * only when all of them are found.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class EsportStreamingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEventFanpage;

  @NonNull
  public final TextView tvIcon;

  private EsportStreamingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvEventFanpage, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEventFanpage = tvEventFanpage;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportStreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esport_streaming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportStreamingItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so breaking out of the labeled block leaves it at the first
    // missing child; for example, if tv_event_fanpage is absent, id equals R.id.tv_event_fanpage
    // and tv_icon is never searched.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_event_fanpage;
      TextView tvEventFanpage = rootView.findViewById(id);
      if (tvEventFanpage == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      return new EsportStreamingItemBinding((LinearLayout) rootView, ivIcon, tvEventFanpage, tvIcon);
    }
    // getResourceName yields the full package:type/entry name of the ID, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
