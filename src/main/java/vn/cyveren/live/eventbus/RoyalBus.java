/*
 * Carries one BillingModel in a public field set by the constructor.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.BillingModel;

//私密直播设置
public class RoyalBus {
   public BillingModel billingModel;

    public RoyalBus(BillingModel billingModel) {
        this.billingModel = billingModel;
    }
}
