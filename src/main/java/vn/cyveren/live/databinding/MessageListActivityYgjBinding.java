/*
 * Binds the message_list_activity_ygj layout, whose ConstraintLayout root holds a MagicIndicator
 * and a ViewPager. Both inflate overloads create the hierarchy and hand it to bind, which can also
 * wrap views inflated elsewhere. bind builds the binding only when both children are found, so
 * every public field is non-null and points into the tree that getRoot returns.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public final class MessageListActivityYgjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicMessageTitle;

  @NonNull
  public final ViewPager vpMessage;

  private MessageListActivityYgjBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicMessageTitle, @NonNull ViewPager vpMessage) {
    this.rootView = rootView;
    this.magicMessageTitle = magicMessageTitle;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListActivityYgjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListActivityYgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout params; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_list_activity_ygj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * magic_message_title is looked up before vp_message, so when both are absent the message names
   * magic_message_title.
   */
  @NonNull
  public static MessageListActivityYgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magic_message_title;
      MagicIndicator magicMessageTitle = rootView.findViewById(id);
      if (magicMessageTitle == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ViewPager vpMessage = rootView.findViewById(id);
      if (vpMessage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MessageListActivityYgjBinding((ConstraintLayout) rootView, magicMessageTitle,
          vpMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
