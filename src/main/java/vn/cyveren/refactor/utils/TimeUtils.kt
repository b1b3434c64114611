package vn.cyveren.refactor.utils

import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {

    /**
     * Rewrites a date string from inputPattern to outputPattern; an input that does not parse, or
     * a bad pattern, gives "".
     */
    fun changeDateStringFormat(input: String, inputPattern: String, outputPattern: String): String {
        return try {
            val date = SimpleDateFormat(inputPattern, Locale.getDefault()).parse(input)
            if (date == null) "" else SimpleDateFormat(outputPattern, Locale.getDefault()).format(date)
        } catch (e: Exception) {
            ""
        }
    }
}
