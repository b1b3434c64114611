/*
 * Two supported languages, each keyed by a short code, with lookup by code.
 */
package ai.soldavik.fid

/**
 * Defines the languages.
 */
enum class LANGUAGE(val code:String) {
    VIETNAMESE("vi"),
    ENGLISH("en");

    companion object{
        /**
         * Returns ENGLISH when no entry's code equals the given code.
         */
        fun valueOfName(code: String) = LANGUAGE.values().firstOrNull { it.code == code } ?: ENGLISH
    }
}
