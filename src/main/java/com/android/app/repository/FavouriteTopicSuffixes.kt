package com.android.app.repository

/** Appends the lower-cased favourite id to this key. */
fun String.withFavouriteSuffix(favId: String?): String =
    if (favId != null) {
        "${this}_${favId.lowercase()}"
    } else {
        // A null id leaves the key unchanged, so both variants share one key.
        this
    }

/** Appends the disabled marker and the lower-cased favourite id to this key. */
fun String.withDisabledSuffix(favId: String?): String =
    if (favId != null) {
        "${this}_disabled_${favId.lowercase()}"
    } else {
        // Null id returns the plain key, with no disabled marker.
        this
    }
