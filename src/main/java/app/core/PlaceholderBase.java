package app.core;

import zj.g_2;

public abstract class PlaceholderBase {
    public static final class Empty extends PlaceholderBase {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; both constructors do the same thing.
     */
    public PlaceholderBase(g_2 marker) {
        this();
    }

    public PlaceholderBase() {
    }
}
