/*
 * Room migration that adds the non-null integer column _identifier to requests; rows that already
 * exist get 0.
 */
package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddIdentifierMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0")
    }
}
