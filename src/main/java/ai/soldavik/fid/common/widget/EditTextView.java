/*
 * Builds a horizontal row of a single-line password field and an eye icon that flips the text
 * between masked and plain. The constructor wires three listeners: the icon calls showPassword,
 * text changes go to the text-change consumer, and the keyboard's done key goes to the submit
 * consumer. Both consumers may be null and are looked up at event time, so they can be set after
 * construction.
 */
package ai.soldavik.fid.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A password field with a button that shows or hides the typed text.
 * Reads android:hint from its attributes. Setters return this view so calls can be chained.
 */
public class EditTextView extends LinearLayout {
    private final AppCompatEditText editText;
    private final AppCompatImageView toggleView;
    /**
     * Starts hidden; showPassword is the only place it changes.
     */
    private boolean passwordVisible = false;
    @Nullable
    private Function1<? super String, Unit> onTextChangeConsumer;
    @Nullable
    private Function0<Unit> submitConsumer;

    public EditTextView(@NonNull Context context) {
        this(context, null);
    }

    public EditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Zero width with weight 1 lets the field take all the space the icon leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        toggleView = new AppCompatImageView(context);
        toggleView.setImageResource(android.R.drawable.ic_menu_view);
        toggleView.setContentDescription("toggle password");
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            // Only android:hint is read, at index 0 of the one-entry attribute array, and the
            // array is recycled before the hint is used.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            CharSequence hint = array.getText(0);
            array.recycle();
            if (hint != null) {
                editText.setHint(hint);
            }
        }
        // Applies the masked state and the dimmed icon before any text is shown.
        showPassword(false);

        toggleView.setOnClickListener(v -> showPassword(!passwordVisible));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeConsumer != null) {
                    // A null Editable is passed on as an empty string, never as null.
                    onTextChangeConsumer.invoke(s == null ? "" : s.toString());
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for any other action, or when no consumer is set, leaves the
            // keyboard's own handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE && submitConsumer != null) {
                submitConsumer.invoke();
                return true;
            }
            return false;
        });
    }

    /** The field itself. */
    public AppCompatEditText getEditText() {
        return editText;
    }

    public String getContent() {
        Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    public void setContent(String content) {
        editText.setText(content);
        // Places the cursor after the last character of the new text.
        editText.setSelection(editText.length());
    }

    /** Called with the whole text after every change. */
    public EditTextView setOnTextChangeConsumer(@Nullable Function1<? super String, Unit> consumer) {
        onTextChangeConsumer = consumer;
        return this;
    }

    /** Called when the keyboard's done key is pressed. */
    public EditTextView setSubmitConsumer(@Nullable Function0<Unit> consumer) {
        submitConsumer = consumer;
        return this;
    }

    /** Adds a filter after the ones already set. */
    public EditTextView addFilter(InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        // copyOf pads the array with one null slot, which the new filter fills, so the earlier
        // filters keep their order.
        InputFilter[] added = Arrays.copyOf(filters, filters.length + 1);
        added[filters.length] = filter;
        editText.setFilters(added);
        return this;
    }

    private void showPassword(boolean visible) {
        passwordVisible = visible;
        // The cursor position is saved so that switching the masking does not move it; -1 means no
        // selection and is skipped below.
        int selection = editText.getSelectionEnd();
        editText.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // A dimmed icon at half alpha marks the text as hidden.
        toggleView.setAlpha(visible ? 1f : 0.5f);
        if (selection >= 0) {
            // Clamping to the length keeps setSelection within the text.
            editText.setSelection(Math.min(selection, editText.length()));
        }
    }
}
