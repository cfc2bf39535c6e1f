/*
 * Holds a billing failure as an error type, a message and a numeric response code, all fixed at
 * construction. The second constructor takes the message and code from a Play Billing
 * BillingResult. toString joins the three values into one readable line for logs.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import billingcore.ErrorType;

public class BillingError {
    public final ErrorType errorType;
    public final String message;
    /**
     * The library's raw integer response code, stored unconverted.
     */
    public final int responseCode;

    public BillingError(ErrorType errorType, String message, int responseCode) {
        this.errorType = errorType;
        this.message = message;
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "BillingResponse: Error type: " + this.errorType + " Response code: " + this.responseCode + " Message: " + this.message;
    }

    public BillingError(ErrorType errorType, BillingResult billingResult) {
        // The debug message becomes the message and the response code the code, matching the main constructor's order
        this(errorType, billingResult.getDebugMessage(), billingResult.getResponseCode());
    }
}
