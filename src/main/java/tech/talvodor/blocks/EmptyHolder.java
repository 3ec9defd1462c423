/*
 * Class with no fields or methods, so its instances carry no state.
 */
package tech.talvodor.blocks;

public final class EmptyHolder {}
