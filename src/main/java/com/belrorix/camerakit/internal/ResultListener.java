/*
 * Interface extending ArgClosure without adding any methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface ResultListener extends ArgClosure {
}
