/*
 * Carries one theme row across components as a Parcelable. writeToParcel flattens the fifteen
 * constructor fields and then thumbnail in a fixed order. CREATOR reads them back in that same
 * order into the constructor, then restores thumbnail. Booleans travel as the ints 1 or 0, and the
 * nullable Int fields go through writeValue and readValue, so null survives the trip.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of theme_apply. Fields are Java fields in the column order that the DAO code reads and
 * binds; thumbnail is no column.
 */
data class AppliedTheme(
    @JvmField var id: Int = 0,
    @JvmField var idRemote: Int = -1,
    @JvmField var isTypePhoto: Boolean = false,
    @JvmField var isTypeVideo: Boolean = false,
    @JvmField var iconCallId: Int = -1,
    @JvmField var themeCategoryId: Int? = null,
    @JvmField var sort: Int? = null,
    @JvmField var pathTheme: String? = null,
    @JvmField var isThemePhotoDownLoaded: Boolean = false,
    @JvmField var pathThemeAvatar: String? = null,
    @JvmField var pathThemeVideo: String? = null,
    @JvmField var isThemeVideoDownloaded: Boolean = false,
    @JvmField var pathIconCallAccept: String? = null,
    @JvmField var pathIconCallDecline: String? = null,
    @JvmField var typeAds: String? = null,
) : Parcelable {
    /**
     * Because it is declared in the body, the data class's equals, hashCode, toString and copy
     * ignore it, and copy() returns an instance whose thumbnail is null.
     */
    @JvmField
    var thumbnail: String? = null

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(idRemote)
        out.writeInt(if (isTypePhoto) 1 else 0)
        out.writeInt(if (isTypeVideo) 1 else 0)
        out.writeInt(iconCallId)
        // writeValue tags the value's type, so a null themeCategoryId or sort is read back as null
        // rather than 0.
        out.writeValue(themeCategoryId)
        out.writeValue(sort)
        out.writeString(pathTheme)
        out.writeInt(if (isThemePhotoDownLoaded) 1 else 0)
        out.writeString(pathThemeAvatar)
        out.writeString(pathThemeVideo)
        out.writeInt(if (isThemeVideoDownloaded) 1 else 0)
        out.writeString(pathIconCallAccept)
        out.writeString(pathIconCallDecline)
        out.writeString(typeAds)
        // Written after all fifteen constructor fields, to match the apply block that runs after
        // the constructor in createFromParcel.
        out.writeString(thumbnail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppliedTheme> {
        override fun createFromParcel(parcel: Parcel): AppliedTheme {
            val loader = AppliedTheme::class.java.classLoader
            // Kotlin evaluates these arguments left to right, so each read takes the next value in
            // write order. Swapping two adjacent reads, for example the accept and decline paths,
            // would silently swap their values.
            return AppliedTheme(
                parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString()
            ).apply { thumbnail = parcel.readString() }
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<AppliedTheme?> = arrayOfNulls(size)
    }
}
