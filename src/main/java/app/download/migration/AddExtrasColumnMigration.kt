/*
 * Room migration that adds the non-null text column _extras to requests; rows that already exist
 * get '{}'.
 */
package app.download.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class AddExtrasColumnMigration(startVersion: Int, endVersion: Int) :
    RequestMigration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'")
    }
}
