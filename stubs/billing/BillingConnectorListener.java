// Stand-in for the BillingConnector library's listener (moisoni97 google-play-billing shape, not
// served): results of a BillingConnector.
package billing;

import app.billing.BillingError;
import app.billing.ProductInfo;
import app.billing.PurchaseInfo;
import billingtype.ProductType;

import java.util.List;

/**
 * Every callback has an empty default body, so subclasses override only the results they need.
 */
public abstract class BillingConnectorListener {
    public void onProductsFetched(List<ProductInfo> productDetails) {
    }

    public void onPurchasedProductsFetched(ProductType productType, List<PurchaseInfo> purchases) {
    }

    public void onProductPurchased(List<PurchaseInfo> purchases) {
    }

    public void onPurchaseAcknowledged(PurchaseInfo purchase) {
    }

    public void onPurchaseConsumed(PurchaseInfo purchase) {
    }

    public void onError(BillingConnector billingConnector, BillingError response) {
    }
}
