// Stand-in for the BillingConnector library (moisoni97 google-play-billing shape, not served) over
// no billing service: it answers unpaid. On connect it reports no products and no purchases; a
// purchase flow reports that billing is unavailable. Only a test's own call to
// recordPurchase(...) makes a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import app.billing.BillingError;
import app.billing.ProductInfo;
import app.billing.PurchaseInfo;
import billingcore.ErrorType;
import billingtype.ProductType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingConnector {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> subscriptionIds = new ArrayList<>();
    private final List<PurchaseInfo> purchases = new ArrayList<>();
    private BillingConnectorListener listener;
    private boolean configured;
    private boolean connected;

    /**
     * context and base64Key are ignored; the library builds its Google Play billing client from
     * the context and checks purchase signatures with the key.
     */
    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setSubscriptionIds(List<String> ids) {
        subscriptionIds.clear();
        subscriptionIds.addAll(ids);
        return this;
    }

    public BillingConnector configure() {
        configured = true;
        return this;
    }

    public BillingConnector initialize() {
        return this;
    }

    public BillingConnector connect() {
        connected = configured;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!connected) {
                    listener.onError(BillingConnector.this, new BillingError(ErrorType.CLIENT_NOT_READY,
                            "Billing connector is not configured", BillingClient.BillingResponseCode.DEVELOPER_ERROR));
                    return;
                }
                listener.onProductsFetched(Collections.<ProductInfo>emptyList());
                listener.onPurchasedProductsFetched(ProductType.SUBS, new ArrayList<>(purchases));
            }
        });
        return this;
    }

    public void setConnectorListener(BillingConnectorListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * activity is ignored and no purchase screen opens, unlike the library, which launches Google
     * Play's purchase flow from it.
     */
    public void startSubscription(Activity activity, final String productId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!connected) {
                    listener.onError(BillingConnector.this, new BillingError(ErrorType.CLIENT_NOT_READY,
                            "Billing client is not ready", BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
                } else {
                    listener.onError(BillingConnector.this, new BillingError(ErrorType.BILLING_UNAVAILABLE,
                            "Billing is unavailable: " + productId, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
                }
            }
        });
    }

    /** For tests: records a purchase and reports it to the listener, as a finished flow does. */
    public void recordPurchase(PurchaseInfo purchase) {
        purchases.add(purchase);
        if (listener != null) {
            listener.onProductPurchased(Collections.singletonList(purchase));
        }
    }
}
