/*
 * Base type with a nested empty singleton subtype; the marker-taking constructor ignores its
 * argument and delegates to the no-argument one.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaceholderBase {
    public static final class Empty extends PlaceholderBase {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public PlaceholderBase(DefaultConstructorMarker marker) {
        this();
    }

    public PlaceholderBase() {
    }
}
