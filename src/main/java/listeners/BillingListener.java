/*
 * Four billing outcomes an implementer must handle: acknowledgement, restore, product load and
 * error.
 */
package listeners;

/** Told what the billing connection of BaseBillingActivity reports. */
public interface BillingListener {
    void onPurchaseAcknowledged();

    void onPurchasesRestored();

    void onBillingError();

    void onProductsLoaded();
}
