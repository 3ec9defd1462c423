/*
 * Holds one mutable LinkedHashMap, exposed as a public field, whose iteration follows insertion
 * order.
 */
package tech.talvodor.blocks;

import java.util.LinkedHashMap;

public final class OrderedStore {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
