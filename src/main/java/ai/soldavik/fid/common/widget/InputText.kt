/*
 * Builds a compound text-input widget by inflating a layout that holds a title, an edit field,
 * left, right and clear icons, an error line and a content container, then configures those
 * children from XML attributes. Construction inflates the layout, binds the child views, then
 * applies the attributes, and the lateinit fields require that order. The background resource
 * chosen at setup is kept in a field that showError, resetError and setInputTextEnabled share, so
 * clearing an error or re-enabling brings back the configured background. One watcher reference is
 * stored so setText can detach and reattach it, changing the text without notifying that watcher.
 * Child view state is saved into and restored from a SavedState held by this view, not into the
 * window's shared container.
 */
package ai.soldavik.fid.common.widget

import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.R
import ai.soldavik.fid.common.SavedState
import ai.soldavik.fid.common.getAppDimensionPixel
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener

class InputText @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(ctx, attrs) {

    private lateinit var titleView: AppCompatTextView
    private lateinit var editText: AppCompatEditText
    private lateinit var clearIcon: AppCompatImageView
    private lateinit var rightIcon: AppCompatImageView
    private lateinit var leftIcon: AppCompatImageView
    private lateinit var errorView: AppCompatTextView
    private lateinit var contentLayout: RelativeLayout

    /**
     * Holds only the most recently added watcher; earlier watchers stay attached to the edit
     * field, and only this one is detached by setText with includeTextChange false.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Replaced by the content background attribute when present, and reused whenever the normal
     * background must come back.
     */
    private var backgroundRes = R.drawable.fid_shape_rectangle_white_100_bg_grey_stroke_corner_4px

    /**
     * Each constant carries the integer used by the input type attribute, and valueOfName maps
     * that integer back to a constant.
     */
    enum class INPUT_TYPE(val inputType: Int) {
        NONE(0), TEXT(1), TEXT_PASSWORD(2), NUMBER(3), TEXT_CAP_CHARACTER(4);

        companion object {
            private val map = INPUT_TYPE.values().associateBy(INPUT_TYPE::inputType)
            /**
             * An unknown code, such as 7, is logged and gives null; setInputTextType then matches
             * its else branch and leaves the field's input type unchanged.
             */
            fun valueOfName(name: Int): INPUT_TYPE? {
                val result = map[name]
                if (result == null) {
                    SoldaVikLog.e(
                        "INPUT_TYPE",
                        "can not find any INPUT_TYPE for name: $name"
                    )
                }
                return result
            }
        }
    }

    init {
        // Inflating with attachToRoot true makes the layout's views children of this
        // ConstraintLayout, which initView needs before its findViewById calls can succeed.
        LayoutInflater.from(context).inflate(R.layout.fid_layout_input_text, this, true)
        initView()
        applyAttributes(attrs)
    }

    private fun initView() {
        titleView = findViewById(R.id.tvInputTextTitle)
        editText = findViewById(R.id.edtInputTextContent)
        clearIcon = findViewById(R.id.ivInputTextClearIcon)
        rightIcon = findViewById(R.id.ivInputTextRightIcon)
        leftIcon = findViewById(R.id.ivInputTextLeftIcon)
        errorView = findViewById(R.id.tvInputTextError)
        contentLayout = findViewById(R.id.rlInputTextContent)

        editText.addTextChangedListener()

        // Clearing goes through setText with its default includeTextChange of true, so every
        // attached watcher sees the text become empty.
        clearIcon.onSafeClick {
            setText("")
        }
    }

