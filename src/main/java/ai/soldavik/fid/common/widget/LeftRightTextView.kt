/*
 * A compound row widget: a ConstraintLayout that inflates a fixed layout holding a left icon, a
 * left text, a small icon next to the left text, a right text and a right icon, then styles them
 * from the FidLeftRightTextView attributes. The constructor must inflate before
 * initFromAttributes, which binds the lateinit child views and reads every attribute, so the
 * public setters only ever see bound views. spaceIconText is state shared with applyLeftSpacing
 * and applyRightSpacing, which add the icon-to-text gap when icons change. The two width ratios
 * are read last and applied in onMeasure, capping each text at a fraction of the row's measured
 * width.
 */
package ai.soldavik.fid.common.widget

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppDimensionPixel
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class LeftRightTextView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Bound by findViewById in initFromAttributes; the ids must exist in
     * fid_layout_left_right_textview or the casts and later accesses fail.
     */
    private lateinit var leftIcon: AppCompatImageView
    /**
     * The icon beside the left text; only setDrawableLeftText makes it visible, and it gets a
     * background rather than an image.
     */
    private lateinit var leftIconRight: AppCompatImageView
    private lateinit var rightIcon: AppCompatImageView
    private lateinit var rightText: AppCompatTextView
    private lateinit var leftTextView: AppCompatTextView
    /**
     * Gap in pixels from the space_ic_text attribute, default 0; while it is 0 both spacing
     * helpers do nothing. Changing it later affects only subsequent spacing calls, not margins
     * already set.
     */
    var spaceIconText: Int = 0
    /**
     * Fraction of this view's measured width; 0 or less disables the cap. For example, 0.5 on a
     * 300px-wide row caps the text at 150px.
     */
    var leftMaxWidthRatio: Float = 0f
    var rightMaxWidthRatio: Float = 0f

    /**
     * Inflation must come first, because initFromAttributes looks up the inflated children by id.
     */
    init {
        inflateLayout()
        initFromAttributes(attrs)
    }

    private fun inflateLayout() {
        // attachToRoot is true, so the layout's children are added directly under this
        // ConstraintLayout.
        LayoutInflater.from(context)
            .inflate(R.layout.fid_layout_left_right_textview, this, true)
    }

    /**
     * False for both INVISIBLE and GONE; only VISIBLE counts as shown.
     */
    val isShowRightIcon: Boolean
        get() = rightIcon.visibility == View.VISIBLE

    val leftImageView: ImageView
        get() = leftIcon

    val leftText: CharSequence
        get() = leftTextView.text

    /**
     * Sizes are in pixels; reassigning layoutParams makes the new size take effect on the next
     * layout.
     */
    fun setLeftIconSize(width: Int, height: Int) {
        val layoutParams = leftIcon.layoutParams as LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        leftIcon.layoutParams = layoutParams
    }

    fun setLeftTextSize(textSize: Float) {
        // Pixel units, unlike TextView.setTextSize(float), which treats the value as sp.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setRightTextSize(textSize: Float) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setLeftIconClickListener(listener: OnClickListener?) {
        leftIcon.onSafeClick(block = listener)
    }

    fun setRightIconClickListener(listener: OnClickListener) {
        rightIcon.onSafeClick(block = listener)
    }

    fun setLeftTextClickListener(listener: OnClickListener?) {
        leftTextView.onSafeClick(block = listener)
    }

    fun setRightIconLefTextClickListener(listener: OnClickListener?) {
        leftIconRight.onSafeClick(block = listener)
    }

    /**
     * Unlike the Drawable overload, this neither changes visibility nor hides the icon, so an icon
     * left GONE by a missing XML drawable stays hidden until showLeftIcon(true).
     */
    fun setLeftIconDrawable(res: Int) {
        leftIcon.setImageResource(res)
        applyLeftSpacing()
    }

    fun setRightIconDrawable(res: Int) {
        rightIcon.setImageResource(res)
        applyRightSpacing()
    }

    /**
     * A null drawable hides the icon and leaves the text margin untouched; a non-null one shows
     * the icon, sets it and then applies the spacing.
     */
    fun setLeftIconDrawable(drawable: Drawable?) {
        if (drawable == null) leftIcon.gone()
        else {
            leftIcon.show()
            leftIcon.setImageDrawable(drawable)
            applyLeftSpacing()
        }
    }

    /**
     * Mirrors the left overload: null hides the right icon, otherwise it is shown and the right
     * text gets its end margin.
     */
    fun setRightIconDrawable(drawable: Drawable?) {
        if (drawable == null) rightIcon.gone()
        else {
            rightIcon.show()
            rightIcon.setImageDrawable(drawable)
            applyRightSpacing()
        }
    }

    fun setLeftTextColor(color: Int) {
        leftTextView.setTextColor(color)
    }

    fun setRightIconRotation(rotation: Float) {
        rightIcon.rotation = rotation
    }

    /**
     * A null argument is ignored and the previous text stays, so clearing the label needs an empty
     * string rather than null.
     */
    fun setLeftText(text: CharSequence?) {
        text?.let {
            leftTextView.setText(it)
        }
    }

    fun setLeftText(text: String?) {
        text?.let {
            leftTextView.setText(it)
        }
    }

    /**
     * A Spannable argument resolves to this most specific overload; BufferType.SPANNABLE stores
     * the text so its spans can be changed after it is set.
     */
    fun setLeftText(text: Spannable?) {
        text?.let {
            leftTextView.setText(it, TextView.BufferType.SPANNABLE)
        }
    }

    fun setRightText(text: CharSequence?) {
        text?.let {
            rightText.setText(it)
        }
    }

    /**
     * setColorFilter with one argument tints using the SRC_ATOP blend mode.
     */
    fun setLeftIcTint(color: Int) {
        leftIcon.setColorFilter(color)
    }

    fun setRightIcTint(color: Int) {
        rightIcon.setColorFilter(color)
    }

    fun setRightTextColor(color: Int) {
        rightText.setTextColor(color)
    }

    fun setLeftFont(font: Int) {
        leftTextView.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setRightFont(font: Int) {
        rightText.typeface = ResourcesCompat.getFont(context, font)
    }

    fun goneRightText(isGone: Boolean) {
        if (isGone) rightText.gone() else rightText.show()
    }

    fun setRightTextCLickListener(listener: OnClickListener?) {
        rightText.onSafeClick(block = listener)
    }

    fun showLeftIcon(isShow: Boolean) {
        if (isShow) leftIcon.show() else leftIcon.gone()
    }

    fun showRightIcon(isShown: Boolean) {
        if (isShown) rightIcon.show() else rightIcon.gone()
    }

    /**
     * Sets the resource as the view's background and always shows it, even when the left text is
     * empty.
     */
    fun setDrawableLeftText(idRes: Int) {
        leftIconRight.setBackgroundResource(idRes)
        leftIconRight.show()
    }

    /**
     * Adds a fixed 16-pixel start margin only when none is set, so it never overrides a margin
     * from XML or from applyLeftSpacing, and repeated calls change nothing.
     */
    fun setLeftIconMargin() {
        val layoutParams = leftTextView.layoutParams as LayoutParams
        if (layoutParams.marginStart == 0) {
            layoutParams.marginStart = 16
            leftTextView.layoutParams = layoutParams
        }
    }

    /**
     * All lookups happen before any attribute is applied; typedArray must stay open until the last
     * read and is recycled at the end.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        leftIcon = findViewById(R.id.ivLeftRightTvLeftIcon)
        rightIcon = findViewById(R.id.ivLeftRightTvRightIcon)
        rightText = findViewById(R.id.tvLeftRightTvRightText)
        leftTextView = findViewById(R.id.tvLeftRightTvLeftText)
        leftIconRight = findViewById(R.id.ivLeftRightTvLeftIconRight)
        // A default style attribute and resource of 0 mean values come only from the XML
        // attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FidLeftRightTextView,
            0, 0
        )

        // Shared default size used for both icons' width and height whenever those attributes are
        // absent.
        val iconSizeDimension = getAppDimensionPixel(R.dimen.fid_dimen_20px)
        spaceIconText =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_space_ic_text,
                0
            )
        // A color of 0 is treated as unset, so a fully transparent tint cannot be applied from
        // XML.
        val leftIconTint = typedArray.getColor(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_ic_tint, 0)
        if (leftIconTint != 0) {
            leftIcon.setColorFilter(leftIconTint)
        }
        val leftIconWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_left_ic_width,
                iconSizeDimension
            )
        val leftIconHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_left_ic_height,
                iconSizeDimension
            )
        val leftIconLayoutParams = leftIcon.layoutParams as LayoutParams
        leftIconLayoutParams.width = leftIconWidth
        leftIconLayoutParams.height = leftIconHeight
        leftIcon.layoutParams = leftIconLayoutParams

        val leftIconPadding =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_left_ic_padding,
                0
            )
        leftIcon.setPadding(leftIconPadding, leftIconPadding, leftIconPadding, leftIconPadding)

        val leftIconRes =
            typedArray.getDrawable(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_ic_res)
        // Without a drawable the left icon is GONE, but the text margin below is still applied.
        if (leftIconRes == null) leftIcon.visibility = View.GONE
        else leftIcon.setImageDrawable(leftIconRes)

        typedArray.getString(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label)
            ?.let {
                leftTextView.text = it
            }
        // Runs after spaceIconText is read; with a 12px gap and no start margin in the layout, the
        // left text starts 12px after its constraint whether or not the icon is visible.
        applyLeftSpacing()
        typedArray.getString(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_hint)
            ?.let {
                leftTextView.hint = it
            }
        val leftLabelColor = typedArray.getColor(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_color, 0)
        if (leftLabelColor != 0) {
            leftTextView.setTextColor(leftLabelColor)
        }
        val leftTextSize =
            typedArray.getDimension(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_left_text_size,
                0f
            )
        // Only positive sizes apply; the 0f default keeps the size from the layout.
        if (leftTextSize > 0) {
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        }
        // -1 is the sentinel for no font attribute, leaving the layout's typeface.
        val leftLabelFont =
            typedArray.getResourceId(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_font, -1)
        if (leftLabelFont != -1) {
            leftTextView.typeface = ResourcesCompat.getFont(context, leftLabelFont)
        }
        val leftLabelStyle =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_style, 0)
        // Applied after the font, so the bold or italic variant derives from the chosen font
        // family.
        setTextStyle(leftTextView, leftLabelStyle)
        val leftLabelMaxLine =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_max_line, 0)
        // 1 switches to single-line mode, values above 1 set maxLines, and 0 leaves line limits as
        // inflated.
        if (leftLabelMaxLine > 0) {
            if (leftLabelMaxLine == 1) {
                leftTextView.isSingleLine = true
            } else {
                leftTextView.maxLines = leftLabelMaxLine
            }
        }
        val leftLabelEllipsize =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_ellipsize, 0)
        // The default 0 explicitly clears ellipsizing rather than leaving the layout's setting.
        setEllipsizeMode(leftTextView, leftLabelEllipsize)
        val rightIcTint = typedArray.getColor(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_ic_tint, 0)
        if (rightIcTint != 0) {
            rightIcon.setColorFilter(rightIcTint)
        }
        // hasValue is checked so an absent attribute keeps the layout's all-caps setting instead
        // of forcing false.
        if (typedArray.hasValue(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_all_caps)) {
            leftTextView.isAllCaps =
                typedArray.getBoolean(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_label_all_caps, false)
        }

        val rightIconWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_right_ic_width,
                iconSizeDimension
            )
        val rightIconHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_right_ic_height,
                iconSizeDimension
            )
        val rightIconLayoutParams = rightIcon.layoutParams as LayoutParams
        rightIconLayoutParams.width = rightIconWidth
        rightIconLayoutParams.height = rightIconHeight
        rightIcon.layoutParams = rightIconLayoutParams
        val rightIconPadding =
            typedArray.getDimensionPixelSize(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_right_ic_padding,
                0
            )
        rightIcon.setPadding(
            rightIconPadding,
            rightIconPadding,
            rightIconPadding,
            rightIconPadding
        )
        val rightIconRes =
            typedArray.getDrawable(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_ic_res)
        if (rightIconRes == null) rightIcon.visibility = View.GONE
        else rightIcon.setImageDrawable(rightIconRes)

        typedArray.getString(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label)
            ?.let {
                rightText.text = it
            }
        // Unlike applyRightSpacing, this sets marginEnd unconditionally, replacing any end margin
        // from the layout whenever the gap is non-zero.
        if (spaceIconText != 0) {
            val layoutParams = rightText.layoutParams as LayoutParams
            layoutParams.marginEnd = spaceIconText
            rightText.layoutParams = layoutParams
        }

        typedArray.getString(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_hint)
            ?.let {
                rightText.hint = it
            }
        val rightLabelColor = typedArray.getColor(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_color, 0)
        if (rightLabelColor != 0) {
            rightText.setTextColor(rightLabelColor)
        }
        val rightTextSize =
            typedArray.getDimension(
                R.styleable.FidLeftRightTextView_fid_left_right_tv_right_text_size,
                0f
            )
        if (rightTextSize > 0) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        }
        val rightLabelFont =
            typedArray.getResourceId(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_font, -1)
        if (rightLabelFont != -1) {
            rightText.typeface = ResourcesCompat.getFont(context, rightLabelFont)
        }
        val rightLabelStyle =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_style, 0)
        setTextStyle(rightText, rightLabelStyle)
        val rightLabelMaxLine =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_max_line, 0)
        if (rightLabelMaxLine > 0) {
            if (rightLabelMaxLine == 1) {
                rightText.isSingleLine = true
            } else {
                rightText.maxLines = rightLabelMaxLine
            }
        }
        val rightLabelEllipsize =
            typedArray.getInt(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_label_ellipsize, 0)
        setEllipsizeMode(rightText, rightLabelEllipsize)

        // Read last; these only take effect in onMeasure.
        leftMaxWidthRatio =
            typedArray.getFloat(R.styleable.FidLeftRightTextView_fid_left_right_tv_left_max_width, 0f)
        rightMaxWidthRatio =
            typedArray.getFloat(R.styleable.FidLeftRightTextView_fid_left_right_tv_right_max_width, 0f)
        // No typedArray reads may follow this call.
        typedArray.recycle()
    }

    /**
     * The children are already measured when maxWidth is set; setMaxWidth requests a new layout,
     * so the cap shows on the following pass. Example: a 400px row with ratio 0.3 caps the text at
     * 120px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (leftMaxWidthRatio > 0) {
            leftTextView.maxWidth = (measuredWidth * leftMaxWidthRatio).toInt()
        }
        if (rightMaxWidthRatio > 0) {
            rightText.maxWidth = (measuredWidth * rightMaxWidthRatio).toInt()
        }
    }

    /**
     * Constraining both start and end to the parent centers the right text horizontally;
     * marginStart is cleared so the centering is not offset.
     */
    fun setRightTextCenterHorizontalParent() {
        val layoutParams = rightText.layoutParams as LayoutParams
        layoutParams.startToStart = LayoutParams.PARENT_ID
        layoutParams.endToEnd = LayoutParams.PARENT_ID
        layoutParams.marginStart = 0
        rightText.layoutParams = layoutParams
    }

    /**
     * Sets the margin only while it is still 0, so an XML margin is kept and later changes to
     * spaceIconText do not update a margin already applied.
     */
    private fun applyLeftSpacing() {
        if (spaceIconText != 0) {
            val layoutParams = leftTextView.layoutParams as LayoutParams
            if (layoutParams.marginStart == 0) {
                layoutParams.marginStart = spaceIconText
                leftTextView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Same rule as applyLeftSpacing but for the right text's end margin, the side facing the right
     * icon.
     */
    private fun applyRightSpacing() {
        if (spaceIconText != 0) {
            val layoutParams = rightText.layoutParams as LayoutParams
            if (layoutParams.marginEnd == 0) {
                layoutParams.marginEnd = spaceIconText
                rightText.layoutParams = layoutParams
            }
        }
    }

    // Maps the label_style attribute value to a typeface style; other values leave the typeface as is.
    private fun setTextStyle(view: TextView, value: Int) {
        // The attribute default 0 matches no branch; passing view.typeface keeps the current
        // family and changes only its style.
        when (value) {
            1 -> view.setTypeface(view.typeface, Typeface.NORMAL)
            2 -> view.setTypeface(view.typeface, Typeface.BOLD)
            3 -> view.setTypeface(view.typeface, Typeface.ITALIC)
            4 -> view.setTypeface(view.typeface, Typeface.BOLD_ITALIC)
        }
    }

    private fun setEllipsizeMode(view: TextView, value: Int) {
        // Values outside 0 to 4 leave the current ellipsize unchanged; MARQUEE scrolls only while
        // the TextView is selected.
        when (value) {
            0 -> view.ellipsize = null
            1 -> view.ellipsize = TextUtils.TruncateAt.START
            2 -> view.ellipsize = TextUtils.TruncateAt.MIDDLE
            3 -> view.ellipsize = TextUtils.TruncateAt.END
            4 -> view.ellipsize = TextUtils.TruncateAt.MARQUEE
        }
    }
}
