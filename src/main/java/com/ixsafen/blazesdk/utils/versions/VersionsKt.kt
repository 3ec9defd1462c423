/*
 * Compares dotted numeric version strings part by part and builds newer, older, range and equality
 * checks on that comparison. Each string keeps only its leading digits-and-dots prefix, which is
 * split, parsed and padded with zeros to a fixed count of parts before the parts are compared left
 * to right.
 */
package com.ixsafen.blazesdk.utils.versions

fun String.compareVersion(other: String, parts: Int = 3): VersionComparison {
    // Anchored at the start, so "2.10.3-beta" yields "2.10.3", while a string not starting with a
    // digit yields no match.
    val regex = Regex("^\\d+(\\.\\d+)*")
    val thisVersionParts = extractVersionParts(regex, parts, this)
    val otherVersionParts = extractVersionParts(regex, parts, other)
    (0 until parts).forEach {
        if (thisVersionParts[it] < otherVersionParts[it]) {
            return VersionComparison.OLDER
        } else if (thisVersionParts[it] > otherVersionParts[it]) {
            return VersionComparison.NEWER
        }
    }
    return VersionComparison.EQUAL
}

private fun extractVersionParts(regex: Regex, parts: Int, version: String): List<Int> {
    // No match gives an empty string, whose single empty piece fails toIntOrNull, so the version
    // becomes all zeros.
    val strVersion = regex.find(version)?.value ?: ""
    val versionParts = strVersion.split(".")
        .mapNotNull { it.toIntOrNull() }
        .take(parts)
    // Pad with zeros up to the requested number of parts
    return versionParts.plus(List(parts - versionParts.size) { 0 })
}

fun String.isVersionNewerThan(other: String?, parts: Int = 3): Boolean {
    // A null other counts as true.
    return other == null || this.compareVersion(other, parts) == VersionComparison.NEWER
}

fun String.isVersionOlderThan(other: String?, parts: Int = 3): Boolean {
    // As with newer, a null other counts as true.
    return other == null || this.compareVersion(other, parts) == VersionComparison.OLDER
}

fun String.isVersionInRange(minVersion: String?, maxVersion: String?, parts: Int = 3): Boolean {
    // Both bounds are inclusive, and a null bound leaves that side open.
    return (minVersion == null || this.compareVersion(minVersion, parts) != VersionComparison.OLDER) &&
            (maxVersion == null || this.compareVersion(maxVersion, parts) != VersionComparison.NEWER)
}

fun String.isVersionEqualTo(other: String?, parts: Int = 3): Boolean {
    // A null other is never equal.
    return other != null && this.compareVersion(other, parts) == VersionComparison.EQUAL
}
