/*
 * Room migration that adds the non-null integer column _download_on_enqueue to requests; rows that
 * already exist get 1.
 */
package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddDownloadOnEnqueueMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1")
    }
}
