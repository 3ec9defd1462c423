package com.ixsafen.blazesdk.user_management.annotations

/** Marks an API call that is made on behalf of the signed-in user. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AuthNeeded
