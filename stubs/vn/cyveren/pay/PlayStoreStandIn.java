package vn.cyveren.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for the Google Play Store's billing service behind BillingClient (billing 4.0.0), which cannot be reached
 * here. The client connects to this in-memory store, which lists any product asked for and answers every purchase
 * flow unpaid (BILLING_UNAVAILABLE, no purchase). Only a test's own call to {@link #payNextPurchase(Purchase)} makes
 * the next flow succeed, with the purchase that test built; a paid purchase stays owned until consumed.
 * Callbacks come on the main thread, after the call returns, as the real client's do.
 */
public final class PlayStoreStandIn {

    private static final List<Purchase> OWNED = new ArrayList<>();
    private static Purchase nextPaid;

    private PlayStoreStandIn() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Same shape as BillingClient.Builder. */
    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new Client(listener);
        }
    }

    /** For tests only: the next purchase flow is paid and reports this purchase. */
    public static synchronized void payNextPurchase(Purchase purchase) {
        nextPaid = purchase;
    }

    /** For tests only: forgets owned purchases and a pending payment. */
    public static synchronized void reset() {
        nextPaid = null;
        OWNED.clear();
    }

    private static synchronized List<Purchase> owned() {
        return new ArrayList<>(OWNED);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("Play Store stand-in").build();
    }

    /** The client the app holds: connects at once to the in-memory store. */
    private static final class Client extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;
        private int state = ConnectionState.DISCONNECTED;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        private int readyOr(int code) {
            return isReady() ? code : BillingResponseCode.SERVICE_DISCONNECTED;
        }

        @Override
        public boolean isReady() {
            return state == ConnectionState.CONNECTED;
        }

        @Override
        public int getConnectionState() {
            return state;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            state = ConnectionState.CONNECTED;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void endConnection() {
            state = ConnectionState.CLOSED;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(readyOr(BillingResponseCode.FEATURE_NOT_SUPPORTED));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!isReady()) {
                main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null));
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                            .put("title", sku).put("price", "").put("price_amount_micros", 0)
                            .put("price_currency_code", "").toString()));
                }
            } catch (JSONException e) {
                main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.DEVELOPER_ERROR), null));
                return;
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            Purchase paid;
            synchronized (PlayStoreStandIn.class) {
                paid = nextPaid;
                nextPaid = null;
                if (paid != null) {
                    OWNED.add(paid);
                }
            }
            if (paid == null) {
                main.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.BILLING_UNAVAILABLE), null));
            } else {
                List<Purchase> purchases = Collections.singletonList(paid);
                main.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(result(readyOr(BillingResponseCode.OK)), isReady() ? owned() : null);
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            List<Purchase> list = owned();
            int code = readyOr(BillingResponseCode.OK);
            main.post(() -> listener.onQueryPurchasesResponse(result(code), list));
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
            int code = readyOr(BillingResponseCode.OK);
            main.post(() -> listener.onPurchaseHistoryResponse(result(code), new ArrayList<>()));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            String token = params.getPurchaseToken();
            int code;
            if (!isReady()) {
                code = BillingResponseCode.SERVICE_DISCONNECTED;
            } else {
                code = BillingResponseCode.ITEM_NOT_OWNED;
                synchronized (PlayStoreStandIn.class) {
                    for (Iterator<Purchase> it = OWNED.iterator(); it.hasNext(); ) {
                        if (it.next().getPurchaseToken().equals(token)) {
                            it.remove();
                            code = BillingResponseCode.OK;
                            break;
                        }
                    }
                }
            }
            int answer = code;
            main.post(() -> listener.onConsumeResponse(result(answer), token));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            int code = readyOr(BillingResponseCode.OK);
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                      PriceChangeConfirmationListener listener) {
            main.post(() -> listener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
        }
    }
}