    /**
     * Each call adds another watcher to the edit field and overwrites the stored reference; only
     * afterTextChanged forwards to the callback.
     */
    fun addInputTextChangeListener(textChange: (s: Editable) -> Unit) {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                textChange.invoke(s)
            }
        }
        SoldaVikLog.e("TAG", "addInputTextChangeListener: $textWatcher")
        editText.addTextChangedListener(textWatcher)
    }

    fun addInputTextChangeListener(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Only this view's own state is restored here. Children are skipped because every instance
     * inflates children with the same ids, so restoring them by id from the window's container
     * would let instances overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Freezes only this view, so children's state goes into the SavedState built in
     * onSaveInstanceState instead of the shared container.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Always a String, which is empty when the edit field holds no text.
     */
    val text: String
        get() = editText.text.toString()

    /**
     * The cast fails for any Parcelable that is not a SavedState. Each child restores from the
     * same sparse array, keyed by its own view ids.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState: SavedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // Restore state of all children.
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.restoreHierarchyState(savedState.childrenStates as SparseArray<Parcelable>)
        }
    }

    /**
     * When the superclass gives null, no child state is saved and null is returned.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        if (superState == null) {
            return null
        }
        val ss: SavedState = SavedState(superState)

        ss.childrenStates = SparseArray()
        // Save state of all children.
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ss.childrenStates as SparseArray<Parcelable>)
        }
        return ss
    }

    /**
     * Reverses showError: the container gets the stored background back, and the error line is
     * emptied and hidden.
     */
    fun resetError() {
        contentLayout.setBackgroundResource(backgroundRes)
        errorView.text = ""
        errorView.gone()
    }

    /**
     * Changes only focusability and cursor visibility; setEnabled is not called on the edit field.
     */
    fun setInputTextEditable(isEditable: Boolean) {
        editText.isFocusableInTouchMode = isEditable
        editText.isFocusable = isEditable
        editText.isCursorVisible = isEditable
    }

    /**
     * Enabling or disabling also sets editability, because setInputTextEditable is called with the
     * same flag.
     */
    fun setInputTextEnabled(isEnabled: Boolean) {
        setInputTextEditable(isEnabled)
        if (isEnabled) {
            contentLayout.setBackgroundResource(backgroundRes)
        } else {
            contentLayout.setBackgroundResource(R.drawable.fid_shape_gray_80_bg_gray_stroke_corner_8px)
        }
    }

    /**
     * EditText.setSelection throws IndexOutOfBoundsException when endIndex is greater than the
     * current text length.
     */
    fun setInputTextSelection(endIndex: Int) {
        editText.setSelection(endIndex)
    }

    /**
     * The editText parameter hides the field of the same name, so any edit field passed in is the
     * one changed.
     */
    fun setInputTextType(editText: AppCompatEditText, type: INPUT_TYPE?) {
        when (type) {
            INPUT_TYPE.TEXT_PASSWORD -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            INPUT_TYPE.NUMBER -> editText.inputType = InputType.TYPE_CLASS_NUMBER
            INPUT_TYPE.TEXT -> editText.inputType = InputType.TYPE_CLASS_TEXT
            INPUT_TYPE.NONE -> editText.inputType = InputType.TYPE_NULL
            INPUT_TYPE.TEXT_CAP_CHARACTER -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> {}
        }
    }

    /**
     * The resource version always shows the icon, while the Drawable version below hides it for
     * null.
     */
    fun setLeftIcon(resId: Int) {
        leftIcon.show()
        leftIcon.setImageResource(resId)
    }

    fun setLeftIcon(drawable: Drawable?) {
        if (drawable == null) {
            leftIcon.gone()
        } else {
            leftIcon.show()
        }
        leftIcon.setImageDrawable(drawable)
    }

    fun setLeftIconClickListener(listener: (view: View) -> Unit) {
        leftIcon.onSafeClick {
            listener.invoke(it)
        }
    }

    /**
     * ImageView.setColorFilter with a single color uses SRC_ATOP, which tints the icon's
     * non-transparent pixels.
     */
    fun setLeftIconTint(color: Int) {
        leftIcon.setColorFilter(color)
    }

    fun setOnInputTextFocusChange(focusChange: (view: View, isFocus: Boolean) -> Unit) {
        editText.setOnFocusChangeListener { view: View, b: Boolean ->
            focusChange.invoke(view, b)
        }
    }

    fun setRightIcon(resId: Int) {
        rightIcon.show()
        rightIcon.setImageResource(resId)
    }

    fun setRightIcon(drawable: Drawable?) {
        if (drawable == null) {
            rightIcon.gone()
        } else {
            rightIcon.show()
        }
        rightIcon.setImageDrawable(drawable)
    }

    fun setRightIconClickListener(listener: (view: View) -> Unit) {
        rightIcon.onSafeClick {
            listener.invoke(it)
        }
    }

    fun setRightIconTint(color: Int) {
        rightIcon.setColorFilter(color)
    }

    fun setShowClearIcon(isShow: Boolean) {
        if (isShow) {
            clearIcon.show()
        } else {
            clearIcon.gone()
        }
    }

    /**
     * With includeTextChange false, only the stored watcher is removed around setText, so it
     * misses this change while other watchers still fire.
     */
    fun setText(txt: CharSequence?, includeTextChange: Boolean = true) {
        if (!includeTextChange) textWatcher?.let { editText.removeTextChangedListener(it) }
        editText.setText(txt)
        if (!includeTextChange) textWatcher?.let { editText.addTextChangedListener(it) }
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setTextInputClickListener(clickListener: OnClickListener?) {
        contentLayout.onSafeClick {
            clickListener?.onClick(it)
        }
    }

    fun setTextInputClickListener(listener: (view: View) -> Unit) {
        contentLayout.onSafeClick {
            listener.invoke(it)
        }
    }

    /**
     * resDimen is a dimension resource id; getDimension converts it to pixels, so the size is
     * applied in COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    fun setTextSize(resDimen: Int) {
        var textSize = -1f
        context?.resources?.run {
            textSize = getDimension(resDimen)
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Both the error line and the red container background stay until resetError is called.
     */
    fun showError(errorText: CharSequence?) {
        errorView.show()
        errorView.text = errorText
        contentLayout.setBackgroundResource(R.drawable.fid_shape_rectange_white_100_bg_red_100_stroke_corner_8px)
    }

    // Style values: 1 normal, 2 bold, 3 italic, 4 bold italic
    private fun applyTextStyle(view: TextView, style: Int) {
        // The style attribute defaults to 0, which matches no branch and leaves the typeface as it
        // is; passing the current typeface keeps its font family.
        when (style) {
            2 -> {
                view.setTypeface(view.typeface, Typeface.BOLD)
            }
            3 -> {
                view.setTypeface(view.typeface, Typeface.ITALIC)
            }
            4 -> {
                view.setTypeface(view.typeface, Typeface.BOLD_ITALIC)
            }
            1 -> {
                view.setTypeface(view.typeface, Typeface.NORMAL)
            }
        }
    }

    // Ellipsize values: 0 none, 1 start, 2 middle, 3 end, 4 marquee
    private fun applyEllipsize(view: TextView, ellipsize: Int) {
        // A value of 0, the attribute default, sets ellipsize to null and so removes truncation.
        when (ellipsize) {
            0 -> {
                view.ellipsize = null
            }
            1 -> {
                view.ellipsize = TextUtils.TruncateAt.START
            }
            2 -> {
                view.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            3 -> {
                view.ellipsize = TextUtils.TruncateAt.END
            }
            4 -> {
                view.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Reads with no default style attribute or style resource, so only values given in XML or
        // the theme apply.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FidInputText, 0, 0)
        // Title
        var title = typedArray.getString(R.styleable.FidInputText_fid_input_text_title)
        // A blank or missing title leaves titleView at the visibility the layout gives it.
        if (!title.isNullOrBlank()) {
            titleView.show()
            titleView.text = title
        }
        titleView.isAllCaps =
            typedArray.getBoolean(R.styleable.FidInputText_fid_input_text_title_all_caps, false)
        // A color of 0 is treated as unset, so fully transparent black cannot be chosen through
        // this attribute; the icon tints and content color below follow the same rule.
        var titleColor = typedArray.getColor(R.styleable.FidInputText_fid_input_text_title_color, 0)
        if (titleColor != 0) {
            titleView.setTextColor(titleColor)
        }
        var textSize =
            typedArray.getDimension(R.styleable.FidInputText_fid_input_text_title_size, 0f)
        if (textSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        val textFontId =
            typedArray.getResourceId(R.styleable.FidInputText_fid_input_text_title_font, -1)
        if (textFontId != -1) {
            titleView.typeface = ResourcesCompat.getFont(context, textFontId)
        }
        var maxLine =
            typedArray.getInteger(R.styleable.FidInputText_fid_input_text_title_max_line, 0)
        // A value of 1 uses setSingleLine, while larger values only cap the line count; 0 or less
        // leaves lines as they are.
        if (maxLine > 0) {
            if (maxLine == 1) {
                titleView.setSingleLine(true)
            } else {
                titleView.setMaxLines(maxLine)
            }
        }
        val titleStyle =
            typedArray.getInt(R.styleable.FidInputText_fid_input_text_title_style, 0)
        applyTextStyle(titleView, titleStyle)

        val titleEllipsize =
            typedArray.getInt(R.styleable.FidInputText_fid_input_text_title_ellipsize, 0)
        applyEllipsize(titleView, titleEllipsize)

        // Left icon
        val leftIcRes =
            typedArray.getResourceId(R.styleable.FidInputText_fid_input_text_left_ic_res, -1)
        if (leftIcRes != -1) {
            leftIcon.show()
            leftIcon.setImageResource(leftIcRes)
        }

        val leftIcTint =
            typedArray.getColor(R.styleable.FidInputText_fid_input_text_left_ic_tint, 0)
        if (leftIcTint != 0) {
            leftIcon.setColorFilter(leftIcTint)
        }

        // Icons default to the 45px dimension for width and height and the 10px dimension for
        // padding; the right icon uses the same defaults.
        val defWidth = getAppDimensionPixel(R.dimen.fid_dimen_45px)
        val defPadding = getAppDimensionPixel(R.dimen.fid_dimen_10px)
        val leftIcWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_left_ic_width,
                defWidth
            )
        val leftIcHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_left_ic_height,
                defWidth
            )
        val leftIcPadding =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_left_ic_padding,
                defPadding
            )
        // The existing layout params are changed in place, which takes effect because this runs
        // during construction, before the first layout pass.
        leftIcon.layoutParams.apply {
            width = leftIcWidth
            height = leftIcHeight
        }
        leftIcon.setPadding(leftIcPadding, leftIcPadding, leftIcPadding, leftIcPadding)

        // Right icon
        val rightIcRes =
            typedArray.getResourceId(R.styleable.FidInputText_fid_input_text_right_ic_res, -1)
        if (rightIcRes != -1) {
            rightIcon.show()
            rightIcon.setImageResource(rightIcRes)
        }

        val rightIcTint =
            typedArray.getColor(R.styleable.FidInputText_fid_input_text_right_ic_tint, 0)
        if (rightIcTint != 0) {
            rightIcon.setColorFilter(rightIcTint)
        }

        val defCommonWidth = getAppDimensionPixel(R.dimen.fid_dimen_45px)
        val defCommonPadding = getAppDimensionPixel(R.dimen.fid_dimen_10px)
        val rightIcWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_right_ic_width,
                defCommonWidth
            )
        val rightIcHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_right_ic_height,
                defCommonWidth
            )
        val rightIcPadding =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_right_ic_padding,
                defCommonPadding
            )
        rightIcon.layoutParams.apply {
            width = rightIcWidth
            height = rightIcHeight
        }
        rightIcon.setPadding(
            rightIcPadding,
            rightIcPadding,
            rightIcPadding,
            rightIcPadding
        )

        // Text container
        backgroundRes = typedArray.getResourceId(
            R.styleable.FidInputText_fid_input_text_content_background,
            backgroundRes
        )
        // Storing the resource before applying it lets setInputTextEnabled(true) and resetError
        // restore this choice later.
        contentLayout.setBackgroundResource(backgroundRes)

        // Content
        val text =
            typedArray.getString(R.styleable.FidInputText_fid_input_text_content_text)
        // Set during construction, before any caller can add a watcher through
        // addInputTextChangeListener.
        editText.setText(text)
        editText.isAllCaps =
            typedArray.getBoolean(R.styleable.FidInputText_fid_input_text_content_text_all_caps, false)
        val contentColor = typedArray.getColor(R.styleable.FidInputText_fid_input_text_content_color, 0)
        if (contentColor != 0) {
            editText.setTextColor(contentColor)
        }
        val contentHint =
            typedArray.getString(R.styleable.FidInputText_fid_input_text_content_hint)
        editText.hint = contentHint

        textSize =
            typedArray.getDimension(R.styleable.FidInputText_fid_input_text_content_text_size, 0f)
        if (textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // The params are cast to ConstraintLayout.LayoutParams, which requires contentLayout to be
        // a direct child of this ConstraintLayout.
        val contentMarginEnd =
            typedArray.getDimensionPixelSize(
                R.styleable.FidInputText_fid_input_text_content_margin_end,
                0
            )
        (contentLayout.layoutParams as LayoutParams).apply {
            marginEnd = contentMarginEnd
        }

        val contentFontId =
            typedArray.getResourceId(R.styleable.FidInputText_fid_input_text_content_text_font, -1)
        if (contentFontId != -1) {
            editText.typeface = ResourcesCompat.getFont(context, contentFontId)
        }

        maxLine =
            typedArray.getInteger(R.styleable.FidInputText_fid_input_text_content_text_max_line, 0)
        if (maxLine > 0) {
            if (maxLine == 1) {
                editText.setSingleLine(true)
            } else {
                editText.setMaxLines(maxLine)
            }
        }
        val contentEditable =
            typedArray.getBoolean(
                R.styleable.FidInputText_fid_input_text_content_text_editable,
                true
            )
        setInputTextEditable(contentEditable)

        // setInputTextEnabled calls setInputTextEditable with the enabled flag, so a field that is
        // enabled but not editable becomes editable again here.
        setInputTextEnabled(
            typedArray.getBoolean(
                R.styleable.FidInputText_fid_input_text_content_text_enabled,
                true
            )
        )
        // Reapplies non-editability after the enabled step: with editable false and enabled true,
        // editability is set false, then true, then false again here.
        if (!contentEditable) setInputTextEditable(false)

        // The default InputType.TYPE_CLASS_TEXT has the value 1, which valueOfName maps to TEXT
        // when the attribute is absent.
        val inputType = typedArray.getInt(
            R.styleable.FidInputText_fid_input_text_content_input_type,
            InputType.TYPE_CLASS_TEXT
        )
        setInputTextType(editText, INPUT_TYPE.valueOfName(inputType))

        val contentEllipsize =
            typedArray.getInt(R.styleable.FidInputText_fid_input_text_content_text_ellipsize, 0)
        // Value 4, marquee, is skipped for the edit field, and all other values go through
        // applyEllipsize.
        if (contentEllipsize != 4) applyEllipsize(editText, contentEllipsize)

        val contentStyle =
            typedArray.getInt(R.styleable.FidInputText_fid_input_text_content_text_style, 0)
        applyTextStyle(editText, contentStyle)

        // Icon clear
        val clearIconVisible =
            typedArray.getBoolean(R.styleable.FidInputText_fid_input_text_icon_clear_visible, false)
        // The clear icon is hidden unless the attribute turns it on.
        setShowClearIcon(clearIconVisible)
        // Recycled after the last read, and the TypedArray must not be used after this call.
        typedArray.recycle()
    }

}
