// Stand-in for Google Play Billing's ConsumeResponseListener (not served by any registry here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
