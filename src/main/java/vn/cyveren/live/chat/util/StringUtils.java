/*
 * String helpers that turn a non-null object into text and swap in a fallback for null or empty
 * strings.
 */
package vn.cyveren.live.chat.util;

import android.text.TextUtils;

public final class StringUtils {
    public static String asString(Object thiz) {
        Predicates.requireNonNull(thiz);
        return thiz instanceof String
                ? (String) thiz
                : thiz.toString();
    }

    public static String orEmpty(String thiz) {
        return StringUtils.orDefault(thiz, "");
    }

    public static String orDefault(String thiz, String def) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either returns
        // def.
        return TextUtils.isEmpty(thiz)
                ? def
                : Predicates.requireNonNull(thiz);
    }
}
