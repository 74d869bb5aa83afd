// Stand-in for Google Play Billing's BillingClient (not served by any registry here). There is no store account
// here, so it answers unpaid: no products, no purchases, and a purchase flow fails with BILLING_UNAVAILABLE.
// Only a test's own call may stock a product (addProductForTest) or pay the next flow (payNextFlowForTest);
// a paid flow then delivers the purchase to the PurchasesUpdatedListener, and it stays owned until consumed.
// Results are delivered on the main thread, as the real client does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, ProductDetails> sProducts = new LinkedHashMap<>();
    private static final Map<String, Purchase> sOwned = new LinkedHashMap<>();
    private static String[] sNextPayment;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: stocks a product, described by its store JSON (productId, type, name, subscriptionOfferDetails). */
    public static synchronized void addProductForTest(String productJson) throws JSONException {
        ProductDetails product = new ProductDetails(productJson);
        sProducts.put(product.getProductId(), product);
    }

    /** Test hook: the next purchase flow is paid, under this order id and purchase token. */
    public static synchronized void payNextFlowForTest(String orderId, String purchaseToken) {
        sNextPayment = new String[] {orderId, purchaseToken};
    }

    /**
     * The context is ignored, and no connection to a store is ever opened.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The client is ready at once and the answer is always OK, and
        // onBillingServiceDisconnected is never called. The library connects to the Play Store
        // service asynchronously, and that connection can fail or drop.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product wanted : params.products) {
                ProductDetails product = sProducts.get(wanted.productId);
                if (product != null && product.getProductType().equals(wanted.productType)) found.add(product);
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : sOwned.values()) {
                ProductDetails product = sProducts.get(purchase.getProducts().get(0));
                if (product != null && product.getProductType().equals(params.productType)) found.add(purchase);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Checks neither ready nor the activity and shows no purchase screen. A flow paid through
     * payNextFlowForTest succeeds at once, and every other flow returns BILLING_UNAVAILABLE. The
     * library answers SERVICE_DISCONNECTED when the client is not connected.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String[] payment;
        synchronized (BillingClient.class) {
            payment = sNextPayment;
            sNextPayment = null;
        }
        if (payment == null) {
            return result(BillingResponseCode.BILLING_UNAVAILABLE, "No store account can pay here.");
        }
        Purchase purchase;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", payment[0])
                    .put("purchaseToken", payment[1])
                    .put("productIds", new JSONArray().put(params.productDetailsParamsList.get(0).productDetails.getProductId()))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("acknowledged", false);
            if (params.obfuscatedAccountId != null) json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            if (params.obfuscatedProfileId != null) json.put("obfuscatedProfileId", params.obfuscatedProfileId);
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            return result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage());
        }
        synchronized (BillingClient.class) {
            if (params.subscriptionUpdateParams != null) sOwned.remove(params.subscriptionUpdateParams.oldPurchaseToken);
            sOwned.put(purchase.getPurchaseToken(), purchase);
        }
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult outcome;
        synchronized (BillingClient.class) {
            Purchase owned = sOwned.get(params.purchaseToken);
            if (owned == null) {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            } else {
                try {
                    String json = new JSONObject(owned.getOriginalJson()).put("acknowledged", true).toString();
                    sOwned.put(params.purchaseToken, new Purchase(json, owned.getSignature()));
                    outcome = result(BillingResponseCode.OK, "");
                } catch (JSONException e) {
                    outcome = result(BillingResponseCode.DEVELOPER_ERROR, e.getMessage());
                }
            }
        }
        BillingResult done = outcome;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(done));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned;
        synchronized (BillingClient.class) {
            owned = sOwned.remove(params.purchaseToken) != null;
        }
        BillingResult done = owned ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        main.post(() -> responseListener.onConsumeResponse(done, params.purchaseToken));
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored. The library's build() throws unless this was called, while this stub's build()
         * checks only the listener.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
