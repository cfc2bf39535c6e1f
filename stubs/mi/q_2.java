// Stand-in for the tracing library's trace id (OpenCensus TraceId; obfuscated build not served):
// sixteen bytes, c() gives them as lower-case hex.
package mi;

public final class q_2 {
    private final byte[] bytes;

    public q_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String c() {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
