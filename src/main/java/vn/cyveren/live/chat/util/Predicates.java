/*
 * Null checks for the chat code; requireNonNull returns its argument or throws a
 * NullPointerException without a message.
 */
package vn.cyveren.live.chat.util;

public final class Predicates {
    private Predicates() {
    }

    public static boolean isNull(Object thiz) {
        return thiz == null;
    }

    public static <T> T requireNonNull(T thiz) {
        if (thiz == null) {
            throw new NullPointerException();
        }
        return thiz;
    }
}
