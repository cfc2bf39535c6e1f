// Stand-in for the BillingConnector library's ProductType (moisoni97 google-play-billing shape,
// not served): which kind of purchases a fetch reports.
package billingtype;

public enum ProductType {
    INAPP, SUBS, COMBINED
}
