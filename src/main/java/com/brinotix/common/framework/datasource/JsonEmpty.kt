package com.brinotix.common.framework.datasource

/**
 * True when the string is null, empty or an empty JSON object "{}".
 */
internal fun String?.isJsonEmpty(): Boolean = isNullOrEmpty() || this == "{}"
