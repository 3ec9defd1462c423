/*
 * Builds UUIDs from two longs drawn from one shared java.util.Random, with no version or variant
 * bits set.
 */
package com.belrorix.camerakit.internal;

import java.util.Random;
import java.util.UUID;

public abstract class UuidGenerator {
    
    public static final Random random = new Random();

    public static final UUID randomUuid() {
        return new UUID(random.nextLong(), random.nextLong());
    }
}
