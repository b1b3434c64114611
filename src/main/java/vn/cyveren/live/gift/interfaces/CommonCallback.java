/*
 * Single-method callback that hands one value of type T back.
 */
package vn.cyveren.live.gift.interfaces;

public interface CommonCallback<T> {
    void callback(T bean);
}
