/*
 * Shows three password rules: length, a character and a number. Each rule is marked with a success
 * or error icon and colour as the password changes. renderUI checks all three through
 * PasswordValidate on every call and restyles each row on its own. The layout must be inflated and
 * bound in init before renderUI is used.
 */
package ai.soldavik.fid.common.widget

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.setColor
import ai.soldavik.fid.common.setDrawableStart
import ai.soldavik.fid.common.validate.PasswordValidate
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * [ValidatePasswordView] to show the length of user's password,
 * also check validated character and number
 */
class ValidatePasswordView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : LinearLayout(ctx, attrs) {

    lateinit var tvValidatePasswordLength: AppCompatTextView
    lateinit var tvValidatePasswordChar: AppCompatTextView
    lateinit var tvValidatePasswordNumb: AppCompatTextView
    lateinit var llValidatePasswordRoot: LinearLayoutCompat

    init {
        LayoutInflater.from(context).inflate(R.layout.fid_layout_validate_password, this, true)
        bindViews()
    }

    /**
     * Error styling uses a fixed colour resource, while success styling uses a theme attribute, so
     * only success follows the theme.
     */
    private fun setError(textView: AppCompatTextView) {
        textView.setDrawableStart(R.drawable.fid_ic_error_red)
        textView.setColor(R.color.fid_red_100)
    }

    /**
     * After the icon is set, slot 0 of compoundDrawables (the left slot) is tinted with SRC_IN, so
     * the icon takes the themed success colour.
     */
    private fun setSuccess(textView: AppCompatTextView) {
        textView.setDrawableStart(R.drawable.fid_ic_success_green)
        val compoundDrawables = textView.compoundDrawables
        if (compoundDrawables.isNotEmpty()) {
            compoundDrawables[0].colorFilter = PorterDuffColorFilter(
                getColorFromAttr(R.attr.fid_validate_pass_success_color, context),
                PorterDuff.Mode.SRC_IN
            )
        }
        textView.setTextColor(getColorFromAttr(R.attr.fid_validate_pass_success_color, context))
    }

    private fun bindViews() {
        tvValidatePasswordLength = findViewById(R.id.tvValidatePasswordLength)
        tvValidatePasswordChar = findViewById(R.id.tvValidatePasswordChar)
        tvValidatePasswordNumb = findViewById(R.id.tvValidatePasswordNumb)
        llValidatePasswordRoot = findViewById(R.id.llValidatePasswordRoot)

    }

    /**
     * INVISIBLE hides the checklist for an empty password but keeps its space, so the layout does
     * not jump when typing starts. All rows are still evaluated for an empty password.
     */
    fun renderUI(pass: String) {
        llValidatePasswordRoot.visibility = if (pass.isEmpty()) View.INVISIBLE else View.VISIBLE
        if (PasswordValidate.isRangeLength(pass)) setSuccess(tvValidatePasswordLength)
        else setError(tvValidatePasswordLength)
        if (PasswordValidate.isHaveChar(pass)) setSuccess(tvValidatePasswordChar)
        else setError(tvValidatePasswordChar)
        if (PasswordValidate.isHaveNumber(pass)) setSuccess(tvValidatePasswordNumb)
        else setError(tvValidatePasswordNumb)
    }

}
