/*
 * Holds the project id, application id and key used to set up Firebase.
 */
package com.android.app.entity

data class FirebaseConfigEntity(
    val projectId: String,
    val applicationId: String,
    val apyKey: String
)
