/*
 * Declares an empty class with no members.
 */
package vn.cyveren.live.live.utils;

public class LiveStreamUtils {
}
