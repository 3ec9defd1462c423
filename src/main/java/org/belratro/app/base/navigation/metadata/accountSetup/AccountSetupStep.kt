/*
 * Models account setup as a closed set of steps (email entry, code verification, an empty step and
 * favourites selection), each of which can travel inside a Parcel. Each variant writes its fields
 * in a fixed order, and its private Parcel constructor or CREATOR reads them back in exactly that
 * order. Changing one side without the other misaligns every later read. Nested values follow two
 * patterns: a 0/1 int flag before CodeVerification's metadata, and writeParcelable for
 * FavouritesSetup's identifier, which records the concrete subclass so that the matching CREATOR
 * restores it.
 */
package org.belratro.app.base.navigation.metadata.accountSetup

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata

@Keep
sealed class AccountSetupStep : Parcelable {

    @Keep
    data class EmailRegistration(val emailAddress: String) : AccountSetupStep() {

        private constructor(parcel: Parcel) : this(
            emailAddress = parcel.readString()!!
        )


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(emailAddress)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Registration(emailAddress=$emailAddress)"
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<EmailRegistration> =
                object : Parcelable.Creator<EmailRegistration> {
                    override fun createFromParcel(parcel: Parcel): EmailRegistration =
                        EmailRegistration(parcel)

                    override fun newArray(size: Int): Array<EmailRegistration?> =
                        arrayOfNulls(size)
                }
        }

    }

    @Keep
    data class CodeVerification(
        val emailAddress: String,
        val regToken: String,
        val vToken: String,
        val accountInfo: AccountRegistrationMetadata? = null
    ) : AccountSetupStep() {

        /**
         * Reads the three strings in write order, then the presence flag that decides whether
         * metadata follows.
         */
        private constructor(parcel: Parcel) : this(
            emailAddress = parcel.readString()!!,
            regToken = parcel.readString()!!,
            vToken = parcel.readString()!!,
            accountInfo = parcel.readInt().let {
                // A flag of 0 means writeToParcel wrote nothing after it. For example, accountInfo
                // = null writes three strings then 0, and reading stops there.
                if (it == 0) {
                    null
                } else {
                    AccountRegistrationMetadata.CREATOR.createFromParcel(parcel)
                }
            }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(emailAddress)
            dest.writeString(regToken)
            dest.writeString(vToken)
            // Writes 1 and then the metadata's own fields inline. The constructor reads them back
            // with the metadata CREATOR rather than readParcelable, because no class name is
            // written here.
            accountInfo?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<CodeVerification> =
                object : Parcelable.Creator<CodeVerification> {
                    override fun createFromParcel(parcel: Parcel): CodeVerification =
                        CodeVerification(parcel)

                    override fun newArray(size: Int): Array<CodeVerification?> =
                        arrayOfNulls(size)
                }
        }

    }

    @Keep
    class EmptySetup : AccountSetupStep() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Placeholder int read back and ignored by CREATOR, keeping writes and reads symmetric.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            /**
             * Shared instance returned on every unparcel. EmptySetup is not a data class, so
             * equality is by identity, and an EmptySetup() created elsewhere is not equal to it.
             */
            @Suppress("UNUSED")
            val instance = EmptySetup()

            @JvmField
            val CREATOR: Parcelable.Creator<EmptySetup> = object : Parcelable.Creator<EmptySetup> {
                override fun createFromParcel(parcel: Parcel): EmptySetup {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<EmptySetup?> = arrayOfNulls(size)
            }
        }

    }

    @Keep
    data class FavouritesSetup(
        val accountIdentifier: AccountIdentifier,
        val favouritesTab: FavouritesTab = FavouritesTab.TEAM
    ) : AccountSetupStep() {

        private constructor(parcel: Parcel) : this(
            accountIdentifier = parcel.readParcelable<AccountIdentifier>(FavouritesSetup::class.java.classLoader)!!,
            favouritesTab = FavouritesTab.valueOf(parcel.readString()!!),
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(accountIdentifier, flags)
            // Stores the constant's name, not its ordinal, so reordering the enum keeps parcels
            // readable.
            dest.writeString(favouritesTab.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Favourites(accountIdentifier=$accountIdentifier, favouritesTab=$favouritesTab)"
        }

        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<FavouritesSetup> =
                object : Parcelable.Creator<FavouritesSetup> {
                    override fun createFromParcel(parcel: Parcel): FavouritesSetup =
                        FavouritesSetup(parcel)

                    override fun newArray(size: Int): Array<FavouritesSetup?> =
                        arrayOfNulls(size)
                }
        }
    }

}
