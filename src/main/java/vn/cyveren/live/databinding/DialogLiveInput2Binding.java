/*
 * Binds the dialog_live_input_2 layout: a RelativeLayout root with an EditText, two ImageViews and
 * a TextView. inflate builds the tree and hands the root to bind, which finds the children by ID
 * and returns the binding, or throws on the first missing one. The root is stored twice, as
 * rootView behind getRoot() and as the public field rlRoot, and both refer to the same object.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class DialogLiveInput2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText chatEt;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvSendButton;

  private DialogLiveInput2Binding(@NonNull RelativeLayout rootView, @NonNull EditText chatEt,
      @NonNull ImageView ivChat, @NonNull ImageView ivFace, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvSendButton) {
    this.rootView = rootView;
    this.chatEt = chatEt;
    this.ivChat = ivChat;
    this.ivFace = ivFace;
    this.rlRoot = rlRoot;
    this.tvSendButton = tvSendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root itself; attaching is done below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_input_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInput2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chat_et, iv_chat, iv_face, tv_send_button, and id is set before
    // each one so a break reports the first missing view.
    missingId: {
      id = R.id.chat_et;
      EditText chatEt = (EditText) rootView.findViewById(id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = (ImageView) rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // rlRoot is the root, so it is never null and needs no ID; id keeps R.id.iv_face until the
      // next lookup sets it again.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_send_button;
      TextView tvSendButton = (TextView) rootView.findViewById(id);
      if (tvSendButton == null) {
        break missingId;
      }

      return new DialogLiveInput2Binding((RelativeLayout) rootView, chatEt, ivChat, ivFace,
          rlRoot, tvSendButton);
    }
    // Example: if chat_et is absent, the block breaks at once with id = R.id.chat_et, and the
    // message names that ID even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
