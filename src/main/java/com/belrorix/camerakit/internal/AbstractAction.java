/*
 * Abstract subtype of Base that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractAction extends Base {
}
