package com.belrorix.camerakit.internal;

public final class ServiceException extends Exception {
    public final ErrorInfo error;

    public ServiceException(ErrorInfo error) {
        super(error.description == null ? error.code.toString() : error.code + ": " + error.description, error.cause, true, true);
        this.error = error;
    }
}
