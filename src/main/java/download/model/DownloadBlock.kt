/*
 * Holds one byte range of a download, identified by download id and block position, with its
 * start, end and downloaded byte counts. It can travel in a Parcel or through Java serialization,
 * and equals, hashCode and toString all cover the same five fields.
 */
package download.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class DownloadBlock : Parcelable, Serializable {
    /**
     * Every field starts at -1 until a caller or createFromParcel sets it.
     */
    var downloadId: Int = -1
    var blockPosition: Int = -1
    var startByte: Long = -1
    var endByte: Long = -1
    var downloadedBytes: Long = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only DownloadBlock instances can compare equal.
        if (javaClass != other?.javaClass) return false

        other as DownloadBlock

        if (downloadId != other.downloadId) return false
        if (blockPosition != other.blockPosition) return false
        if (startByte != other.startByte) return false
        if (endByte != other.endByte) return false
        if (downloadedBytes != other.downloadedBytes) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 step, so blocks that are equal by
        // equals share a hash.
        var result = downloadId
        result = 31 * result + blockPosition
        result = 31 * result + startByte.hashCode()
        result = 31 * result + endByte.hashCode()
        result = 31 * result + downloadedBytes.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadBlock(downloadId=$downloadId, blockPosition=$blockPosition, " +
                "startByte=$startByte, endByte=$endByte, downloadedBytes=$downloadedBytes)"
    }

    /**
     * Field order here must match the reads in createFromParcel exactly, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(downloadId)
        dest.writeInt(blockPosition)
        dest.writeLong(startByte)
        dest.writeLong(endByte)
        dest.writeLong(downloadedBytes)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR = DownloadBlockCreator()
    }

    class DownloadBlockCreator : Parcelable.Creator<DownloadBlock> {
        override fun createFromParcel(source: Parcel): DownloadBlock {
            return DownloadBlock().apply {
                downloadId = source.readInt()
                blockPosition = source.readInt()
                startByte = source.readLong()
                endByte = source.readLong()
                downloadedBytes = source.readLong()
            }
        }

        override fun newArray(size: Int): Array<DownloadBlock?> {
            return arrayOfNulls(size)
        }
    }
}
