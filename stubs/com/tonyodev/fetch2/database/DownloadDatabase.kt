// Stands in for Fetch2 internals (com.tonyodev.fetch2, which no registry here serves) that download/ and app/download copy:
// its Room database of download requests. Room finds DownloadDatabase_Impl by name, as for a generated database; it
// creates the requests table at the version after the last migration.
package com.tonyodev.fetch2.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class DownloadDatabase : RoomDatabase()

class DownloadDatabase_Impl : DownloadDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(7) {
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE IF NOT EXISTS requests (_id INTEGER PRIMARY KEY NOT NULL, _namespace TEXT, _url TEXT, " +
                            "_file TEXT, _group INTEGER NOT NULL, _priority INTEGER NOT NULL, _headers TEXT NOT NULL, " +
                            "_written_bytes INTEGER NOT NULL, _total_bytes INTEGER NOT NULL, _status INTEGER NOT NULL, " +
                            "_error INTEGER NOT NULL, _network_type INTEGER NOT NULL, _created INTEGER NOT NULL, _tag TEXT, " +
                            "_enqueue_action INTEGER NOT NULL, _identifier INTEGER NOT NULL, _download_on_enqueue INTEGER NOT NULL, " +
                            "_extras TEXT NOT NULL, _auto_retry_max_attempts INTEGER NOT NULL, _auto_retry_attempts INTEGER NOT NULL)")

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build())

    override fun createInvalidationTracker() = InvalidationTracker(this, "requests")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM requests")
}
