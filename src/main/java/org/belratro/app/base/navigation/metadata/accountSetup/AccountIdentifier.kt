/*
 * Defines the ways an account can be identified: by a user id string, by a registration token
 * string, or as one shared anonymous value. Each way can be written into an Android Parcel and
 * restored from it. Each variant writes its fields in writeToParcel and reads them back in the
 * same order through a static CREATOR field, which the Parcelable mechanism requires.
 */
package org.belratro.app.base.navigation.metadata.accountSetup

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class AccountIdentifier : Parcelable {

    @Keep
    data class UserId(val id: String) : AccountIdentifier() {

        /**
         * Reads the single string that writeToParcel wrote; the non-null assertion throws if the
         * parcel holds null at that position.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Printed form uses the short label Uid rather than the class name.
         */
        override fun toString(): String {
            return "Uid(id=$id)"
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field on UserId, where the Parcelable mechanism
             * looks for it.
             */
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<UserId> = object : Parcelable.Creator<UserId> {
                override fun createFromParcel(parcel: Parcel): UserId = UserId(parcel)
                override fun newArray(size: Int): Array<UserId?> = arrayOfNulls(size)
            }
        }

    }

    @Keep
    data class RegistrationToken(val token: String) : AccountIdentifier() {

        private constructor(parcel: Parcel) : this(
            token = parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(token)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "RegToken(token=$token)"
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<RegistrationToken> =
                object : Parcelable.Creator<RegistrationToken> {
                    override fun createFromParcel(parcel: Parcel): RegistrationToken =
                        RegistrationToken(parcel)
                    override fun newArray(size: Int): Array<RegistrationToken?> = arrayOfNulls(size)
                }
        }

    }

    @Keep
    object AnonymousIdentifier : AccountIdentifier() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A placeholder int keeps the parcel non-empty for this fieldless object, and
         * createFromParcel must consume it to keep later reads aligned.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<AnonymousIdentifier> =
            object : Parcelable.Creator<AnonymousIdentifier> {
                // Discards the placeholder and returns the singleton, so a restored value is
                // identical to AnonymousIdentifier.
                override fun createFromParcel(parcel: Parcel): AnonymousIdentifier {
                    parcel.readInt()
                    return AnonymousIdentifier
                }

                override fun newArray(size: Int): Array<AnonymousIdentifier?> = arrayOfNulls(size)
            }

    }

}
