/*
 * Copies a Play Billing ProductDetails into final fields. The optional one-time offer is flattened
 * into price text, price in micros and currency, and each subscription offer is converted into a
 * SubscriptionOffer through toSubscriptionOffer. The caller's ProductType2 is kept next to the
 * library's own product type string, and the original ProductDetails is kept for calls that need
 * the library object. Every value is read once, in the constructor.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import billingcore.ProductType2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public class ProductInfo {
    public final String description;
    public final String displayName;
    public final String formattedPrice;
    /**
     * Micros are millionths of the currency unit, so a price of 1.99 arrives as 1990000.
     */
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    /**
     * The library's own product type string from ProductDetails; it is separate from productType,
     * which the caller supplies and which is not checked against this value.
     */
    public final String productCategory;
    public final ProductDetails productDetails;
    public final String productId;
    public final ProductType2 productType;
    /**
     * Empty, never null, when the details carry no subscription offers; the order follows the
     * library's list.
     */
    public final List<SubscriptionOffer> subscriptionOffers;
    public final String title;

    public ProductInfo(ProductType2 productType, ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList;
        this.productType = productType;
        this.productDetails = productDetails;
        this.displayName = productDetails.getName();
        this.productId = productDetails.getProductId();
        this.title = productDetails.getTitle();
        this.description = productDetails.getDescription();
        this.productCategory = productDetails.getProductType();
        // The one-time offer may be null, and then the price text and currency stay null
        this.formattedPrice = (String) Optional.ofNullable(productDetails.getOneTimePurchaseOfferDetails()).map(new Function() {
            @Override // java.util.function.Function
            public final Object apply(Object obj) {
                return ((ProductDetails.OneTimePurchaseOfferDetails) obj).getFormattedPrice();
            }
        }).orElse(null);
        // Falls back to 0 when the one-time offer is null, so a zero price and a missing offer look the same
        this.priceAmountMicros = ((Long) Optional.ofNullable(productDetails.getOneTimePurchaseOfferDetails()).map(new Function() {
            @Override // java.util.function.Function
            public final Object apply(Object obj) {
                return Long.valueOf(((ProductDetails.OneTimePurchaseOfferDetails) obj).getPriceAmountMicros());
            }
        }).orElse(0L)).longValue();
        this.priceCurrencyCode = (String) Optional.ofNullable(productDetails.getOneTimePurchaseOfferDetails()).map(new Function() {
            @Override // java.util.function.Function
            public final Object apply(Object obj) {
                return ((ProductDetails.OneTimePurchaseOfferDetails) obj).getPriceCurrencyCode();
            }
        }).orElse(null);
        // When the details return null here, the loop is skipped and subscriptionOffers stays an
        // empty list.
        offerDetailsList = productDetails.getSubscriptionOfferDetails();
        List<SubscriptionOffer> arrayList = new ArrayList<>();
        if (offerDetailsList != null) {
            Iterator<ProductDetails.SubscriptionOfferDetails> it = offerDetailsList.iterator();
            while (it.hasNext()) {
                arrayList.add(toSubscriptionOffer(it.next()));
            }
        }
        this.subscriptionOffers = arrayList;
    }

    /**
     * Arguments follow SubscriptionOffer's order: base plan id, pricing phases, tags, offer id, offer
     * token
     */
    public final SubscriptionOffer toSubscriptionOffer(ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails) {
        // The SubscriptionOffer constructor converts this offer's pricing phases in turn.
        return new SubscriptionOffer(subscriptionOfferDetails.getBasePlanId(), subscriptionOfferDetails.getPricingPhases().getPricingPhaseList(), subscriptionOfferDetails.getOfferTags(), subscriptionOfferDetails.getOfferId(), subscriptionOfferDetails.getOfferToken());
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public ProductDetails getProductDetails() {
        return this.productDetails;
    }

    public ProductType2 getProductType() {
        return this.productType;
    }

    /**
     * Returns the list built in the constructor itself, not a copy, so a caller that adds to it
     * changes this object.
     */
    public List<SubscriptionOffer> getSubscriptionOffers() {
        return this.subscriptionOffers;
    }

    public String getDescription() {
        return this.description;
    }
}
