// Stand-in for the BillingConnector library's product kind (moisoni97 google-play-billing shape,
// not served): consumable, non-consumable or subscription.
package billingcore;

public enum ProductType2 {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
