/*
 * Wraps the Play Billing client for one-time in-app purchases started from an Activity that is
 * held only weakly. init builds the client with mPurchasesUpdatedListener and connects; on a
 * successful connection it calls onConnect and runs queryHistory, which passes each acknowledged
 * owned purchase to onConsume so the caller can consume it. recharge(sku, order) stores the sku
 * and order id, runs the history check again, then looks up the sku details and launches the
 * billing flow. Results of the flow arrive in mPurchasesUpdatedListener, which turns each purchase
 * into onPaySucess and each failure code into an onPayFail message. The listener must be set
 * before init to receive onConnect, and init must run before recharge, consume or release, since
 * they all use mBillingClient.
 */
package vn.cyveren.pay;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.interfaces.OnGooglePayListener;
import vn.cyveren.live.utils.UserInfoUtils;

public class GooglePlayHelper {
    private static final String TAG = "GooglePlayHelper";
    /**
     * Held weakly so the helper does not keep the Activity alive; get() returns null once release
     * clears it or the Activity is collected.
     */
    private WeakReference<Activity> mActivityRef;
    private BillingClient mBillingClient;
    /**
     * Every callback site checks for null, so events raised before a listener is set are dropped.
     */
    OnGooglePayListener onGooglePayListener;

    private int mConncetCount = 0;

    public void setOnGooglePayListener(OnGooglePayListener onGooglePayListener) {
        this.onGooglePayListener = onGooglePayListener;
    }

    public GooglePlayHelper(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
    }

    public void init() {
        // The Activity is read right after construction, so it is normally still present here;
        // purchase updates from every flow go to mPurchasesUpdatedListener.
        mBillingClient = BillingClient.newBuilder(mActivityRef.get()).setListener(mPurchasesUpdatedListener).enablePendingPurchases().build();
        connectServer();
    }

