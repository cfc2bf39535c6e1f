/*
 * Tests, sets or clears one bit of a byte, with index 0 as the lowest bit. For example,
 * setBit(0b0001, 2) gives 0b0101 and clearBit(0b0101, 0) gives 0b0100.
 */
package app.util;

public abstract class BitFlags {

    public static boolean isBitSet(byte fields, int index) {
        return ((fields & (0x01L << index)) != 0);
    }

    public static byte setBit(byte fields, int index) {
        return (byte) (fields | (0x01 << index));
    }

    public static byte clearBit(byte fields, int index) {
        return (byte) (fields & ~(0x01 << index));
    }
}
