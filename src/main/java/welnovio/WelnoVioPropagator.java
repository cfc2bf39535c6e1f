/*
 * Writes a span context into a carrier as a single X-Cloud-Trace-Context header built from three
 * parts. These are spanContext.b().c(), then a slash and d_2.d of the span id's first eight bytes
 * read as a long, then ;o= followed by 1 when spanContext.c().d() is true and 0 otherwise.
 */
package welnovio;

import dc.d_2;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import mi.n_2;
import mi.o_2;
import mi.s_2;
import mi.u_2;

import zb.l_2;

public final class WelnoVioPropagator extends oi.a_2 {

    public static final List CLOUD_TRACE_HEADERS = Collections.singletonList("X-Cloud-Trace-Context");

    public static final s_2 DEFAULT_TRACE_OPTIONS = s_2.b;
    public static final int FORMAT_VERSION = 3;
    public static final u_2 DEFAULT_TRACE_STATE = u_2.b().b();
    public static final s_2 TRACE_OPTIONS_SAMPLED = s_2.a().b(true).a();

    // Reads the leading eight bytes of the span id as a long.
    public static long spanIdToLong(o_2 spanId) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.put(spanId.c());
        // getLong(0) reads from absolute index 0 in the buffer's default big-endian order, so the
        // position that put leaves behind does not matter.
        return byteBuffer.getLong(0);
    }

    @Override
    public void a(n_2 spanContext, Object payload, oi.a_2.c_2 setter) {
        l_2.n(spanContext, "spanContext");
        l_2.n(setter, "setter");
        l_2.n(payload, "carrier");

        StringBuilder headerValue = new StringBuilder();
        headerValue.append(spanContext.b().c());
        headerValue.append('/');
        headerValue.append(d_2.d(spanIdToLong(spanContext.a())));
        headerValue.append(";o=");
        headerValue.append(spanContext.c().d() ? "1" : "0");
        String headerValueStr = headerValue.toString();
        setter.put(payload, CLOUD_TRACE_HEADERS.get(0), headerValueStr);
    }
}
