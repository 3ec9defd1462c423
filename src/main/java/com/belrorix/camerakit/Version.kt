package com.belrorix.camerakit

/**
 * [Version] contains information relating to the currently running API version.
 *
 * @property major [Int] representing the major version for this API.
 * @property minor [Int] representing the minor version for this API.
 * @property patch [Int] representing the patch version for this API.
 * @property qualifier Nullable [String] used to suffix the other 3 stored values.
 */
class Version internal constructor(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val qualifier: String? = null
) : Comparable<Version> {

    /**
     * Negative components are rejected at construction, which keeps compareTo's subtraction in
     * range.
     */
    init {
        require(major >= 0 && minor >= 0 && patch >= 0) {
            "Version components must be equal or greater than 0: $major.$minor.$patch"
        }
    }

    /**
     * Ordering is by major, then minor, then patch; qualifiers only decide ties, so 2.0.0-beta is
     * greater than 1.9.9 with no qualifier.
     */
    override fun compareTo(other: Version): Int = when {
        // Subtraction cannot overflow because init keeps every component at zero or above.
        major != other.major -> major - other.major
        minor != other.minor -> minor - other.minor
        patch != other.patch -> patch - other.patch
        qualifier == null && other.qualifier == null -> 0
        // With equal numbers, a version without a qualifier ranks above any qualified one, so
        // 1.2.3 is greater than both 1.2.3-rc and 1.2.3+build.
        qualifier == null -> 1 // other version is a pre-release of the same x.y.z version if its qualifier is set
        other.qualifier == null -> -1 // this version is a pre-release of the same x.y.z version if qualifier is set
        else -> when {
            // Both versions are pre-releases, compare their qualifiers
            qualifier.startsWith("-")
                    && other.qualifier.startsWith("-") -> qualifier.compareTo(other.qualifier)
            // This version is a pre-release before other pre-releases
            qualifier.startsWith("-") -> -1
            // Other version is a pre-release before this version
            other.qualifier.startsWith("-") -> 1
            else -> 0 // neither qualifier marks a pre-release
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so a subclass never equals a base Version.
        if (javaClass != other?.javaClass) return false

        other as Version

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false
        if (qualifier != other.qualifier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + (qualifier?.hashCode() ?: 0)
        return result
    }

    /**
     * The qualifier is appended as is with no separator, so it has to carry its own leading "-" or
     * "+"; for example 1.2.3 with "-rc1" prints "1.2.3-rc1".
     */
    override fun toString(): String = "$major.$minor.$patch${qualifier.orEmpty()}"

    companion object
}
