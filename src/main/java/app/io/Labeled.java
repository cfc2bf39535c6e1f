/*
 * Contract for objects that supply a text label through label().
 */
package app.io;

public interface Labeled {
    String label();
}
