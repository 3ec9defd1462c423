/*
 * Carries a discipline and an optional event selection, plus an optional string map, through an
 * Android Parcel. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel
 * consumes them in that same order, so the two must change together. The nullable enum and map
 * fields are prefixed by a 0/1 presence flag. The nullable strings rely on writeString to carry
 * null itself.
 */
package com.priritra.olympics.results.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.priritra.olympics.components.domain.enums.EventCategory

@StabilityInferred(parameters = 0)
data class MedalistsBySportCallbackValues(
    val disciplineCode: String,
    val disciplineName: String,
    val eventCategory: EventCategory?,
    val eventCode: String?,
    val eventDescription: String?,
    val extraData: MutableMap<String, String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(disciplineCode)
            writeString(disciplineName)

            // The category is written as a flag plus its constant name. On reading, a 1 flag is
            // followed by EventCategory.valueOf, which throws for an unknown name.
            if (eventCategory == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeString(eventCategory.name)
            }


            writeString(eventCode)
            writeString(eventDescription)

            // The map is written as a flag, then its size, then key/value pairs in iteration
            // order. For example, null gives 0, and {"x" to "y"} gives 1, 1, "x", "y".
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
        val CREATOR = object : Parcelable.Creator<MedalistsBySportCallbackValues> {
            override fun createFromParcel(source: Parcel): MedalistsBySportCallbackValues = MedalistsBySportCallbackValues(
                disciplineCode = source.readString()!!,
                disciplineName = source.readString()!!,
                eventCategory = if(source.readInt() == 0) null else EventCategory.valueOf(source.readString()!!),
                eventCode = source.readString(),
                eventDescription = source.readString(),
                extraData = if(source.readInt() == 0) {
                    null
                }
                else {
                    val size = source.readInt()
                    val result = mutableMapOf<String, String>()

                    for (i in 0 until size) {
                        // The index expression is evaluated before the assigned value, so the key
                        // is read before the value, matching the key-then-value write order.
                        result[source.readString()!!] = source.readString()!!
                    }
                    result
                }

            )
            override fun newArray(size: Int): Array<MedalistsBySportCallbackValues?> = arrayOfNulls(size)
        }
    }
}
