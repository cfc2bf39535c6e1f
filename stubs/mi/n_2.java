// Stand-in for the tracing library's span context (OpenCensus SpanContext; obfuscated build not
// served): a() span id, b() trace id, c() trace options.
package mi;

public final class n_2 {
    private final q_2 traceId;
    private final o_2 spanId;
    private final s_2 options;

    public n_2(q_2 traceId, o_2 spanId, s_2 options) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.options = options;
    }

    public o_2 a() {
        return spanId;
    }

    public q_2 b() {
        return traceId;
    }

    public s_2 c() {
        return options;
    }
}
