/*
 * Fills ChatActivity's six @BindView fields by looking up each view id under a root view, and
 * clears them again in unbind. findRequiredViewAsType throws when a view is missing or has the
 * wrong type, naming the field in its message.
 */
package vn.cyveren.live.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;
import vn.cyveren.live.chat.widget.StateButton;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.swipeChat = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'swipeChat'", SmartRefreshLayout.class);
    target.chatRl = Utils.findRequiredViewAsType(source, R.id.chat_list_rl, "field 'chatRl'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chat_image, "field 'chatImage'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", StateButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeChat = null;
    target.chatRl = null;
    target.etContent = null;
    target.chatImage = null;
    target.btnSend = null;
    target.llContent = null;
  }
}
