/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package vn.cyveren.live.eventbus;

public class NetWorkBus {
}
