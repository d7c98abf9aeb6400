/*
 * Room migration that adds _auto_retry_max_attempts and _auto_retry_attempts to requests. SQLite
 * needs a default when it adds NOT NULL columns, so existing rows get 0 in both.
 */
package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddAutoRetryMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'")
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'")
    }
}
