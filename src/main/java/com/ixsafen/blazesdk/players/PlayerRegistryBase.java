/*
 * Abstract PlayerTag base giving each instance its own insertion-ordered LinkedHashMap of entries.
 */
package com.ixsafen.blazesdk.players;

import java.util.LinkedHashMap;

public abstract class PlayerRegistryBase implements PlayerTag {

    public final LinkedHashMap entries = new LinkedHashMap();

}
