// Stand-in for the tracing library's span id (OpenCensus SpanId; obfuscated build not served):
// eight bytes, c() gives a copy.
package mi;

public final class o_2 {
    private final byte[] bytes;

    public o_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] c() {
        return bytes.clone();
    }
}
