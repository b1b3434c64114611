/*
 * Holds the views of one sensitive-word row: a RelativeLayout with a delete ImageView and a word
 * TextView. Both inflate overloads produce R.layout.item_sensitive_word and end in bind. bind
 * resolves the two children once, so an adapter or caller can keep the binding and update the
 * fields directly.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class ItemSensitiveWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvWord;

  /**
   * Reachable only through bind, which passes children it has already checked for null.
   */
  private ItemSensitiveWordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensitiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensitiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a supplied parent contributes only layout parameters. Attaching
    // follows only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sensitive_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensitiveWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_del is searched before tv_word. Whichever is found missing first leaves its id in id when
    // the block breaks. If both are absent, only iv_del is reported, because tv_word is never
    // searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = (TextView) rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ItemSensitiveWordBinding((RelativeLayout) rootView, ivDel, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
