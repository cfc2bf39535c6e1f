/*
 * Callback through which code delivers an array of strings as a single result.
 */
package arraycallback;

public interface StringArrayListener {
    void onStringsReceived(String[] result);
}
