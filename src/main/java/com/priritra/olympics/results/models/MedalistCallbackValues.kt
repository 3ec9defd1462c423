/*
 * Carries one medalist's competitor and organisation details through an Android Parcel.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. The optional extra-data map is preceded by a presence flag and a count, so
 * the reader knows whether any key/value pairs follow and how many. Any change to the field order
 * on one side must be mirrored on the other.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.priritra.olympics.components.domain.enums.Gender

@StabilityInferred(parameters = 0)
data class MedalistCallbackValues(
    val competitorCode: String,
    val competitorFullName: String,
    val competitorInitialName: String,
    val competitorTvName: String,
    val competitorTvInitialName: String,
    val competitorGender: Gender,
    val organisationCode: String,
    val organisationName: String,
    val competitorExtraData: MutableMap<String, String>?
) : ResultsModelBase(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(competitorCode)
            writeString(competitorFullName)
            writeString(competitorInitialName)
            writeString(competitorTvName)
            writeString(competitorTvInitialName)
            // The gender enum is written as its constant name. createFromParcel rebuilds it with
            // Gender.valueOf, which throws if no constant has that name.
            writeString(competitorGender.name)
            writeString(organisationCode)
            writeString(organisationName)

            val extraData = competitorExtraData
            // A null map is written as a single 0. A present map is written as 1, then its size,
            // then alternating keys and values; for example, {"a" to "1"} becomes 1, 1, "a", "1".
            if (extraData == null) {
                writeInt(0)
            }
            else {
                this.writeInt(1)
                this.writeInt(extraData.size)
                for ((key, value) in extraData) {
                    this.writeString(key)
                    this.writeString(value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedalistCallbackValues> {

            // Kotlin evaluates named arguments in the order they are written, so this list is the
            // read order and must match writeToParcel. Each !! throws if a null string is read
            // where a value is required.
            override fun createFromParcel(source: Parcel): MedalistCallbackValues = MedalistCallbackValues(
                competitorCode = source.readString()!!,
                competitorFullName = source.readString()!!,
                competitorInitialName = source.readString()!!,
                competitorTvName = source.readString()!!,
                competitorTvInitialName = source.readString()!!,
                competitorGender = Gender.valueOf(source.readString()!!),
                organisationCode = source.readString()!!,
                organisationName = source.readString()!!,
                competitorExtraData = run {

                    if(source.readInt() == 0) {
                        null
                    }
                    else {
                        val size = source.readInt()
                        val result = mutableMapOf<String, String>()

                        // An empty map is written with size 0, so this loop runs zero times and
                        // yields an empty, non-null map rather than null.
                        for (i in 0 until size) {
                            val key = source.readString()!!
                            val value = source.readString()!!
                            result[key] = value
                        }
                        result
                    }
                }

            )
            override fun newArray(size: Int): Array<MedalistCallbackValues?> = arrayOfNulls(size)
        }
    }
}
