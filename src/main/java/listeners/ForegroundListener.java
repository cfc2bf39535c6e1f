package listeners;

/**
 * Marker for objects that register with AppContext.addForegroundListener while a screen is up
 * (BaseBillingActivity); it declares no callbacks.
 */
public interface ForegroundListener {
}
