// Stand-in for the tracing library's text format (OpenCensus TextFormat; its obfuscated build is
// not served): a() writes a span context into a carrier through a setter.
package oi;

import mi.n_2;

public abstract class a_2 {
    public abstract void a(n_2 spanContext, Object carrier, c_2 setter);

    /** Writes one header into a carrier. */
    public abstract static class c_2 {
        public abstract void put(Object carrier, String key, String value);

        /** For a header name taken from an untyped list. */
        public final void put(Object carrier, Object key, String value) {
            // Not in OpenCensus's Setter, which takes String keys only; a non-String key throws
            // ClassCastException here.
            put(carrier, (String) key, value);
        }
    }
}
