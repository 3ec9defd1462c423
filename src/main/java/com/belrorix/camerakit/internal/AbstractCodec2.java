/*
 * Abstract subclass of AbstractCodec that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCodec2 extends AbstractCodec {
}
