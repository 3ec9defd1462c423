package com.belrorix.camerakit

/**
 * Marks an API construct that is retained in source only.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceOnly
