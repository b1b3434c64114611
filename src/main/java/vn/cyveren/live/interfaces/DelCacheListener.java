/*
 * One-method callback with no arguments; implementers react when onDelListener is invoked.
 */
package vn.cyveren.live.interfaces;

public interface DelCacheListener {
    public void onDelListener();
}
