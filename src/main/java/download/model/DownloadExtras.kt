/*
 * Wraps a string-to-string map of extra download data that can travel in a Parcel, through Java
 * serialization, or as a JSON string from getJson and toString. Equality and hashing follow the
 * map alone.
 */
package download.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import org.json.JSONObject

open class DownloadExtras constructor(
    val data: Map<String, String>,
) : Parcelable, Serializable {

    fun getJson(): String {
        // An empty map gives "{}" without building a JSONObject.
        return if (data.isEmpty()) {
            "{}"
        } else JSONObject(data.toMap()).toString()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DownloadExtras

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return getJson()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied into a HashMap so the serialized value matches the cast in createFromParcel.
        dest.writeSerializable(HashMap<String, String>(data))
    }

    companion object {

        @JvmField
        val EMPTY = DownloadExtras(emptyMap())

        @JvmField
        val CREATOR = DownloadExtrasCreator()
    }

    class DownloadExtrasCreator : Parcelable.Creator<DownloadExtras> {
        override fun createFromParcel(source: Parcel): DownloadExtras {
            return DownloadExtras(source.readSerializable() as HashMap<String, String>)
        }

        override fun newArray(size: Int): Array<DownloadExtras?> {
            return arrayOfNulls(size)
        }
    }
}
