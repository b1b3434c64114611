/*
 * Converts between date strings, millisecond timestamps and Date values with SimpleDateFormat in
 * the default locale, and compares two dates by calendar day. Each helper catches any exception,
 * prints its stack trace and returns a fallback of an empty string, null or false.
 * convertDateString relies on getDate, so input that fails to parse gives an empty result.
 */
package ai.soldavik.fid.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Returns an empty string when getDate yields null or when formatting with outputPattern
     * throws.
     */
    fun convertDateString(inputDate: String, inputPattern: String, outputPattern: String): String {
        var result = ""
        try {
            val date = getDate(inputDate, inputPattern)
            if (date != null) {
                result = SimpleDateFormat(outputPattern, Locale.getDefault()).format(date) ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * hàm convert từ millis sang date string
     * @dateFormat "dd/MM/yyyy" hoặc "yyyy-MM-dd"
     */
    fun formatDate(dateMillisecond: Long, dateFormatPattern: String): String? {
        return try {
            val dateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
            // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds; an
            // invalid pattern throws in the constructor and makes the result null.
            dateFormat.format(dateMillisecond)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getDate(dateString: String, pattern: String): Date? {
        var date: Date? = null
        try {
            // parse must match from the start of the string but may ignore trailing text; on
            // failure date stays null.
            date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        try {
            val cal1 = Calendar.getInstance()
            cal1.time = date1
            val cal2 = Calendar.getInstance()
            cal2.time = date2
            // Both calendars use the default time zone, so days are local; checking the year as
            // well keeps the same day number in different years apart.
            return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(
                    Calendar.YEAR)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
