/*
 * Room migration that adds the nullable text column _tag to requests; rows that already exist get
 * NULL.
 */
package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddTagColumnMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL")
    }
}
