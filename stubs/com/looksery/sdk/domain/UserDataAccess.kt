// Stand-in for the lens renderer's domain type (not rebuilt, beside LSCoreManagerWrapper): how much of the user's
// data a lens may read.
package com.looksery.sdk.domain

enum class UserDataAccess {
    RESTRICTED,
    UNRESTRICTED
}
