/*
 * Combines a string's hash with two ints; the result wraps around on int overflow.
 */
package tech.talvodor.blocks;

public abstract class HashUtils {
    /**
     * Example: key "a" (hash 97), prime 31 and value 2 give (97 + 31) * 2 = 256.
     */
    public static int combine(String key, int prime, int value) {
        return (key.hashCode() + prime) * value;
    }
}
