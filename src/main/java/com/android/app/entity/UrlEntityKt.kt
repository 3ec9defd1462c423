/*
 * Gives the url of the first entry whose placeholder matches exactly, or null if none does.
 */
package com.android.app.entity

fun List<UrlEntity>.findUrlByPlaceholder(placeholder: String): String? = find { it.placeholder == placeholder }?.url
