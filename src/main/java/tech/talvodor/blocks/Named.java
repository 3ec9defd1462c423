/*
 * Contract for any type that can report its name as a string.
 */
package tech.talvodor.blocks;

public interface Named {
    String getName();
}
