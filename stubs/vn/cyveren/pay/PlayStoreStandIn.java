package vn.cyveren.pay;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stands in for the Google Play Store's billing service (the binder that the served BillingClient binds with the action
 * com.android.vending.billing.InAppBillingService.BIND in the package com.android.vending), which cannot be reached
 * here. It answers the calls of that service's interface that the client makes: billing is supported, any product
 * asked for is listed (with no price), nothing is owned, and every purchase is answered unpaid (BILLING_UNAVAILABLE,
 * no buy screen); consuming a purchase that is not owned answers ITEM_NOT_OWNED.
 */
public final class PlayStoreStandIn extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    // the interface's calls, by their transaction codes
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_BUY_INTENT = 3;
    private static final int GET_PURCHASES = 4;
    private static final int CONSUME_PURCHASE = 5;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int CONSUME_PURCHASE_EXTRA_PARAMS = 12;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the interface's version the client speaks
        data.readString(); // the client's package
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
            case CONSUME_PURCHASE:
                reply.writeNoException();
                reply.writeInt(code == CONSUME_PURCHASE ? ITEM_NOT_OWNED : OK);
                return true;
            case GET_SKU_DETAILS_EXTRA_PARAMS:
                data.readString();
                answer(reply, skuDetails(readBundle(data)));
                return true;
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS:
                answer(reply, owned());
                return true;
            case GET_BUY_INTENT:
            case GET_BUY_INTENT_EXTRA_PARAMS:
                answer(reply, code(BILLING_UNAVAILABLE));
                return true;
            case CONSUME_PURCHASE_EXTRA_PARAMS:
                answer(reply, code(ITEM_NOT_OWNED));
                return true;
            default:
                return false;
        }
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static void answer(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private static Bundle code(int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        return bundle;
    }

    /** Every product asked for, with its id as title and no price. */
    private static Bundle skuDetails(Bundle request) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> ids = request == null ? null : request.getStringArrayList("ITEM_ID_LIST");
        try {
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                details.add(new JSONObject().put("productId", id).put("type", "inapp").put("title", id)
                        .put("price", "").put("price_amount_micros", 0).put("price_currency_code", "").toString());
            }
        } catch (JSONException e) {
            return code(BILLING_UNAVAILABLE);
        }
        Bundle bundle = code(OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** Nothing is owned: no purchase was ever paid. */
    private static Bundle owned() {
        Bundle bundle = code(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return bundle;
    }
}
