package com.belrorix.tracing.annotation

/**
 * Marks a method of the tracing layer itself.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class TraceMethod
