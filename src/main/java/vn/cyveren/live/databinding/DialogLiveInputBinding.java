/*
 * Binds the dialog_live_input layout: a LinearLayout root holding an EditText, an ImageView, a
 * LinearLayout found as ll_send, and a TextView. inflate builds the tree and passes the root to
 * bind, which returns a binding with every field non-null or throws NullPointerException naming
 * the first missing ID. The root is also exposed as the public field rlRoot, typed LinearLayout
 * here, unlike the RelativeLayout of DialogLiveInput2Binding.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogLiveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvSendButton;

  private DialogLiveInputBinding(@NonNull LinearLayout rootView, @NonNull EditText chatEt,
      @NonNull ImageView ivFace, @NonNull LinearLayout llSend, @NonNull LinearLayout rlRoot,
      @NonNull TextView tvSendButton) {
    this.rootView = rootView;
    this.chatEt = chatEt;
    this.ivFace = ivFace;
    this.llSend = llSend;
    this.rlRoot = rlRoot;
    this.tvSendButton = tvSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate() returning the root rather than the parent; attaching happens
    // below only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order chat_et, iv_face, ll_send, tv_send_button, so a
    // break names the first view that is absent.
    missingId: {
      id = R.id.chat_et;
      EditText chatEt = (EditText) rootView.findViewById(id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      // rlRoot is the root itself, taken without a lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_send_button;
      TextView tvSendButton = (TextView) rootView.findViewById(id);
      if (tvSendButton == null) {
        break missingId;
      }

      return new DialogLiveInputBinding((LinearLayout) rootView, chatEt, ivFace, llSend, rlRoot,
          tvSendButton);
    }
    // Resolves the failed ID to its resource name, such as vn.cyveren.live:id/ll_send when ll_send
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
