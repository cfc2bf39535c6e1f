/*
 * Holds one subscription offer copied from Play Billing: its base plan id, offer id, tags, the
 * token used to buy it, and its pricing phases. The constructor converts each phase into the inner
 * PricingPhase class through toPricingPhase and keeps the library's order. ProductInfo builds one
 * of these for each offer a product has.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubscriptionOffer {
    public final String basePlanId;
    public final List<PricingPhase> pricingPhases;
    public final List<String> tags;
    public final String offerId;
    public final String offerToken;

    /**
     * This is an inner, non-static class, so each PricingPhase keeps a reference to the
     * SubscriptionOffer that created it and can only be built through an instance.
     */
    public class PricingPhase {
        public final String billingPeriod;
        /**
         * billingCycleCount and recurrenceMode are the library's raw integers, stored unconverted.
         */
        public final int billingCycleCount;
        /**
         * Millionths of the currency unit, so 4.99 is stored as 4990000.
         */
        public final long priceAmountMicros;
        public final String formattedPrice;
        public final String currencyCode;
        public final int recurrenceMode;

        public PricingPhase(String formattedPrice, long priceAmountMicros, String currencyCode, String billingPeriod, int recurrenceMode, int billingCycleCount) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.currencyCode = currencyCode;
            this.billingPeriod = billingPeriod;
            this.recurrenceMode = recurrenceMode;
            this.billingCycleCount = billingCycleCount;
        }

        public int getRecurrenceMode() {
            return this.recurrenceMode;
        }

        public String getBillingPeriod() {
            return this.billingPeriod;
        }

        public String getFormattedPrice() {
            return this.formattedPrice;
        }

        public long getPriceAmountMicros() {
            return this.priceAmountMicros;
        }

        public String getCurrencyCode() {
            return this.currencyCode;
        }

        public int getBillingCycleCount() {
            return this.billingCycleCount;
        }
    }

    /**
     * Nothing is validated, so null ids or a null token pass straight through.
     */
    public SubscriptionOffer(String basePlanId, List<ProductDetails.PricingPhase> phaseList, List<String> tags, String offerId, String offerToken) {
        this.basePlanId = basePlanId;
        // The tags list is kept as given, not copied.
        this.tags = tags;
        this.offerId = offerId;
        this.offerToken = offerToken;
        // A fresh list is created each time and stays empty when phaseList is null.
        this.pricingPhases = new ArrayList();
        if (phaseList != null) {
            Iterator<ProductDetails.PricingPhase> it = phaseList.iterator();
            while (it.hasNext()) {
                this.pricingPhases.add(toPricingPhase(it.next()));
            }
        }
    }

    /**
     * Arguments follow PricingPhase's order: formattedPrice, priceAmountMicros, currencyCode,
     * billingPeriod, recurrenceMode, billingCycleCount
     */
    public final PricingPhase toPricingPhase(ProductDetails.PricingPhase pricingPhase) {
        return new PricingPhase(pricingPhase.getFormattedPrice(), pricingPhase.getPriceAmountMicros(), pricingPhase.getPriceCurrencyCode(), pricingPhase.getBillingPeriod(), pricingPhase.getRecurrenceMode(), pricingPhase.getBillingCycleCount());
    }

    public String getOfferToken() {
        return this.offerToken;
    }

    public String getBasePlanId() {
        return this.basePlanId;
    }

    public String getOfferId() {
        return this.offerId;
    }

    /**
     * Returns the list built in the constructor itself, not a copy.
     */
    public List<PricingPhase> getPricingPhases() {
        return this.pricingPhases;
    }
}
