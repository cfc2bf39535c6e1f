// Stand-in for the BillingConnector library's ErrorType (moisoni97 google-play-billing shape, not
// served): the kind of a billing failure.
package billingcore;

public enum ErrorType {
    CLIENT_NOT_READY, BILLING_UNAVAILABLE, PRODUCT_NOT_EXIST
}
