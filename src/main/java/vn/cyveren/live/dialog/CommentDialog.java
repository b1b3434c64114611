/*
 * Collects one comment and hands it to OnComentSendListener. The view is a vertical column, with
 * the input layout on top and the emoji panel below it, hidden at first. mRootView stays the input
 * layout, so the panel's views are found through facePanel. The hint and IME sending can be set
 * before or after the view exists: if before, they are stored and applied in onActivityCreated; if
 * after, at once, while type is read only in onActivityCreated. Keyboard and panel take turns:
 * opening the panel hides the keyboard, and tapping the field hides the panel.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnFaceClickListener;
import vn.cyveren.live.live.ui.adapter.ImChatFacePagerAdapter;

/**
 * The comment input of a video or moment: a text line (at most maxLength characters when one is given), an
 * optional emoji panel (type 1) and Send. Send hands the text to the listener, clears the line and closes the
 * input; the same dialog is shown again for the next comment, with the hint the caller sets (whom it replies to).
 */
public class CommentDialog extends BaseDialogFragment implements View.OnClickListener, OnFaceClickListener {

    public interface OnComentSendListener {
        void onSendSucess(String comment);

        void onDismiss();
    }

    /**
     * 0 or less means no length filter.
     */
    private final int maxLength;
    private OnComentSendListener onComentSendListener;
    private int type;
    private boolean sendOnImeAction;
    private String hint;

    private EditText chatEt;
    private View facePanel;

    public CommentDialog() {
        this(0);
    }

    public CommentDialog(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setOnComentSendListener(OnComentSendListener onComentSendListener) {
        this.onComentSendListener = onComentSendListener;
    }

    /** 1: the emoji button and panel are offered. */
    public void setType(int type) {
        this.type = type;
    }

    /** The keyboard's action key sends the comment. */
    public void setEditImeOptions() {
        sendOnImeAction = true;
        if (chatEt != null) {
            applyImeOptions();
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (chatEt != null) {
            chatEt.setHint(hint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_input;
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
        // ALWAYS_VISIBLE opens the keyboard as the window appears; ADJUST_RESIZE shrinks the
        // window so the bottom-aligned input stays above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super returns mRootView, inflated in onGetLayoutInflater; wrapping it here keeps
        // mRootView pointing at the input layout, not at the column.
        View input = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with the column as parent but not attached, so it takes the column's layout
        // params and is added just below the input.
        facePanel = inflater.inflate(R.layout.view_chat_face, column, false);
        facePanel.setVisibility(View.GONE);
        column.addView(facePanel);
        return column;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatEt = mRootView.findViewById(R.id.chat_et);
        if (maxLength > 0) {
            // setFilters replaces any filters set in the layout; with maxLength 20, typing or
            // pasting past 20 characters is cut at 20.
            chatEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (hint != null) {
            chatEt.setHint(hint);
        }
        View ivFace = mRootView.findViewById(R.id.iv_face);
        // Any type other than 1 hides the emoji button, and the panel is then never shown, since
        // only that button opens it.
        if (type == 1) {
            ivFace.setOnClickListener(this);
            ViewPager pager = facePanel.findViewById(R.id.viewPager);
            pager.setAdapter(new ImChatFacePagerAdapter(mContext, this));
            facePanel.findViewById(R.id.btn_send).setOnClickListener(this);
        } else {
            ivFace.setVisibility(View.GONE);
        }
        mRootView.findViewById(R.id.tv_send_button).setOnClickListener(this);
        if (sendOnImeAction) {
            applyImeOptions();
        }
        // Tapping the field closes the panel and gives the space back to the keyboard.
        chatEt.setOnClickListener(v -> facePanel.setVisibility(View.GONE));
        chatEt.requestFocus();
    }

    private void applyImeOptions() {
        chatEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // A single-line field reports the action key instead of inserting a new line, and the send
        // action relies on that.
        chatEt.setSingleLine(true);
        chatEt.setOnEditorActionListener((v, actionId, event) -> {
            // actionId covers the soft keyboard's Send key; the Enter check covers key events,
            // where event is non-null. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                send();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_button || id == R.id.btn_send) {
            send();
        } else if (id == R.id.iv_face) {
            // Works as a toggle: a visible panel closes, and a hidden panel opens after the
            // keyboard is hidden; closing the panel does not bring the keyboard back.
            boolean show = facePanel.getVisibility() != View.VISIBLE;
            if (show) {
                hideSoftInput();
            }
            facePanel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void send() {
        // The text is sent as typed, untrimmed; an empty field sends an empty string.
        String text = chatEt.getText().toString();
        if (onComentSendListener != null) {
            onComentSendListener.onSendSucess(text);
        }
        // The field is cleared before closing, so the same dialog instance starts empty when shown
        // again.
        chatEt.setText("");
        hideSoftInput();
        dismiss();
    }

    @Override
    public void onFaceClick(String path, int position) {
        // getSelectionStart is -1 when the field has no cursor, and clamping to 0 inserts at the
        // start then. With the cursor at 3 in "abcdef", the path goes between c and d. A selected
        // range is kept, and the path goes in before it.
        int start = Math.max(chatEt.getSelectionStart(), 0);
        chatEt.getText().insert(start, path);
    }

    @Override
    public void onFaceDeleteClick() {
        LiveChatDialog.deleteBeforeCursor(chatEt.getText(), chatEt.getSelectionStart());
    }

    private void hideSoftInput() {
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
        // Runs on every dismissal, including the one send makes, so for a sent comment the
        // listener gets onSendSucess first and onDismiss after.
        super.onDismiss(dialog);
        if (onComentSendListener != null) {
            onComentSendListener.onDismiss();
        }
    }
}
