/*
 * Holds two process-wide integers, read through static getters or through the identical getters on
 * the shared Companion.
 */
package app.util4;

public abstract class DefaultValues {
    public static final Companion Companion = new Companion();
    /**
     * These fields are public and non-final, so every getter returns whatever value was assigned
     * last.
     */
    public static int valueOne = 1;
    public static int valueTwo = 2;

    public static final int getValueOne() {
        return valueOne;
    }

    public static final int getValueTwo() {
        return valueTwo;
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getValueOne() {
            return DefaultValues.valueOne;
        }

        public final int getValueTwo() {
            return DefaultValues.valueTwo;
        }
    }
}