    /**
     * 连接google结算服务
     */
    private void connectServer() {
        // A client that is already ready is not reconnected, so calling init again on a ready
        // client only replaces mBillingClient with a fresh one that then connects.
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult != null) {
                        // Only an OK setup result reaches onConnect and the history check; a null
                        // result or any other code returns with no listener call.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (onGooglePayListener != null) {
                                onGooglePayListener.onConnect();
                            }
                            //连接成功，查询之前的购买记录
                            queryHistory();
                            return;
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    //连接断开时回调
                    if (onGooglePayListener != null) {
                        // Nothing here reconnects after a drop; consume reconnects on its own, but
                        // recharge does nothing while the client is not ready.
                        onGooglePayListener.onDisConnect();
                    }
                }
            });
        }
    }


    //当前支付的skuId
    private String mSku;
    private String mUserID;
    private String mOrderID;

    /**
     * 发起需要支付的ID
     */
    public void recharge(String itemSku, String order) {
        // Both values are required; a null leaves the previous sku and order id in place and
        // starts nothing.
        if (itemSku == null || order == null) {
            return;
        }
        mSku = itemSku;
        mOrderID = order;
        // queryHistory runs synchronously, so acknowledged earlier purchases are reported through
        // onConsume before the new order is requested.
        queryHistory();
        recharge();
    }

    /**
     * 消耗成功，下次可以继续购买该商品
     */
    public void consume(String purchaseToken) {
        // A ready client consumes at once; otherwise the else branch connects first and consumes
        // in the setup callback.
        if (mBillingClient.isReady()) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                }
            });
        } else {
            // The token parameter is captured by the callback; a failed setup or a later
            // disconnect consumes nothing and reports nothing.
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult != null) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                                }
                            });
                            return;
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }
    }

    /**
     * 发起一条新的订单
     */
    private void recharge() {
        // Read on each purchase so the flow carries the user signed in at that moment.
        mUserID = UserInfoUtils.getInstance().getUid();
        // When the client is not ready the request ends here with no listener call.
        if (mBillingClient.isReady()) {
            List<String> skuList = new ArrayList<>();
            skuList.add(mSku);
            //设置获取商品的类型，“inapp” for normal purchases and "subs" for subscription.
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Only INAPP items are queried, so a subscription sku yields no details and takes the
            // empty-list branch below.
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                    // Both an OK response with an empty list and any non-OK response end in the
                    // same "ITEM NOT OWNED" message, so the caller cannot tell them apart.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        if (skuDetailsList.size() == 0) {
                            //未查询到该商品
                            if (onGooglePayListener != null) {
                                onGooglePayListener.onPayFail("ITEM NOT OWNED");
                            }
                            return;
                        }
                        // The flow is launched for each entry whose sku equals mSku; if no entry
                        // matches, nothing is launched and no failure is reported.
                        for (SkuDetails skuDetails : skuDetailsList) {
                            String sku = skuDetails.getSku();
                            if (mSku.equals(sku)) {
                                // The user id goes in as the account id and the order id as the
                                // profile id, so the resulting Purchase carries both back to the
                                // caller.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(mUserID).setObfuscatedProfileId(mOrderID).build();
                                mBillingClient.launchBillingFlow(mActivityRef.get(), billingFlowParams);
                            }
                        }
                    } else {
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("ITEM NOT OWNED");
                        }
                    }
                }
            });
        }
    }

    /**
     * 监听支付结果回调
     */
    private PurchasesUpdatedListener mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            String debugMessage = billingResult.getDebugMessage();
            // Logged at error level on every update, successes included.
            Log.e(TAG, debugMessage);
            // Success needs a non-empty list and an OK code; a non-empty list with any other code
            // is dropped without a callback, and an OK code with an empty list falls into the
            // switch, where it matches no case.
            if (purchases != null && purchases.size() > 0) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (Purchase purchase : purchases) {

                        if (onGooglePayListener != null) {
                            // One onPaySucess per purchase; consuming it is left to the listener,
                            // which can call consume with its token.
                            onGooglePayListener.onPaySucess(purchase);
                        }
                    }
                }
            } else {
                //失败回调
                switch (billingResult.getResponseCode()) {
                    //请求超时
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("SERVICE TIMEOUT");
                        }
                        break;
                    //不支持该类型的商品 比如inapp  subs
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        // No listener call, so the caller gets neither success nor failure for
                        // this code.
                        break;
                    //google连接断开
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("SERVICE DISCONNECTED");
                        }
                        break;
                    //用户取消支付
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("CANCELED");
                        }
                        break;
                    //服务不可用
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("SERVICE UNAVAILABLE");
                        }
                        break;
                    //结算不可用
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("BILLING UNAVAILABLE");
                        }
                        break;
                    //该商品不可用
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("ITEM UNAVAILABLE");
                        }
                        break;
                    //开发者错误
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("DEVELOPER ERROR");
                        }
                        break;
                    //错误
                    case BillingClient.BillingResponseCode.ERROR:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("ERROR");
                        }
                        break;
                    //已拥有该商品
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        // Re-reads owned purchases first so an acknowledged copy of the item
                        // reaches onConsume before the failure message, letting the caller consume
                        // it and retry.
                        queryHistory();
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("Something is wrong,Please try it again later.");
                        }
                        break;
                    //未拥有该商品
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        if (onGooglePayListener != null) {
                            onGooglePayListener.onPayFail("ITEM NOT OWNED");
                        }
                        break;
                    // Codes not listed, OK among them when the list is empty, produce no callback.
                    default:
                }
            }
        }
    };

    public void release() {
        // mBillingClient is used without a null check, so release must follow init.
        if (mBillingClient.isReady()) {
            mBillingClient.endConnection();
        }
        if (mActivityRef != null) {
            mActivityRef.clear();
        }
    }

    private void queryHistory() {
        if (mBillingClient.isReady()) {
            // Only INAPP purchases are read, matching the type used in recharge.
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
            for (int i = 0; i < purchasesResult.getPurchasesList().size(); i++) {
                // Only acknowledged purchases are passed on; unacknowledged ones are skipped here.
                if (purchasesResult.getPurchasesList().get(i).isAcknowledged()) {
                    if (onGooglePayListener != null) {
                        onGooglePayListener.onConsume(purchasesResult.getPurchasesList().get(i));
                    }
                }
            }
        }
    }
}
