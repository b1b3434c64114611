/*
 * Callback that passes the BillingModel of a clicked price item to its listener.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.model.entity.BillingModel;

public interface OnPriceItemListener {
    void onPriceItemClick(BillingModel billingModel);
}
