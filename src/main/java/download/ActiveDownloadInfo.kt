package download

class ActiveDownloadInfo {

    /**
     * Any two instances compare equal, since the class holds no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    /**
     * One value for all instances, as they all compare equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
    }
}
