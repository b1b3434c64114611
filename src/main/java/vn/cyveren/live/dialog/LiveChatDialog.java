/*
 * Builds a bottom input sheet from a layout chosen by liveType and adds an emoji panel under it
 * that starts hidden. The emoji panel and the keyboard take turns: opening the panel hides the
 * keyboard, and tapping the text field hides the panel. Emoji taps insert a code at the cursor,
 * and the panel's delete removes a whole code at once through deleteBeforeCursor. Sending from
 * either send button or from the keyboard's action goes through send, which reports the text and
 * barrage flag, clears the field and dismisses. Any dismissal then reaches the listener's
 * onDismiss. getLayoutId and setWindowAttributes read type and liveType, so set them before the
 * dialog is shown.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnFaceClickListener;
import vn.cyveren.live.live.ui.adapter.ImChatFacePagerAdapter;

/**
 * The chat input of a live room or video: a text line, an emoji panel and Send. Send hands the text to the
 * listener (with whether it goes out as a barrage) and closes the input.
 * <p>
 * setLiveType(1) is the portrait room's input with the barrage switch; setType(2) is the input over the landscape
 * full-screen player, which keeps the screen full.
 */
public class LiveChatDialog extends BaseDialogFragment implements View.OnClickListener, OnFaceClickListener {

    public interface OnComentSendListener {
        /** barrage is 1 when the message is to fly over the video as a barrage, else 0. */
        void onSendSucess(String comment, int barrage);

        void onDismiss();
    }

    private OnComentSendListener onComentSendListener;
    /**
     * The value 2 adds the full-screen flag to the window; any other value leaves the window flags
     * as they are.
     */
    private int type;
    /**
     * The value 1 selects dialog_live_input_2; any other value, including the default 0, selects
     * dialog_live_input.
     */
    private int liveType;
    /**
     * Toggled only by iv_chat and sent as 1 or 0. It lives in the dialog instance, so a reused
     * instance shows the last choice again.
     */
    private boolean barrage;

    private EditText chatEt;
    private ImageView ivChat;
    private View facePanel;

    public void setOnComentSendListener(OnComentSendListener onComentSendListener) {
        this.onComentSendListener = onComentSendListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    @Override
    protected int getLayoutId() {
        return liveType == 1 ? R.layout.dialog_live_input_2 : R.layout.dialog_live_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        if (type == 2) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Shows the keyboard when the dialog opens and resizes the window above it, so the input
        // row stays in view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // No dimming behind the sheet, so the content under it stays fully visible.
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the base layout in a vertical column so the emoji panel can sit directly under the
        // input row.
        View input = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        facePanel = inflater.inflate(R.layout.view_chat_face, column, false);
        facePanel.setVisibility(View.GONE);
        column.addView(facePanel);
        return column;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatEt = mRootView.findViewById(R.id.chat_et);
        mRootView.findViewById(R.id.iv_face).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_send_button).setOnClickListener(this);
        ivChat = mRootView.findViewById(R.id.iv_chat);
        // findViewById gives null when the layout has no iv_chat, so the toggle is wired only when
        // it is present.
        if (ivChat != null) {
            ivChat.setOnClickListener(this);
            ivChat.setSelected(barrage);
        }
        ViewPager pager = facePanel.findViewById(R.id.viewPager);
        pager.setAdapter(new ImChatFacePagerAdapter(mContext, this));
        facePanel.findViewById(R.id.btn_send).setOnClickListener(this);
        chatEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        chatEt.setOnEditorActionListener((v, actionId, event) -> {
            // Catches both the IME Send action and a hardware Enter key. Returning true stops the
            // editor's default handling of the key.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                send();
                return true;
            }
            return false;
        });
        chatEt.setOnClickListener(v -> facePanel.setVisibility(View.GONE));
        chatEt.requestFocus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_button || id == R.id.btn_send) {
            send();
        } else if (id == R.id.iv_face) {
            // iv_face toggles the panel. Showing it first drops the keyboard so the two do not
            // stack. Hiding it leaves the keyboard down until the field is tapped.
            boolean show = facePanel.getVisibility() != View.VISIBLE;
            if (show) {
                hideSoftInput();
            }
            facePanel.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.iv_chat) {
            barrage = !barrage;
            ivChat.setSelected(barrage);
        }
    }

    private void send() {
        // Whatever is in the field, including an empty string, is passed to the listener.
        String text = chatEt.getText().toString();
        if (onComentSendListener != null) {
            onComentSendListener.onSendSucess(text, barrage ? 1 : 0);
        }
        chatEt.setText("");
        hideSoftInput();
        dismiss();
    }

    @Override
    public void onFaceClick(String path, int position) {
        // getSelectionStart is -1 when the field has no selection, so the code is then inserted at
        // the start.
        int start = Math.max(chatEt.getSelectionStart(), 0);
        chatEt.getText().insert(start, path);
    }

    @Override
    public void onFaceDeleteClick() {
        deleteBeforeCursor(chatEt.getText(), chatEt.getSelectionStart());
    }

    /** Deletes the character before the cursor, or the whole face code ("[SMILE]") that ends there. */
    static void deleteBeforeCursor(Editable text, int cursor) {
        // A cursor of 0, or -1 with no selection, has nothing before it to delete.
        if (cursor <= 0) {
            return;
        }
        int from = cursor - 1;
        // Example: with the text "hi[SMILE]" and the cursor at 9, the character at 8 is ']' and
        // '[' is found at 2, so characters 2 to 9 go and "hi" remains. If no '[' comes earlier,
        // only the ']' is removed.
        if (text.charAt(from) == ']') {
            int open = text.toString().lastIndexOf('[', from);
            if (open >= 0) {
                from = open;
            }
        }
        text.delete(from, cursor);
    }

    private void hideSoftInput() {
        // It may run before the views are bound or after the fragment has lost its context; in
        // that case it does nothing.
        if (chatEt == null || mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(chatEt.getWindowToken(), 0);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Every dismissal reaches the listener's onDismiss, not only the one that follows a send.
        super.onDismiss(dialog);
        if (onComentSendListener != null) {
            onComentSendListener.onDismiss();
        }
    }
}
