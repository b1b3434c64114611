/*
 * Maps a language code to its enum value, returning ENGLISH for any code that matches none.
 */
package ai.soldavik.ekyc

enum class LANGUAGE(val code: String) {
    VIETNAMESE("vi"),
    ENGLISH("en");

    companion object {
        fun valueOfName(code: String): LANGUAGE {
            return values().firstOrNull { it.code == code } ?: ENGLISH
        }
    }
}
