// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ and app/download copy:
// a row of the requests table, the DAO that the generated RequestDao_Impl implements, its delete adapter, and the
// converters that store headers and extras as JSON.
package app.download.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.database.DownloadDatabase
import download.model.DownloadExtras
import org.json.JSONObject

class RequestEntity {
    @JvmField var id = 0
    @JvmField var namespace: String? = null
    @JvmField var url: String? = null
    @JvmField var file: String? = null
    @JvmField var group = 0
    @JvmField var priority = Priority.NORMAL
    @JvmField var headers: Map<String, String> = emptyMap()
    @JvmField var writtenBytes = 0L
    @JvmField var totalBytes = -1L
    @JvmField var status = Status.NONE
    @JvmField var error = Error.NONE
    @JvmField var networkType = NetworkType.ALL
    @JvmField var created = 0L
    @JvmField var tag: String? = null
    @JvmField var enqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
    @JvmField var identifier = 0L
    @JvmField var downloadOnEnqueue = true
    @JvmField var extras = DownloadExtras.EMPTY
    @JvmField var autoRetryMaxAttempts = 0
    @JvmField var autoRetryAttempts = 0
}

interface RequestDao

class RequestDeleteAdapter(database: DownloadDatabase) : EntityDeletionOrUpdateAdapter<RequestEntity>(database) {
    override fun createQuery() = "DELETE FROM `requests` WHERE `_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: RequestEntity) = statement.bindLong(1, entity.id.toLong())
}

class Converters {
    companion object {
        @JvmStatic
        fun headersToString(headers: Map<String, String>): String = JSONObject(headers).toString()

        @JvmStatic
        fun extrasToString(extras: DownloadExtras): String = extras.getJson()
    }
}
