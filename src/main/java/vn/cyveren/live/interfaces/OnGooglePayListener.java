/*
 * Receives Google Play Billing events: connection and disconnection, a Purchase on success or on
 * consumption, and failure text.
 */
package vn.cyveren.live.interfaces;

import com.android.billingclient.api.Purchase;

/**
 * <pre>
 *     desc  : 谷歌支付回调
 * </pre>
 */
public interface OnGooglePayListener {
    void onConnect();

    void onDisConnect();

    void onPaySucess(Purchase purchase);

    void onConsume(Purchase purchase);

    void onPayFail(String error);
}
