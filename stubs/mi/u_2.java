// Stand-in for the tracing library's trace state (OpenCensus Tracestate; obfuscated build not
// served), built through b(); the propagator writes no entries of it.
package mi;

public final class u_2 {
    private u_2() {
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        public u_2 b() {
            return new u_2();
        }
    }
}
