/*
 * Accepts a password only if it is non-null and non-empty, holds an ASCII letter and a digit, and
 * is 6 to 20 characters long. For example, "abc123" passes and "abcdef" fails.
 */
package ai.soldavik.fid.common.validate

class PasswordValidate : IValidate<String?> {
    override fun validate(data: String?): Boolean {
        return data?.isNotEmpty() == true && isHaveChar(data) && isHaveNumber(data) && isRangeLength(data)
    }

    companion object {
        fun isHaveChar(password: String?): Boolean {
            // matches needs the whole string to match, so the pattern wraps the character class in
            // .* on both sides.
            return password?.isNotEmpty() == true && password.toString()
                .matches(".*[a-zA-Z].*".toRegex())
        }

        fun isHaveNumber(password: String?): Boolean {
            return password?.isNotEmpty() == true && password.toString()
                .matches(".*[0-9].*".toRegex())
        }

        fun isRangeLength(password: String?): Boolean {
            return password?.isNotEmpty() == true && password.length in 6..20
        }
    }
}
