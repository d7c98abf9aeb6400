/*
 * Parcelable holder of three Int fields, written to and read from a Parcel in a fixed order.
 */
package com.belvarex.themes.dialercolor3.models

import android.os.Parcel
import android.os.Parcelable

data class GuideModel(val img: Int = 0, val title: Int = -1, val subText: Int = -1) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(img)
        out.writeInt(title)
        out.writeInt(subText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuideModel> {
        /**
         * Reads the ints in the order writeToParcel wrote them (img, title, subText); changing one
         * order without the other swaps values.
         */
        override fun createFromParcel(parcel: Parcel): GuideModel {
            return GuideModel(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GuideModel?> {
            return arrayOfNulls(size)
        }
    }
}
