/*
 * Carries a code and a name and writes both as strings into a Parcel; Creator reads them back in
 * the same order, code first.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable

data class OrganisationCallbackValue(val code: String, val name: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<OrganisationCallbackValue> {
        override fun createFromParcel(parcel: Parcel): OrganisationCallbackValue {
            // Both reads use !!, so a null string at either position throws instead of building
            // the object.
            return OrganisationCallbackValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrganisationCallbackValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganisationCallbackValue> = Creator()
    }
}
