/*
 * Pairs a Play Billing Purchase with the ProductInfo it was bought as. The purchase's token,
 * state, time, flags and identifiers are copied into final fields, and the display name and
 * product type come from the ProductInfo. The constructor does not compare product ids, so the
 * caller must pass a ProductInfo that matches the purchase.
 */
package app.billing;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;

import billingcore.ProductType2;

import java.util.List;

public class PurchaseInfo {
    public final AccountIdentifiers accountIdentifiers;
    public final boolean acknowledged;
    public final boolean autoRenewing;
    public final String developerPayload;
    public final String displayName;
    public final ProductInfo productInfo;
    public final List<String> products;
    public final ProductType2 productType;
    public final Purchase purchase;
    public final int purchaseState;
    public final long purchaseTime;
    public final String purchaseToken;
    public final int quantity;
    public final String accountId;
    public final String orderId;
    public final String originalJson;
    public final String signature;

    public PurchaseInfo(ProductInfo productInfo, Purchase purchase) {
        this.productInfo = productInfo;
        this.purchase = purchase;
        this.displayName = productInfo.getDisplayName();
        this.productType = productInfo.getProductType();
        // This value may be null when no account identifiers were attached to the purchase.
        this.accountIdentifiers = purchase.getAccountIdentifiers();
        this.products = purchase.getProducts();
        this.orderId = purchase.getOrderId();
        this.purchaseToken = purchase.getPurchaseToken();
        this.originalJson = purchase.getOriginalJson();
        // accountId holds the purchase's package name; the account ids themselves are in
        // accountIdentifiers.
        this.accountId = purchase.getPackageName();
        this.developerPayload = purchase.getDeveloperPayload();
        this.signature = purchase.getSignature();
        // The library's integer purchase state, stored unconverted.
        this.purchaseState = purchase.getPurchaseState();
        this.quantity = purchase.getQuantity();
        this.purchaseTime = purchase.getPurchaseTime();
        this.acknowledged = purchase.isAcknowledged();
        this.autoRenewing = purchase.isAutoRenewing();
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Purchase getPurchase() {
        return this.purchase;
    }

    public ProductType2 getProductType() {
        return this.productType;
    }
}
