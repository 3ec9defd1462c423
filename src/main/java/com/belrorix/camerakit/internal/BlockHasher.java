package com.belrorix.camerakit.internal;

/**
 * A {@link HashSink} that hashes its input block by block.
 */
public abstract class BlockHasher implements HashSink {
}
