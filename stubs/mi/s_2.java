// Stand-in for the tracing library's trace options (OpenCensus TraceOptions; obfuscated build not
// served): b is the default (not sampled), a() a builder, d() the sampled flag.
package mi;

public final class s_2 {
    public static final s_2 b = new s_2(false);
    private final boolean sampled;

    private s_2(boolean sampled) {
        this.sampled = sampled;
    }

    public static Builder a() {
        return new Builder();
    }

    public boolean d() {
        return sampled;
    }

    public static final class Builder {
        private boolean sampled;

        public Builder b(boolean isSampled) {
            this.sampled = isSampled;
            return this;
        }

        public s_2 a() {
            return new s_2(sampled);
        }
    }
}
