/*
 * Holds a next video's title, with an optional feed URL and template.
 */
package com.android.media.viewmodel

data class NextVideoItem(val title: String, val feedUrl: String?, val template: String?)
