/*
 * Runs under Robolectric and checks several parts of the download layer. It applies the schema
 * migrations in sequence to a bare table, then exercises the per-group record cache and the Room
 * DAO adapters for request rows. It also checks that the Json builder's settings are validated,
 * along with a few small helpers and ActiveDownloadInfo equality. Each test builds its own
 * database or objects, so no state passes between tests.
 */
package download

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.download.db.DeleteAllRequestsQuery
import app.download.db.DownloadStore
import app.download.db.RequestDao_Impl
import app.download.db.RequestEntity
import app.download.migration.AddAutoRetryMigration
import app.download.migration.AddDownloadOnEnqueueMigration
import app.download.migration.AddEnqueueActionMigration
import app.download.migration.AddExtrasColumnMigration
import app.download.migration.AddIdentifierMigration
import app.download.migration.AddTagColumnMigration
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.database.DownloadDatabase
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import download.model.AlwaysFalseCondition
import download.model.DownloadListener
import download.tracking.DownloadCache
import download.tracking.DownloadListUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadCopiesTest {
    @Test
    fun migrationsAddTheirColumnsWithTheirDefaults() {
        // A null name gives an in-memory SQLite database. The version-1 callback creates a table
        // with only _id, so each migration below must add its own column to that bare table.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) = db.execSQL("CREATE TABLE requests (_id INTEGER PRIMARY KEY)")
                // The helper only ever opens this database at version 1, so it never upgrades it.
                // The migrations are run by hand below instead.
                override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
        // This row exists before any migration runs, so it shows the value each added column gives
        // to rows that already exist. Without it the query has no row, and getString has nothing
        // to read.
        db.execSQL("INSERT INTO requests (_id) VALUES (1)")
        // The chain runs 1→2→…→7 in list order, and each migration depends on the version the
        // previous one left.
        listOf(AddTagColumnMigration(1, 2), AddEnqueueActionMigration(2, 3), AddIdentifierMigration(3, 4),
            AddDownloadOnEnqueueMigration(4, 5), AddExtrasColumnMigration(5, 6), AddAutoRetryMigration(6, 7)).forEach { it.migrate(db) }
        db.query("SELECT _tag, _enqueue_action, _download_on_enqueue, _extras, _auto_retry_max_attempts FROM requests").use {
            it.moveToFirst()
            // Expected: _tag has no default (null), _enqueue_action is 0, _download_on_enqueue is
            // 1, _extras is {} and _auto_retry_max_attempts is 0. Integers come back through
            // getString as text. The column added by AddIdentifierMigration is not read here.
            assertEquals(listOf(null, "0", "1", "{}", "0"), (0 until it.columnCount).map { i -> it.getString(i) })
        }
    }

    @Test
    fun groupRecordsFollowTheirGroupsAndTheLatestDownload() {
        // Group 7 holds two downloads, ids 1 and 2, in this order.
        val group7 = listOf(Download(1, "u1", "f1"), Download(2, "u2", "f2"))
        val store = object : DownloadStore {
            // Only group 7 has downloads. Any other group gives an empty list.
            override fun getDownloadsInGroup(group: Int) = ArrayList(if (group == 7) group7 else emptyList())
        }
        val heard = mutableListOf<Download?>()
        // The listener records every changed value it is handed, including null.
        val listener = DownloadListener { _, changed -> heard += changed }
        val cache = DownloadCache("ns", DownloadListUpdater(store))
        val record = cache.getOrCreate(7, listener)
        // A second getOrCreate for the same group returns the existing record, not a new one.
        assertSame(record, cache.getOrCreate(7, listener))
        // This has the same id 2 as the group's second download but a new file, so the update
        // should replace that entry by id rather than append.
        val latest = Download(2, "u2", "f2b")
        cache.getAndUpdate(7, latest, listener)
        // The record keeps its order: f1, then f2 replaced by f2b.
        assertEquals(listOf("f1", "f2b"), record.downloads.map { it.file })
        // Group 8 has no record. Across both getOrCreate calls, the update and this call, the
        // listener hears exactly two values: null, then latest.
        cache.updateIfPresent(8, latest, listener)
        assertEquals(listOf(null, latest), heard)
        assertFalse(AlwaysFalseCondition().isMet())
    }

    @Test
    fun requestRowsAreInsertedUpdatedAndDeletedByTheirAdapters() {
        // allowMainThreadQueries is needed because the DAO and queries run on the test's main
        // thread, which Room otherwise rejects.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase::class.java)
            .allowMainThreadQueries().build()
        // The generated DAO class is built directly so that its insert, update and delete adapters
        // can be called one by one.
        val dao = RequestDao_Impl(db)
        // The tag is null so the test can check that it is stored as SQL NULL. Extras is never set
        // here.
        val request = RequestEntity().apply { id = 3; url = "http://x/a.png"; headers = mapOf("k" to "v"); tag = null }
        dao.__insertAdapterOfRequestEntity.insert(request)
        request.writtenBytes = 42
        // The update adapter returns the number of rows it changed: 1, because a row with id 3 was
        // just inserted.
        assertEquals(1, dao.__updateAdapterOfRequestEntity.handle(request))
        db.query("SELECT _url, _headers, _written_bytes, _tag, _extras FROM requests", null).use {
            it.moveToFirst()
            // The header map is stored as JSON text and writtenBytes reads back as "42". The unset
            // tag is NULL and the unset extras is "{}".
            assertEquals(listOf("http://x/a.png", "{\"k\":\"v\"}", "42", null, "{}"), (0 until 5).map { i -> it.getString(i) })
        }
        // After the delete, the row is inserted again so that the delete-all query has exactly one
        // row to remove and reports 1.
        assertEquals(1, dao.__deleteAdapterOfRequestEntity.handle(request))
        dao.__insertAdapterOfRequestEntity.insert(request)
        assertEquals(1, DeleteAllRequestsQuery(db).acquire().executeUpdateDelete())
        // DownloadDefaults must equal Fetch's NORMAL priority and GLOBAL_OFF network type.
        assertEquals(Priority.NORMAL to NetworkType.GLOBAL_OFF, DownloadDefaults.normalPriority to DownloadDefaults.globalOffNetworkType)
    }

    @Test
    fun jsonSettingsAreCheckedAfterTheBuilderRunsAndHelpersFollowTheirInputs() {
        val json = Json { prettyPrint = true; prettyPrintIndent = "\t" }
        // Both settings given in the builder block are present in the built configuration.
        assertEquals(true to "\t", json.configuration.prettyPrint to json.configuration.prettyPrintIndent)
        // prettyPrint is left off here and the indent is not whitespace. The test expects the
        // check, made once the block has run, to reject this with IllegalArgumentException.
        assertTrue(runCatching { Json { prettyPrintIndent = "x" } }.exceptionOrNull() is IllegalArgumentException)
        val component = object : GeneratedComponent {}
        // castComponent must return the very object that generatedComponent gives when it is of
        // the requested class.
        assertSame(component, object : GeneratedComponentManager<Any> { override fun generatedComponent(): Any = component }.castComponent(GeneratedComponent::class.java))
        // With the same count of 2, only the flag decides whether the item is active: true is
        // active, false is not.
        assertEquals(listOf(true, false), listOf(TrackedItem(true, 2), TrackedItem(false, 2)).map { it.isActiveStatus() })
    }

    @Test
    fun activeDownloadInfosGoIntoAHashSetAsOne() {
        // Two ActiveDownloadInfo objects built with no arguments must be equal and hash alike, so
        // the set keeps only one.
        assertEquals(1, hashSetOf(ActiveDownloadInfo(), ActiveDownloadInfo()).size)
    }
}
