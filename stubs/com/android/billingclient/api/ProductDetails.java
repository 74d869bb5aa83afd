// Stand-in for Google Play Billing's ProductDetails (not served by any registry here): a store product, read
// from its JSON as the store describes it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String json;
    private final JSONObject parsed;

    /**
     * Any JSON object is accepted, so a missing productId or type later reads as an empty string.
     * The library's constructor throws when either is empty.
     */
    ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    public String getProductId() { return parsed.optString("productId"); }

    public String getProductType() { return parsed.optString("type"); }

    public String getName() { return parsed.optString("name"); }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray offers = parsed.optJSONArray("subscriptionOfferDetails");
        if (offers == null) return null;
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) list.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
        return list;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject offer;

        SubscriptionOfferDetails(JSONObject offer) {
            this.offer = offer;
        }

        public String getOfferId() { return offer.isNull("offerId") ? null : offer.optString("offerId"); }

        public String getOfferToken() { return offer.optString("offerIdToken"); }

        public List<String> getOfferTags() {
            List<String> tags = new ArrayList<>();
            JSONArray array = offer.optJSONArray("offerTags");
            for (int i = 0; array != null && i < array.length(); i++) tags.add(array.optString(i));
            return tags;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(offer.optJSONArray("pricingPhases"));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases = new ArrayList<>();

        PricingPhases(JSONArray array) {
            for (int i = 0; array != null && i < array.length(); i++) phases.add(new PricingPhase(array.optJSONObject(i)));
        }

        public List<PricingPhase> getPricingPhaseList() { return phases; }
    }

    public static final class PricingPhase {
        private final JSONObject phase;

        PricingPhase(JSONObject phase) {
            this.phase = phase;
        }

        public long getPriceAmountMicros() { return phase.optLong("priceAmountMicros"); }
    }
}
