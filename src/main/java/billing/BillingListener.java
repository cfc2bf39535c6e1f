/*
 * Maps the base listener's events to the names the screens use through default methods. Only
 * onProductPurchased must be implemented; every other member does nothing unless overridden.
 */
package billing;

/**
 * listeners.BillingListener under the member names the screens write: onProductPurchased for an
 * acknowledged purchase, onPurchaseHistoryRestored for restored purchases, and
 * onBillingInitialized / onBillingReady / onBillingConnected for loaded products.
 * onPurchaseCancelled has no report of its own in BaseBillingActivity.
 */
public interface BillingListener extends listeners.BillingListener {
    void onProductPurchased();

    @Override
    default void onPurchaseAcknowledged() {
        onProductPurchased();
    }

    @Override
    default void onPurchasesRestored() {
        onPurchaseHistoryRestored();
    }

    default void onPurchaseHistoryRestored() {
    }

    @Override
    default void onProductsLoaded() {
        // One products-loaded event fires all three names in this order, so a screen overriding
        // more than one of them hears each.
        onBillingInitialized();
        onBillingReady();
        onBillingConnected();
    }

    default void onBillingInitialized() {
    }

    default void onBillingReady() {
    }

    default void onBillingConnected() {
    }

    default void onPurchaseCancelled() {
    }
}
