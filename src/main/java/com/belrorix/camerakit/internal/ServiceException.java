/*
 * Checked exception wrapping a gRPC Status, with the message "CODE" or "CODE: description" and the
 * status's cause.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
public final class ServiceException extends Exception {
    public final Status error;

    public ServiceException(Status error) {
        super(error.getDescription() == null ? error.getCode().toString() : error.getCode() + ": " + error.getDescription(), error.getCause(), true, true);
        this.error = error;
    }
}
