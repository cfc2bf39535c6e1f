/*
 * A two-value choice between a low-power mode and a high-speed mode.
 */
package app.power;

public enum PerformanceMode {
    LOW_POWER, HIGH_SPEED
}
