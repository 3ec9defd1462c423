/*
 * Orders log levels by severity: the ordinal grows from VERBOSE to ERROR.
 */
package com.belrorix.camerakit.internal;

/**
 * The level of a log record, least severe first.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
