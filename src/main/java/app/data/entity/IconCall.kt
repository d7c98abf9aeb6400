/*
 * Parcels an icon pair field by field. writeToParcel writes the id, the decline path, the accept
 * path and isCustom, and CREATOR reads them back in that order into the constructor.
 */
package app.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of icon_call: a pair of call icons. A null id lets the database assign one.
 */
data class IconCall(
    @JvmField var id: Int? = null,
    @JvmField var pathIconCallDecline: String? = null,
    @JvmField var pathIconCallAccept: String? = null,
    @JvmField var isCustom: Boolean = false,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue keeps a null id null across the trip instead of turning it into 0.
        out.writeValue(id)
        out.writeString(pathIconCallDecline)
        out.writeString(pathIconCallAccept)
        // Written as 1 or 0; on reading, any nonzero int becomes true.
        out.writeInt(if (isCustom) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IconCall> {
        override fun createFromParcel(parcel: Parcel): IconCall = IconCall(
            parcel.readValue(IconCall::class.java.classLoader) as Int?, parcel.readString(), parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<IconCall?> = arrayOfNulls(size)
    }
}
