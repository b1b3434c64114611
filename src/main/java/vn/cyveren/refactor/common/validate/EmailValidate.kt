/*
 * Checks that a string is non-empty and matches Android's email address pattern.
 */
package vn.cyveren.refactor.common.validate

import android.text.TextUtils
import android.util.Patterns

class EmailValidate: IValidate<String> {
    override fun validate(data: String): Boolean = !TextUtils.isEmpty(data) && Patterns.EMAIL_ADDRESS.matcher(data).matches()
}
